/*
 * Checks that a rating was picked, then builds a RateClinicianPostModel from the rating bar, the
 * comment field and the pending rating's job, invite and clinic ids. It passes the model with the
 * row position to the activity reached through the adapter's listener.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.ClinicianFeedbackAdapter;
import com.brasano.prnondemand.models.post_models.RateClinicianPostModel;
import com.brasano.prnondemand.models.response_models.rateClinician.PendingRate;

import app.shifts.AppUtils;
import app.facility.listeners.ClinicianFeedbackAdapterListener;

/**
 * Submit button listener: sends the chosen rating and comment of a pending rating to the activity.
 */
public final class ClinicianFeedbackSubmitListener implements View.OnClickListener {
    public final ClinicianFeedbackAdapter adapter;
    public final ClinicianFeedbackAdapter.ViewHolder viewHolder;
    public final PendingRate pendingRate;
    public final int position;

    public ClinicianFeedbackSubmitListener(ClinicianFeedbackAdapter adapter, ClinicianFeedbackAdapter.ViewHolder viewHolder, PendingRate pendingRate, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.pendingRate = pendingRate;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the tap does nothing, not even the rating check.
        if (adapter.listener != null) {
            // A rating of 0 means no star was chosen, so only a toast is shown.
            if (viewHolder.ratingBar.getRating() == 0) {
                AppUtils.showToast(adapter.context, adapter.context.getString(R.string.please_choose_rating));
            } else {
                // The int cast truncates the float rating, so 4.5 becomes 4. adapter.listener must
                // be a ClinicianFeedbackAdapterListener or the next cast throws
                // ClassCastException.
                RateClinicianPostModel model = new RateClinicianPostModel((int) viewHolder.ratingBar.getRating(), pendingRate.getJobId(), pendingRate.getInviteId(), pendingRate.getClinicId(), String.valueOf(viewHolder.comment.getText()));
                ((ClinicianFeedbackAdapterListener) adapter.listener).activity.rateClinician(position, model);
            }
        }
    }
}
