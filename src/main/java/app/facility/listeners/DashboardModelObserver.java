/*
 * Receives the facility dashboard response. On success it caches the response in the application
 * object and binds it to the screen. On a null response it shows a server error snackbar with a
 * retry that reloads the dashboard.
 */
package app.facility.listeners;

import androidx.lifecycle.Observer;

import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;

import com.brasano.prnondemand.models.response_models.dashboard.FacilityDashboardResponseModel;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

public final class DashboardModelObserver implements Observer {
    public final FA_DashboardActivity activity;

    public DashboardModelObserver(FA_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        FA_DashboardActivity dashboard = this.activity;
        // The observed value is cast unchecked, so any other type would throw here.
        FacilityDashboardResponseModel response = (FacilityDashboardResponseModel)o;
        if (response != null) {
            // Stored in the application before binding, so other screens can read the latest
            // dashboard.
            dashboard.getMyApplication().setFacilityDashboard(response);
            dashboard.bindFacilityDashboard(response);
            ErrorLogger.initTracking(dashboard);
        } else {
            SnackbarHelper.getInstance(dashboard).showServerErrorSnackbar(dashboard.swipeRefresh, new DashboardRetryCallback(dashboard));
        }

        // Runs on both branches, so the loading dialog and the pull-to-refresh spinner stop
        // whether or not the load succeeded.
        dashboard.dismissLoadingDialog();
        dashboard.swipeRefresh.setRefreshing(false);
    }
}
