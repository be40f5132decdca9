/*
 * Handles the server reply to an availability save for one shift row and updates that row to
 * match. The adapter, shift, posted model, row holder and host activity are all captured when the
 * observer is built, so each reply is applied to the row that sent the request. A success reply
 * copies the posted start and end into the shift and redraws the row. An error reply shows the
 * server's error text. A null reply offers a retry that re-sends the same posted model.
 */
package app.ui.profilelisteners;

import com.brasano.prnondemand.adapters.facility.profile.FacilityAvailability;
import com.brasano.prnondemand.models.post_models.FA_AvailabilityPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;

import java.util.Objects;

public final class AvailabilitySaveObserver implements androidx.lifecycle.Observer {
    public final FacilityAvailability availability;
    public final FacilityAvailability.ChildViewHolder holder;
    public final BaseDrawerActivity loader;
    public final FA_AvailabilityPostModel postModel;
    public final FacilityShift shift;

    public AvailabilitySaveObserver(FacilityAvailability facilityAvailability, FacilityShift facilityShift, FA_AvailabilityPostModel fA_AvailabilityPostModel, FacilityAvailability.ChildViewHolder childViewHolder, BaseDrawerActivity baseDrawerActivity) {
        this.availability = facilityAvailability;
        this.shift = facilityShift;
        this.postModel = fA_AvailabilityPostModel;
        this.holder = childViewHolder;
        this.loader = baseDrawerActivity;
    }

    @Override
    public final void onChanged(Object object) {
        FacilityAvailability facilityAvailability = this.availability;
        FacilityShift facilityShift = this.shift;
        FA_AvailabilityPostModel fA_AvailabilityPostModel = this.postModel;
        FacilityAvailability.ChildViewHolder childViewHolder = this.holder;
        BaseDrawerActivity baseDrawerActivity = this.loader;
        // The observer is raw, so the value arrives as an Object and is cast here; a value of any
        // other type throws ClassCastException.
        GeneralResponseModel generalResponseModel = (GeneralResponseModel)object;
        Objects.requireNonNull(facilityAvailability);
        // A null reply is handled as a server failure rather than as an error message.
        if (generalResponseModel != null) {
            // Status code 1 is the only value taken as success; every other code goes to the error
            // dialog.
            if (generalResponseModel.getStatusCode() == 1) {
                // The shift is updated before the labels are set, because the formatted times
                // below are read back from the shift.
                facilityShift.setShiftStartHour(fA_AvailabilityPostModel.getStart());
                facilityShift.setShiftEndHour(fA_AvailabilityPostModel.getEnd());
                childViewHolder.startTime.setText(facilityShift.getFormattedShiftStartTime(facilityAvailability.context));
                childViewHolder.endTime.setText(facilityShift.getFormattedShiftEndTime(facilityAvailability.context));
                AppUtils.showToast(baseDrawerActivity, generalResponseModel.getMessage());
                // Rebinds the row at the holder's current adapter position so the adapter redraws
                // it from the updated shift.
                facilityAvailability.notifyItemChanged(childViewHolder.getAdapterPosition());
            } else {
                AppUtils.showInfoDialog(baseDrawerActivity, generalResponseModel.getError());
            }
        } else {
            // The retry callback carries the same shift and post model, so tapping retry sends the
            // identical start and end again.
            SnackbarHelper.getInstance(baseDrawerActivity).showServerErrorSnackbar(facilityAvailability.rowView, new SnackbarRetrySaveCallback(facilityAvailability, baseDrawerActivity, childViewHolder, facilityShift, fA_AvailabilityPostModel));
        }
        // Runs after every branch, so the loading dialog closes on success, on an error and on a
        // null reply.
        baseDrawerActivity.dismissLoadingDialog();
    }
}
