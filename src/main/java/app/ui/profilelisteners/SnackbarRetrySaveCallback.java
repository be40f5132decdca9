/*
 * Retry callback that AvailabilitySaveObserver attaches to its server-error snackbar when a save
 * returns no reply. It holds the adapter, host, holder, shift and post model from that failed
 * attempt. On retry it hands them back to saveAvailability, which starts another save with the
 * same hours.
 */
package app.ui.profilelisteners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.adapters.facility.profile.FacilityAvailability;
import com.brasano.prnondemand.models.post_models.FA_AvailabilityPostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;

public final class SnackbarRetrySaveCallback implements SnackbarHelper.RetryCallback {
    public final FacilityAvailability availability;
    public final BaseDrawerActivity host;
    public final FacilityAvailability.ChildViewHolder holder;
    public final FA_AvailabilityPostModel postModel;
    public final FacilityShift shift;

    public SnackbarRetrySaveCallback(FacilityAvailability facilityAvailability, BaseDrawerActivity baseDrawerActivity, FacilityAvailability.ChildViewHolder childViewHolder, FacilityShift facilityShift, FA_AvailabilityPostModel fA_AvailabilityPostModel) {
        this.availability = facilityAvailability;
        this.host = baseDrawerActivity;
        this.holder = childViewHolder;
        this.shift = facilityShift;
        this.postModel = fA_AvailabilityPostModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Re-sends the original post model unchanged, so any edit made in the row after the
        // failure is not included in the retried request.
        this.availability.saveAvailability(this.host, this.holder, this.shift, this.postModel);
    }
}
