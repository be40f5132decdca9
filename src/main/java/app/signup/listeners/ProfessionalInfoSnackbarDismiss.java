/*
 * Snackbar retry callback: onRetry ignores the snackbar and calls fetchProfessionalInfo on the
 * held professional information activity, exactly as ProfessionalInfoSnackbarUndo does.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

public final class ProfessionalInfoSnackbarDismiss implements SnackbarHelper.RetryCallback {

    public final ProfessionalInformationActivity activity;

    public ProfessionalInfoSnackbarDismiss(final ProfessionalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.fetchProfessionalInfo();
    }
}
