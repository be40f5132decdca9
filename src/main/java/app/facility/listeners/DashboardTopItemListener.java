/*
 * Maps a tap on a top dashboard tile to a destination screen. It records a selected position in
 * the application object, starts that screen, closes the dashboard and then applies the forward
 * transition. Tiles 0 to 5 map to the order multi-shift, custom shift, people, grid, help and
 * credential screens.
 */
package app.facility.listeners;

import android.content.Intent;

import com.brasano.prnondemand.adapters.common.dashboard.DashboardTopAdapter;
import com.brasano.prnondemand.views.HelpSupportActivity;
import com.brasano.prnondemand.views.facility.CredentialActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

public final class DashboardTopItemListener implements DashboardTopAdapter.ItemClickListener {
    public final FA_DashboardActivity activity;

    public DashboardTopItemListener(FA_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final int position) {
        FA_DashboardActivity dashboard;
        Intent intent;
        // Remember the chosen tile, open its screen and close the dashboard
        switch(position) {
            case 0:
                dashboard = this.activity;
                dashboard.getMyApplication().selectedPosition = 2;
                intent = new Intent(dashboard, OrderMultiShiftActivity.class);
                dashboard.startActivity(intent);
                // The dashboard is finished after starting the new screen, so Back does not return
                // to it.
                dashboard.finish();
                break;
            case 1:
                dashboard = this.activity;
                dashboard.getMyApplication().selectedPosition = 3;
                intent = new Intent(dashboard, CustomShiftActivity.class);
                dashboard.startActivity(intent);
                dashboard.finish();
                break;
            case 2:
                dashboard = this.activity;
                dashboard.getMyApplication().selectedPosition = 4;
                intent = new Intent(dashboard, PeopleViewActivity.class);
                dashboard.startActivity(intent);
                dashboard.finish();
                break;
            case 3:
                dashboard = this.activity;
                dashboard.getMyApplication().selectedPosition = 5;
                intent = new Intent(dashboard, FA_GridViewActivity.class);
                dashboard.startActivity(intent);
                dashboard.finish();
                break;
            case 4:
                dashboard = this.activity;
                dashboard.getMyApplication().selectedPosition = 6;
                intent = new Intent(dashboard, HelpSupportActivity.class);
                dashboard.startActivity(intent);
                dashboard.finish();
                break;
            case 5:
                dashboard = this.activity;
                dashboard.getMyApplication().selectedPosition = 7;
                intent = new Intent(dashboard, CredentialActivity.class);
                dashboard.startActivity(intent);
                // The last case has no break, but control simply leaves the switch.
                dashboard.finish();
        }

        // Runs for every position, including one outside 0 to 5, where no screen is started and
        // the dashboard stays open.
        dashboard = this.activity;
        dashboard.applyForwardTransition();

    }
}
