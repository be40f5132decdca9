/*
 * Routes a tap on a bottom item of the clinician dashboard to another screen. Positions 0 to 2
 * open the my-shifts screen on a given tab, and position 3 opens payments. Each of these also
 * writes a selectedPosition value into the application object, and every tap then finishes the
 * dashboard and plays the forward transition.
 */
package app.clinician.callbacks;

import android.content.Intent;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.dashboard.DashboardBottomAdapter;
import com.brasano.prnondemand.views.PaymentsActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftsActivity;

import java.util.Objects;

public final class DashboardBottomItemListener implements DashboardBottomAdapter.ItemClickListener {
    public final CL_DashboardActivity activity;

    @Override
    public final void onItemClick(int position) {
        CL_DashboardActivity cL_DashboardActivity = this.activity;
        Objects.requireNonNull(cL_DashboardActivity);
        Intent intent = new Intent(cL_DashboardActivity, CL_MyShiftsActivity.class);
        // Position 0 opens tab 4 named current shifts, 1 opens tab 0 with no button name, and 2
        // opens tab 1 named total shifts; each of these sets selectedPosition to 3, while position
        // 3 sets it to 5.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        cL_DashboardActivity.getMyApplication().selectedPosition = 5;
                        cL_DashboardActivity.startActivity(new Intent(cL_DashboardActivity, PaymentsActivity.class));
                    }
                } else {
                    intent.putExtra("tab_position", 1);
                    intent.putExtra("button_name", cL_DashboardActivity.getString(R.string.total_shifts));
                    cL_DashboardActivity.getMyApplication().selectedPosition = 3;
                    cL_DashboardActivity.startActivity(intent);
                }
            } else {
                intent.putExtra("tab_position", 0);
                cL_DashboardActivity.startActivity(intent);
                cL_DashboardActivity.getMyApplication().selectedPosition = 3;
            }
        } else {
            intent.putExtra("tab_position", 4);
            intent.putExtra("button_name", cL_DashboardActivity.getString(R.string.current_shifts));
            cL_DashboardActivity.startActivity(intent);
            cL_DashboardActivity.getMyApplication().selectedPosition = 3;
        }
        // Runs for every position, including any outside 0 to 3 where no screen is started.
        cL_DashboardActivity.finish();
        cL_DashboardActivity.applyForwardTransition();
    }

    public DashboardBottomItemListener(CL_DashboardActivity activity) {
        this.activity = activity;
    }
}
