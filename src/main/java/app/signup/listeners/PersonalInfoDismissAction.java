/*
 * Snackbar retry callback on the personal information screen that validates and submits the form
 * again.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import app.ui.SnackbarHelper;

public final class PersonalInfoDismissAction implements SnackbarHelper.RetryCallback {

    private final PersonalInformationActivity activity;

    public PersonalInfoDismissAction(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The callback carries no data of its own, so the submit works from whatever state the
        // activity holds when the retry happens.
        activity.validateAndSubmitForm();
    }
}
