/*
 * Snackbar retry callback that resends a job state change. It calls submitPunchIn with the request
 * held since construction, so the retry carries the same fields, including any late option already
 * set on it.
 */
package app.clinician.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.SnackbarHelper;

// Retries a job state change with the same request.
public final class TimeClockStateRetry implements SnackbarHelper.RetryCallback {

    private final TimeClockActivity activity;
    private final ChangeJobStateModel request;

    public TimeClockStateRetry(TimeClockActivity activity, ChangeJobStateModel request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.submitPunchIn(request);
    }
}
