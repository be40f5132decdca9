/*
 * Snackbar retry callback: onRetry ignores the snackbar and calls fetchProfessionalInfo on the
 * held professional information activity; despite the name, it reverts nothing.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

public final class ProfessionalInfoSnackbarUndo implements SnackbarHelper.RetryCallback {

    public final ProfessionalInformationActivity activity;

    public ProfessionalInfoSnackbarUndo(final ProfessionalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.fetchProfessionalInfo();
    }
}
