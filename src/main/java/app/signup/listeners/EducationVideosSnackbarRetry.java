/*
 * Snackbar retry callback that ProfessionalInfoSaveObserver passes along when the save response is
 * null; onRetry ignores the snackbar and calls validateAndSubmit again on the held professional
 * information activity.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

public final class EducationVideosSnackbarRetry implements SnackbarHelper.RetryCallback {

    public final ProfessionalInformationActivity activity;

    public EducationVideosSnackbarRetry(final ProfessionalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.validateAndSubmit();
    }
}
