/*
 * Seeds worked shifts through the server's API, opens the check-in logs from the clinician
 * dashboard's drawer, and checks that scrolling loads a further page and that picking a facility
 * narrows the list.
 */
package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class CheckInLogsTest extends ClinicianTestCase {

    /** Opens the logs from the drawer's "Check-In Logs" row. */
    CheckInLogsActivity openLogs() {
        CL_DashboardActivity dashboard = openDashboard();
        dashboard.drawerRecycler.findViewHolderForAdapterPosition(8).itemView.performClick();
        CheckInLogsActivity logs = launch(CheckInLogsActivity.class, shadowOf(dashboard).getNextStartedActivity());
        waitUntil("the logs", () -> logs.filterLayout.getVisibility() == View.VISIBLE);
        return logs;
    }

    @Test
    public void logsPageAndFilterByFacility() throws Exception {
        String admin = adminToken(), scheduler = token("scheduler@example.com", "Facility#3");
        // 07:00 UTC twelve days ago: the current time is cut to UTC midnight, moved back 12 days
        // and forward 7 hours, so the ten facility-1 shifts and the facility-2 shift on day 10
        // have all ended by two days ago.
        long firstDay = System.currentTimeMillis() / DAY * DAY - 12 * DAY + 7 * HOUR;
        for (int day = 0; day < 10; day++) workedShift(admin, 1, firstDay + day * DAY, firstDay + day * DAY + 8 * HOUR);
        workedShift(scheduler, 2, firstDay + 10 * DAY, firstDay + 10 * DAY + 8 * HOUR);

        CheckInLogsActivity logs = openLogs();
        logs.recyclerView.scrollBy(0, 100_000);
        // Eleven logs in total, and all of them are present only once the scroll has fetched page
        // 2.
        waitUntil("the second page", () -> logs.logs.size() == 11);
        assertEquals(2, logs.currentPage);

        logs.facilityName.performClick();
        ShadowLooper.idleMainLooper();
        SingleChoiceListBS facilities = null;
        for (Fragment f : logs.getSupportFragmentManager().getFragments())
            if (f instanceof SingleChoiceListBS) facilities = (SingleChoiceListBS) f;
        // Row 1 of the facility sheet is expected to be Riverside Rehab, the facility of the
        // scheduler's single shift.
        facilities.recyclerView.getChildAt(1).performClick();
        waitUntil("Riverside's logs", () -> logs.logs.size() == 1);
        assertEquals("Riverside Rehab", logs.facilityName.getText().toString());
        assertEquals("Riverside Rehab", logs.logs.get(0).getFacilityName());
    }
}
