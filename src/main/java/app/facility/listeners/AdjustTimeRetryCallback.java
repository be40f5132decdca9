/*
 * Snackbar retry action that resends an adjusted-time request to the shift detail activity. It
 * keeps the request it was built with, so each retry submits that same object again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * AdjustTimeRetryCallback retries submitting the adjusted time in FA_ShiftDetailActivity.
 */
public final class AdjustTimeRetryCallback implements SnackbarHelper.RetryCallback {
    private final FA_ShiftDetailActivity shiftActivity;
    private final AdjustTimePostModel adjustTimeRequest;

    public AdjustTimeRetryCallback(FA_ShiftDetailActivity activity, AdjustTimePostModel adjustTimeRequest) {
        this.shiftActivity = activity;
        this.adjustTimeRequest = adjustTimeRequest;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The snackbar argument is not used; only the stored request matters.
        shiftActivity.submitAdjustTime(adjustTimeRequest);
    }
}
