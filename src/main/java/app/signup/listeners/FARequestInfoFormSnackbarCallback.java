/*
 * Snackbar retry callback: onRetry ignores the snackbar and calls loadInitialData on the held
 * FARequestInfoForm, the same call FARequestInfoFormSnackbarRetry makes.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.FARequestInfoForm;

public final class FARequestInfoFormSnackbarCallback implements SnackbarHelper.RetryCallback {

    public final FARequestInfoForm activity;

    public FARequestInfoFormSnackbarCallback(final FARequestInfoForm activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.loadInitialData();
    }
}
