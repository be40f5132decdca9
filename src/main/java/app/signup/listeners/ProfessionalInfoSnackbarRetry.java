/*
 * Snackbar retry callback: onRetry ignores the snackbar and calls validateAndSubmit on the held
 * professional information activity, the same call EducationVideosSnackbarRetry makes.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

public final class ProfessionalInfoSnackbarRetry implements SnackbarHelper.RetryCallback {

    public final ProfessionalInformationActivity activity;

    public ProfessionalInfoSnackbarRetry(final ProfessionalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.validateAndSubmit();
    }
}
