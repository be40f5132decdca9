/*
 * Maps a tap on one of the dashboard's quick-menu items to a destination screen. For each index
 * from 0 to 5 it records a position number on the application object, starts the matching activity
 * and finishes the dashboard so it is not left on the back stack. The forward transition is
 * applied afterwards.
 */
package app.clinician.callbacks;

import android.content.Intent;

import com.brasano.prnondemand.adapters.common.dashboard.DashboardTopAdapter;
import com.brasano.prnondemand.views.HelpSupportActivity;
import com.brasano.prnondemand.views.PaymentsActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftsActivity;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

/**
 * ===============================================
 * Class : DashboardTopItemListener
 * Quick menu callback for [CL_DashboardActivity]
 * using [DashboardTopAdapter.ItemClickListener]
 * ===============================================
 *
 */
public final class DashboardTopItemListener implements DashboardTopAdapter.ItemClickListener {
    public final CL_DashboardActivity activity;

    public DashboardTopItemListener(CL_DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * Each case pairs an adapter position with a screen and a selectedPosition value. For example,
     * tapping position 2 sets selectedPosition to 5 and opens PaymentsActivity.
     */
    @Override
    public final void onItemClick(int i) {
        switch (i) {
            case 0:
                // The value is set before the new screen starts. The numbers do not follow the
                // case order: 0 sets 2, 1 sets 3, 2 sets 5, 3 sets 4, 4 sets 6 and 5 sets 7.
                activity.getMyApplication().selectedPosition = 2;
                activity.startActivity(new Intent(activity, OpenShiftListActivity.class));
                activity.finish();
                break;
            case 1:
                activity.getMyApplication().selectedPosition = 3;
                activity.startActivity(new Intent(activity, CL_MyShiftsActivity.class));
                activity.finish();
                break;
            case 2:
                activity.getMyApplication().selectedPosition = 5;
                activity.startActivity(new Intent(activity, PaymentsActivity.class));
                activity.finish();
                break;
            case 3:
                activity.getMyApplication().selectedPosition = 4;
                activity.startActivity(new Intent(activity, CL_MyShiftGridViewActivity.class));
                activity.finish();
                break;
            case 4:
                activity.getMyApplication().selectedPosition = 6;
                activity.startActivity(new Intent(activity, HelpSupportActivity.class));
                activity.finish();
                break;
            case 5:
                activity.getMyApplication().selectedPosition = 7;
                activity.startActivity(new Intent(activity, CL_ProfileActivity.class));
                activity.finish();
                break;
        }
        // This is outside the switch, so it runs for every index. For an index with no case, the
        // transition is applied and nothing else happens.
        activity.applyForwardTransition();
    }
}
