/*
 * Snackbar retry callback that resubmits a punch-out on the time clock screen, passing the
 * job-state model that the failed submission used.
 */
package app.clinician.callbacks;

import app.ui.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class TimeClockStateRetryAction implements SnackbarHelper.RetryCallback {
    public final TimeClockActivity activity;
    public final ChangeJobStateModel jobState;

    public TimeClockStateRetryAction(TimeClockActivity activity, ChangeJobStateModel jobState) {
        this.activity = activity;
        this.jobState = jobState;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The model is held by reference, so any edits made to it before the retry are sent too.
        activity.submitPunchOut(jobState);
    }
}
