/*
 * Handles the reply to the device registration call on the login screen. A successful reply either
 * sends the user to the update screen or goes on to the time zone check. A null or failed reply
 * shows a server-error snackbar whose retry restarts from the permission request.
 */
package app.login.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.UpdateActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.ui.SnackbarHelper;

public final class AppVersionObserver implements Observer<Object> {
    public final LoginActivity activity;

    public AppVersionObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel responseModel = (GeneralResponseModel) o;

        // The loading dialog is hidden before any branch so it never sits over the next screen or
        // the snackbar.
        activity.dismissLoadingDialog();
        if (responseModel != null && responseModel.getStatusCode() == 1) {
            // A reported version of 48 or more leaves the login flow; 47 or below continues it.
            if (responseModel.getAppVersion() > 47) {
                // finishAffinity closes this activity and those below it in the task, so back
                // cannot return to login.
                activity.finishAffinity();
                Intent intent = new Intent(activity, UpdateActivity.class);
                activity.startActivity(intent);
            } else {
                activity.checkTimeZone();
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new LoginRefreshAction(activity));
        }
    }
}
