/*
 * Click handler that reloads check-in logs with the activity's currentPage and filterModel as they
 * stand at click time. Unlike the date-range listener, it does not reset pagination or clear the
 * log list first.
 */
package app.clinician.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

public final class CheckInReloadClickListener implements View.OnClickListener {

    private final CheckInLogsActivity activity;

    public CheckInReloadClickListener(CheckInLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadLogs(activity.currentPage, activity.filterModel);
    }
}
