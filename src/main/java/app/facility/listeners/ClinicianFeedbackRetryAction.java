/*
 * Snackbar retry callback used when the rate-clinician response carries an error. It keeps the
 * activity, row position and rating from the failed attempt, and on retry calls rateClinician with
 * them so the same rating goes out again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.RateClinicianPostModel;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

import app.ui.SnackbarHelper;

/**
 * Retries the rate clinician call after the server returned an error.
 */
public final class ClinicianFeedbackRetryAction implements SnackbarHelper.RetryCallback {

    public final ClinicianFeedbackActivity activity;
    /**
     * Row index of the rating, handed back to rateClinician unchanged.
     */
    public final int position;
    public final RateClinicianPostModel rateModel;

    public ClinicianFeedbackRetryAction(ClinicianFeedbackActivity activity, int position,
                                        RateClinicianPostModel rateModel) {
        this.activity = activity;
        this.position = position;
        this.rateModel = rateModel;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.rateClinician(position, rateModel);
    }
}
