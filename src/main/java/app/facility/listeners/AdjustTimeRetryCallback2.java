/*
 * Snackbar retry action that resubmits a stored adjust-time request through the shift detail
 * activity.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

public final class AdjustTimeRetryCallback2 implements SnackbarHelper.RetryCallback {
    public final FA_ShiftDetailActivity activity;
    public final AdjustTimePostModel adjustTime;

    public AdjustTimeRetryCallback2(FA_ShiftDetailActivity activity, AdjustTimePostModel adjustTime) {
        this.activity = activity;
        this.adjustTime = adjustTime;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        // Sends the same request object again. The snackbar argument is not used.
        activity.submitAdjustTime(adjustTime);
    }
}
