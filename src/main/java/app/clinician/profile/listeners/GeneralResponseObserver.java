/*
 * Shows the result of a profile request as a dialog. The reply's message is shown on success and
 * its error on failure. A null reply shows a snackbar whose retry reloads the profile. The loading
 * dialog is always closed.
 */
package app.clinician.profile.listeners;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class GeneralResponseObserver implements Observer {
    public final CL_ProfileActivity activity;

    public GeneralResponseObserver(CL_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        CL_ProfileActivity act = activity;
        GeneralResponseModel generalResponseModel = (GeneralResponseModel) obj;
        if (generalResponseModel != null) {
            // Status code 1 is the only success value. Both branches use the same info dialog and
            // differ only in which text is shown.
            if (generalResponseModel.getStatusCode() == 1) {
                AppUtils.showInfoDialog(act, generalResponseModel.getMessage());
            } else {
                AppUtils.showInfoDialog(act, generalResponseModel.getError());
            }

        } else {
            // The retry calls loadProfile through ProfileReloadSnackbarCallback, not
            // refreshDashboard.
            SnackbarHelper.getInstance(act).showServerErrorSnackbar(act.mainRecyclerView, new ProfileReloadSnackbarCallback(act));
        }
        // Runs after every branch, including the null reply.
        act.dismissLoadingDialog();
    }
}
