/*
 * Snackbar retry callback on the personal information screen that runs form validation and
 * submission again.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import app.ui.SnackbarHelper;

public final class PersonalInfoSecondaryAction implements SnackbarHelper.RetryCallback {

    private final PersonalInformationActivity activity;

    public PersonalInfoSecondaryAction(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Does the same as PersonalInfoDismissAction: both call validateAndSubmitForm with no
        // captured data.
        activity.validateAndSubmitForm();
    }
}
