/*
 * Checks the facility dashboard against the test server. One shift is posted over HTTP 30 hours
 * ahead, and then the admin signs in through the login screen. The dashboard, started with that
 * sign-in intent, must show the facility name and a counter of 1. The test then clicks each top
 * tile and each of the first four bottom counters in turn. For each click it reads the next
 * started intent to check which screen opens and, for the counters, which people-view tab position
 * is passed.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.HelpSupportActivity;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;

import org.junit.Test;

public class FacilityDashboardTest extends FacilityTestCase {

    @Test
    public void countsTheShiftsAndItsTilesAndCountersOpenTheirScreens() {
        // Posting before the launch puts this shift in the dashboard's first load, so the third
        // bottom counter reads "1".
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 30);
        FA_DashboardActivity dashboard = launch(FA_DashboardActivity.class, signIn());
        waitUntil("the dashboard", () -> dashboard.parent.getVisibility() == View.VISIBLE);
        assertEquals("Maple Grove Care Center", dashboard.name.getText().toString());
        assertEquals("1", ((TextView) dashboard.bottomRecyclerView.getChildAt(2).findViewById(R.id.counter)).getText().toString());

        // The order follows the tiles' positions in the top list: clicking child k must start
        // tiles[k].
        Class<?>[] tiles = {OrderMultiShiftActivity.class, CustomShiftActivity.class, PeopleViewActivity.class,
                FA_GridViewActivity.class, HelpSupportActivity.class, CredentialActivity.class};
        for (int k = 0; k < tiles.length; k++) {
            dashboard.topRecyclerView.getChildAt(k).performClick();
            assertEquals(tiles[k].getName(), nextStarted(dashboard).getComponent().getClassName());
        }
        // These are the expected "tab_position" extras for bottom counters 0 to 3; a read of -1
        // would mean the extra is absent.
        int[] tabs = {4, 5, 1, 0};
        for (int k = 0; k < tabs.length; k++) {
            dashboard.bottomRecyclerView.getChildAt(k).performClick();
            Intent people = nextStarted(dashboard);
            assertEquals(PeopleViewActivity.class.getName(), people.getComponent().getClassName());
            assertEquals(tabs[k], people.getIntExtra("tab_position", -1));
        }
    }
}
