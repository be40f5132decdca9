/*
 * Snackbar retry callback that reloads open shifts on the grid screen with the refresh flag, page,
 * page size and filter of the failed request.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

public final class OpenShiftGridRetryAction implements SnackbarHelper.RetryCallback {
    public final OpenShiftGridActivity activity;
    public final boolean refresh;
    public final int page;
    public final int pageSize;
    public final String filter;

    public OpenShiftGridRetryAction(OpenShiftGridActivity gridActivity, boolean refresh, int page, int pageSize, String filter) {
        this.activity = gridActivity;
        this.refresh = refresh;
        this.page = page;
        this.pageSize = pageSize;
        this.filter = filter;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Replays the saved page rather than reading the activity's current one, so the retry
        // fetches the page that failed.
        activity.loadOpenShifts(refresh, page, pageSize, filter);
    }
}
