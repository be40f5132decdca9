/*
 * Connects ClinicianFeedbackAdapter's FeedbackListener to the feedback activity by holding a
 * reference to it; the class body declares no overrides of its own.
 */
package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.ClinicianFeedbackAdapter;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

public final class ClinicianFeedbackAdapterListener implements ClinicianFeedbackAdapter.FeedbackListener {
    public final ClinicianFeedbackActivity activity;

    public ClinicianFeedbackAdapterListener(ClinicianFeedbackActivity activity) {
        this.activity = activity;
    }
}
