/*
 * Snackbar retry callback whose onRetry ignores the snackbar and calls validateAndSubmit on the
 * held FARequestInfoForm; it dismisses nothing itself.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.FARequestInfoForm;

public final class FARequestInfoFormSnackbarDismiss implements SnackbarHelper.RetryCallback {

    public final FARequestInfoForm activity;

    public FARequestInfoFormSnackbarDismiss(final FARequestInfoForm activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.validateAndSubmit();
    }
}
