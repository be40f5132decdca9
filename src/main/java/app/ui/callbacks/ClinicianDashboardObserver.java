/*
 * Observes the dashboard load started from the splash screen. A non-null result is cached on the
 * application object, and the splash is then replaced by CL_DashboardActivity with the forward
 * transition. A null result shows a server-error snackbar whose retry listener is a
 * SplashSnackbarListener.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.views.SplashActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;

import app.ui.SnackbarHelper;

public final class ClinicianDashboardObserver implements Observer {
    public final SplashActivity activity;

    public ClinicianDashboardObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object m) {
        SplashActivity instance = activity;
        ClinicianDashboard clinicianDashboard = (ClinicianDashboard) m;
        // A failed load arrives here as null; the cast above lets null through without throwing.
        if (clinicianDashboard != null) {
            instance.getMyApplication().setClinicianDashboard(clinicianDashboard);
            Intent intent = new Intent(instance, CL_DashboardActivity.class);
            intent.putExtra("from_splash", true);
            instance.startActivity(intent);
            instance.applyForwardTransition();
            // Finishing after starting the next screen takes the splash off the back stack.
            instance.finish();
        } else {
            SnackbarHelper.getInstance(instance)
                    .showServerErrorSnackbar(instance.parent,
                            new SplashSnackbarListener(instance));
        }
    }
}
