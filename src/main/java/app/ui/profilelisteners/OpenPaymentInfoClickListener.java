/*
 * Shows the payment-info bottom sheet when the payment row is tapped. The adapter's listener is
 * expected to be a ProfileLifecycleHolder; its activity supplies the fragment manager and its
 * MutableLiveData receives the result.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChoosePaymentInfoBottomSheet;

import app.facility.listeners.ProfileLifecycleHolder;

import java.util.Objects;

public final class OpenPaymentInfoClickListener implements android.view.View.OnClickListener {
    public final FacilityProfileAdapter.PaymentViewHolder holder;

    public OpenPaymentInfoClickListener(FacilityProfileAdapter.PaymentViewHolder paymentViewHolder) {
        this.holder = paymentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FacilityProfileAdapter.AdminTextScheduleListener adminTextScheduleListener = this.holder.adapter.adminTextScheduleListener;
        // With no listener attached, the tap does nothing.
        if (adminTextScheduleListener != null) {
            // The cast depends on the adapter's listener being a ProfileLifecycleHolder; any other
            // implementation throws ClassCastException here.
            ProfileLifecycleHolder profileLifecycleHolder = (ProfileLifecycleHolder)adminTextScheduleListener;
            androidx.fragment.app.FragmentActivity activity = profileLifecycleHolder.activity;
            androidx.lifecycle.MutableLiveData owner = profileLifecycleHolder.owner;
            Objects.requireNonNull(activity);
            ChoosePaymentInfoBottomSheet choosePaymentInfoBottomSheet = new ChoosePaymentInfoBottomSheet();
            choosePaymentInfoBottomSheet.show(activity.getSupportFragmentManager(), choosePaymentInfoBottomSheet.getTag());
            // Points the sheet at the holder's LiveData so whatever the sheet posts reaches the
            // holder's observers. The field is set after show(), which only schedules the fragment
            // transaction.
            choosePaymentInfoBottomSheet.paymentResult = owner;
        }
    }
}
