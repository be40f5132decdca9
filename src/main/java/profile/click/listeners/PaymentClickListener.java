/*
 * A tap on the payment row reloads the profile: it reaches the profile activity through the
 * adapter's item callback and calls loadProfile.
 */
package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.clinician.profile.listeners.ProfileAdapterOptionListener;

public final class PaymentClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.PaymentViewHolder holder;

    public PaymentClickListener(CL_ProfileAdapter.PaymentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CL_ProfileAdapter.ItemCallback optionListener = holder.adapter.itemCallback;
        // With no callback set the tap does nothing; a callback that is not a
        // ProfileAdapterOptionListener makes the cast throw ClassCastException.
        if (optionListener != null) {
            CL_ProfileActivity activity = ((ProfileAdapterOptionListener) optionListener).activity;
            activity.loadProfile();
        }
    }
}
