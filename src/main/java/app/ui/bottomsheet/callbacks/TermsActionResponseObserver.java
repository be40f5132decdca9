/*
 * Observes the server reply to a terms action taken on the terms sheet, where action 2 means sign
 * out and any other value means acceptance. On status 1 it either clears the session and opens
 * LoginActivity, or marks terms accepted on the cached dashboard for the user type and shows the
 * message. It then dismisses the sheet. A non-1 status shows the error, a null reply offers a
 * retry with the same action, and the loading dialog is dismissed at the end of each path.
 */
package app.ui.bottomsheet.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

public final class TermsActionResponseObserver implements Observer {
    public final TermsAndConditionBS sheet;
    public final Integer action;

    public TermsActionResponseObserver(TermsAndConditionBS sheet, Integer action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel model = (GeneralResponseModel) o;
        if (model != null) {
            if (model.getStatusCode().intValue() == 1) {
                // action 2 signs the user out, any other action accepts the terms
                if (action.intValue() == 2) {
                    UserPrefs.getInstance(sheet.hostActivity).clearSession();
                    sheet.hostActivity.startActivity(new Intent(sheet.hostActivity, LoginActivity.class));
                } else {
                    // Privileged users keep their acceptance flag on the facility dashboard and
                    // others on the clinician details, so only the matching cached object is set
                    // to 1.
                    if (UserPrefs.getInstance(sheet.hostActivity).isPrivilegedUser()) {
                        sheet.hostActivity.getMyApplication().facilityDashboard.setIsAcceptTerms(1);
                    } else {
                        sheet.hostActivity.getMyApplication().clinicianDashboard.getClinicianDetails().setIsAcceptTerms(1);
                    }
                    AppUtils.showInfoDialog(sheet.hostActivity, model.getMessage());
                }
                // dismiss is called after either success path. On failure the sheet is left open.
                sheet.dismiss();
            } else {
                AppUtils.showInfoDialog(sheet.hostActivity, model.getError());
            }
        } else {
            SnackbarHelper.getInstance(sheet.hostActivity).showServerErrorSnackbar(sheet.parent,
                    new TermsSaveRetryListener(sheet, action));
        }
        sheet.hostActivity.dismissLoadingDialog();
    }
}
