/*
 * Snackbar retry callback used by FARequestInfoFormDataObserver when the form data is missing;
 * onRetry calls loadInitialData on the held FARequestInfoForm to request it again.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.FARequestInfoForm;

public final class FARequestInfoFormSnackbarRetry implements SnackbarHelper.RetryCallback {

    public final FARequestInfoForm activity;

    public FARequestInfoFormSnackbarRetry(final FARequestInfoForm activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.loadInitialData();
    }
}
