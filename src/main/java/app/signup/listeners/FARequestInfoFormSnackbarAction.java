/*
 * Snackbar retry callback: onRetry ignores the snackbar and calls validateAndSubmit on the held
 * FARequestInfoForm, the same call FARequestInfoFormClickListener makes on a click.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.FARequestInfoForm;

public final class FARequestInfoFormSnackbarAction implements SnackbarHelper.RetryCallback {

    public final FARequestInfoForm activity;

    public FARequestInfoFormSnackbarAction(final FARequestInfoForm activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.validateAndSubmit();
    }
}
