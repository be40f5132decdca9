/*
 * Snackbar retry callback used when no rate-clinician response arrived at all. It keeps the
 * activity, row position and rating of that attempt for the retry.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.RateClinicianPostModel;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

import app.ui.SnackbarHelper;

/**
 * Retries the rate clinician call when no response came back.
 */
public final class ClinicianFeedbackUpdateAction implements SnackbarHelper.RetryCallback {

    public final ClinicianFeedbackActivity activity;
    public final int position;
    public final RateClinicianPostModel rateModel;

    public ClinicianFeedbackUpdateAction(ClinicianFeedbackActivity activity, int position,
                                         RateClinicianPostModel rateModel) {
        this.activity = activity;
        this.position = position;
        this.rateModel = rateModel;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Resends the stored rating for the stored row, exactly as the first attempt did.
        activity.rateClinician(position, rateModel);
    }
}
