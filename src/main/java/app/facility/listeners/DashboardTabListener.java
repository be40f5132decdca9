/*
 * Click handler for the dashboard bottom items. It launches the people view with a tab_position
 * extra picked from the clicked item, then closes the dashboard.
 */
package app.facility.listeners;

import android.content.Intent;

import com.brasano.prnondemand.adapters.common.dashboard.DashboardBottomAdapter;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;

/**
 * Opens the people view on the tab that matches the clicked dashboard bottom item.
 */
public final class DashboardTabListener implements DashboardBottomAdapter.ItemClickListener {

    public final FA_DashboardActivity activity;

    public DashboardTabListener(FA_DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, PeopleViewActivity.class);
        // Sets the application-wide selectedPosition to 3 before the launch, whichever item was
        // clicked.
        activity.getMyApplication().selectedPosition = 3;
        // Items 0, 1, 2 and 3 map to tabs 4, 5, 1 and 0. Any other position starts the people view
        // with no tab_position extra.
        switch (position) {
            case 0:
                intent.putExtra("tab_position", 4);
                break;
            case 1:
                intent.putExtra("tab_position", 5);
                break;
            case 2:
                intent.putExtra("tab_position", 1);
                break;
            case 3:
                intent.putExtra("tab_position", 0);
                break;
            default:
                break;
        }
        activity.startActivity(intent);
        activity.applyForwardTransition();
        // finish takes the dashboard off the back stack once the people view has been started.
        activity.finish();
    }
}
