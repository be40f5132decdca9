/*
 * Observes the dashboard response requested at the splash screen. A non-null model is cached on
 * the application object before FA_DashboardActivity starts, the forward transition runs and the
 * splash finishes. A null model shows a server-error snackbar whose retry goes to
 * SplashLoginRetryListener.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.dashboard.FacilityDashboardResponseModel;
import com.brasano.prnondemand.views.SplashActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

import app.ui.SnackbarHelper;

public final class FacilityDashboardObserver implements Observer {
    public final SplashActivity activity;

    public FacilityDashboardObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object m) {
        SplashActivity instance = activity;
        FacilityDashboardResponseModel model = (FacilityDashboardResponseModel) m;
        if (model != null) {
            // Caching comes first so the data is in place before the next activity is launched.
            instance.getMyApplication().setFacilityDashboard(model);
            Intent intent = new Intent(instance, FA_DashboardActivity.class);
            intent.putExtra("from_splash", true);
            instance.startActivity(intent);
            instance.applyForwardTransition();
            instance.finish();
        } else {
            SnackbarHelper.getInstance(instance)
                    .showServerErrorSnackbar(instance.parent,
                            new SplashLoginRetryListener(instance));
        }
    }
}
