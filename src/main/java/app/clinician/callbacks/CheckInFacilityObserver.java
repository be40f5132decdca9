package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.facilityList.GetFacilityListResponseModel;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

import app.ui.SnackbarHelper;
import androidx.lifecycle.Observer;

// Receives the facility list response.
// On success: stores the facility list and loads the logs with the current page and filter.
// On failure: shows a retry snackbar that re-triggers fetchFacilities().
public final class CheckInFacilityObserver implements Observer {

    private final CheckInLogsActivity activity;

    public CheckInFacilityObserver(CheckInLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        // On success the progress indicator is left for the log load to handle. It is hidden here
        // only on failure.
        if (response != null) {
            activity.facilityResponse = (GetFacilityListResponseModel) response;
            activity.loadLogs(activity.currentPage, activity.filterModel);
        } else {
            activity.dismissLoadingDialog();
            // The retry fetches the facilities again, not the logs.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent,
                    new CheckInLogsRetry(activity));
        }
    }
}
