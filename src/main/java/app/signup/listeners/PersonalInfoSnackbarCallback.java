/*
 * Retry action for the personal information screen: tapping retry on the snackbar calls
 * fetchPersonalInfo again, which repeats the load without any arguments.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import app.ui.SnackbarHelper;

public final class PersonalInfoSnackbarCallback implements SnackbarHelper.RetryCallback {

    public final PersonalInformationActivity activity;

    public PersonalInfoSnackbarCallback(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.fetchPersonalInfo();
    }
}
