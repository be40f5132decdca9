/*
 * Retry callback used when the clinicians response is null; it calls the people view screen's
 * loadClinicians again with no stored arguments.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;

import app.ui.SnackbarHelper;

public final class PeopleViewRetryListener implements SnackbarHelper.RetryCallback {

    public final PeopleViewActivity activity;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadClinicians();
    }

    public PeopleViewRetryListener(PeopleViewActivity activity) {
        this.activity = activity;
    }
}
