/*
 * Snackbar retry callback on the personal information screen that loads the personal information
 * again.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import app.ui.SnackbarHelper;

public final class PersonalInfoRetryAction implements SnackbarHelper.RetryCallback {

    private final PersonalInformationActivity activity;

    public PersonalInfoRetryAction(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // No request data is captured, because fetchPersonalInfo takes no arguments and works from
        // the activity's own state.
        activity.fetchPersonalInfo();
    }
}
