/*
 * Reacts to each dashboard result delivered to the clinician dashboard screen. A non-null result
 * is kept on the activity, passed to the application object and rendered. A null result shows a
 * server-error snackbar whose retry reloads the dashboard.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;

import androidx.lifecycle.Observer;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : DashboardDataObserver
 * Observer for [CL_DashboardActivity]
 * that manages [ClinicianDashboard] data
 * ===============================================
 *
 */
public final class DashboardDataObserver implements Observer<ClinicianDashboard> {
    public final CL_DashboardActivity activity;

    public DashboardDataObserver(CL_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ClinicianDashboard dashboard) {
        CL_DashboardActivity viewModel = activity;
        if (dashboard != null) {
            // Stored on the activity first because the next two steps read it back from there.
            viewModel.dashboard = dashboard;
            viewModel.getMyApplication().setClinicianDashboard(viewModel.dashboard);
            viewModel.populateDetails(viewModel.dashboard.getClinicianDetails());
            ErrorLogger.initTracking(viewModel);
        } else {
            SnackbarHelper snackbarHelper = SnackbarHelper.getInstance(viewModel);
            snackbarHelper.showServerErrorSnackbar(viewModel.swipeRefresh,
                    new DashboardReloadSnackbarListener(viewModel));

        }
        // Runs after both branches, so a failed load also clears the pull-to-refresh indicator and
        // closes the loading dialog.
        viewModel.swipeRefresh.setRefreshing(false);
        viewModel.dismissLoadingDialog();
    }

}
