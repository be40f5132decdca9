/*
 * Handles the server's reply to an availability switch change on the profile screen. On success it
 * shows the message and redraws the working-hour list. On an error reply or a null reply it sets
 * the switch back, then shows a dialog or a retry snackbar. Every path ends by closing the loading
 * dialog.
 */
package app.clinician.profile.listeners;

import androidx.appcompat.widget.SwitchCompat;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

/**
 * Observer for availability toggle.
 */
public final class AvailabilityToggleObserver implements Observer {
    public final CL_ProfileActivity activity;
    public final SwitchCompat toggle;
    public final Availability availability;

    public AvailabilityToggleObserver(CL_ProfileActivity activity, SwitchCompat toggle, Availability availability) {
        this.activity = activity;
        this.toggle = toggle;
        this.availability = availability;
    }

    @Override
    public void onChanged(Object obj) {
        CL_ProfileActivity act = activity;
        GeneralResponseModel generalResponseModel = (GeneralResponseModel) obj;
        if (generalResponseModel != null) {
            // Only status code 1 counts as success; any other code is treated as an error reply.
            if (generalResponseModel.getStatusCode() == 1) {
                AppUtils.showToast(act, generalResponseModel.getMessage());
                act.adapter.workingHourAdapter.notifyDataSetChanged();
            } else {
                // The switch is set to the opposite of the entry's day status. For example, a day
                // status of true leaves the switch off. The null check allows calls that have no
                // switch.
                if (toggle != null) toggle.setChecked(!availability.getDayStatus());
                AppUtils.showInfoDialog(act, generalResponseModel.getError());
            }

        } else {
            // A null reply means the request produced no response model, so the switch is reverted
            // the same way as for an error reply.
            if (toggle != null) toggle.setChecked(!availability.getDayStatus());
            SnackbarHelper.getInstance(act).showServerErrorSnackbar(act.mainRecyclerView,
                    new AvailabilityRetryCallback(act, toggle, availability));
        }
        // Runs on all three paths, so the loading dialog never stays open after a reply.
        act.dismissLoadingDialog();
    }
}
