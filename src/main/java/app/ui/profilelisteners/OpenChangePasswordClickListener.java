/*
 * Opens the change-password bottom sheet when the profile header's control is tapped, using the
 * fragment manager of the activity that owns the adapter.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChangePasswordBottomSheet;

import java.util.Objects;

public final class OpenChangePasswordClickListener implements android.view.View.OnClickListener {
    public final FacilityProfileAdapter.TopViewHolder holder;

    public OpenChangePasswordClickListener(FacilityProfileAdapter.TopViewHolder topViewHolder) {
        this.holder = topViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FacilityProfileAdapter.TopViewHolder topViewHolder = this.holder;
        // Only the holder is checked; a null adapter or context further down still fails when the
        // sheet is shown.
        Objects.requireNonNull(topViewHolder);
        ChangePasswordBottomSheet changePasswordBottomSheet = new ChangePasswordBottomSheet();
        changePasswordBottomSheet.show(topViewHolder.adapter.context.getSupportFragmentManager(), changePasswordBottomSheet.getTag());
    }
}
