/*
 * Snackbar retry action for a rating request: onRetry calls activity.rateClinician again with the
 * rating value and RateClinicianPostModel captured when this callback was built, so the retry
 * sends the same values.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.RateClinicianPostModel;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

import app.ui.SnackbarHelper;

public final class ClinicianFeedbackRateListener implements SnackbarHelper.RetryCallback {
    public final ClinicianFeedbackActivity activity;
    public final int rating;
    public final RateClinicianPostModel ratePost;

    public ClinicianFeedbackRateListener(ClinicianFeedbackActivity activity, int rating, RateClinicianPostModel ratePost) {
        this.activity = activity;
        this.rating = rating;
        this.ratePost = ratePost;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.rateClinician(rating, ratePost);
    }
}
