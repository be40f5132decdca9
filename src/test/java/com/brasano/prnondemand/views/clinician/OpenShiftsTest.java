/*
 * Drives the clinician's open-shift flow under Robolectric: the dashboard tile, the facility list,
 * the shift grid, the confirmation sheet, and the screens reached after accepting or cancelling.
 * Each helper clicks a view and then launches the activity Robolectric recorded as next started.
 * That means they run in a fixed order: openList before openGrid, and tapCell before send. Each
 * test first seeds shifts on the test server, walks the UI, and then checks what the screens show
 * or what the server returns. The static fragment helper is also used by TimeClockTest.
 */
package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_OpenShiftOverLapShiftBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;
import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import app.ui.bottomsheet.callbacks.ShiftConfirmationSheet;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OpenShiftsTest extends ClinicianTestCase {

    /** Opens the open-shift list from the dashboard's tile. */
    OpenShiftListActivity openList() {
        CL_DashboardActivity dashboard = openDashboard();
        // The first tile of the dashboard's top row leads to the open shifts. The click only
        // records a start intent, which the next line turns into a running activity.
        dashboard.topRecyclerView.getChildAt(0).performClick();
        OpenShiftListActivity list = launch(OpenShiftListActivity.class, shadowOf(dashboard).getNextStartedActivity());
        // Waits for both the first tab's fragment and the visible tab bar, so callers can read
        // allJobsFragment at once.
        waitUntil("the open shifts", () -> list.allJobsFragment != null && list.tabLayout.getVisibility() == View.VISIBLE);
        return list;
    }

    /** Opens the grid of the list's first facility. */
    OpenShiftGridActivity openGrid(OpenShiftListActivity list) {
        // Clicks the first facility row, so at least one facility must have open shifts when this
        // runs.
        list.allJobsFragment.recyclerView.getChildAt(0).performClick();
        OpenShiftGridActivity grid = launch(OpenShiftGridActivity.class, shadowOf(list).getNextStartedActivity());
        // The grid's parent turns visible once the grid has loaded, which callers rely on before
        // reading gridShifts.
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
        return grid;
    }

    /** Taps the grid's cell that holds a shift starting at this time. */
    static void tapCell(OpenShiftGridActivity grid, long start) {
        // Matches only the first shift of each cell, comparing its start string with utc(start). A
        // cell holding overlapping shifts is found by its first shift's start.
        for (int i = 0; i < grid.gridShifts.size(); i++) {
            GridShift cell = (GridShift) grid.gridShifts.get(i);
            if (utc(start).equals(cell.getMultiShifts().get(0).getTimeStart())) {
                // Scrolling and then idling lays the row out. Otherwise
                // findViewHolderForAdapterPosition could return null for a position that is off
                // screen.
                grid.gridRV.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                grid.gridRV.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_grid).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // When no cell starts at that time, the test fails here with the time it looked for,
        // rather than later on a null.
        throw new AssertionError("no shift at " + utc(start));
    }

    /** Sends the selection and agrees in the confirmation sheet; returns the server's message. */
    static String send(OpenShiftGridActivity grid) {
        grid.send.performClick();
        // The confirmation sheet is only attached after the looper runs the work the click posted.
        ShadowLooper.idleMainLooper();
        ShiftConfirmationSheet sheet = fragment(grid, ShiftConfirmationSheet.class);
        sheet.getView().findViewById(R.id.agree).performClick();
        // The server's reply arrives in a dialog. Its text is returned with the dialog still
        // showing, so the caller must dismiss it.
        waitUntil("the answer", () -> shownDialog() != null);
        return text(dialog());
    }

    /**
     * Returns the first attached fragment of the type that has a view, skipping ones not yet
     * created or already torn down. Throws when there is none.
     */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void postedShiftIsAcceptedFoundUnderMyShiftsAndCancelledWithTheReasonShown() throws Exception {
        // One eight-hour shift from tomorrow at 7 gives the list a single facility and the grid
        // one filled cell.
        postShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        OpenShiftListActivity list = openList();
        OpenShiftGridActivity grid = openGrid(list);
        assertEquals("Maple Grove Care Center", grid.facilityName.getText().toString());
        tapCell(grid, tomorrowAt7());
        assertEquals("1 shift(s) confirmed", send(grid));
        // Agreeing to the reply closes the grid, which the finishing check confirms.
        press(dialog(), DialogAction.POSITIVE);
        assertTrue(grid.isFinishing());

        // Going back from the list starts a new dashboard, so it is launched from the list's next
        // started intent rather than reused.
        list.onBackPressed();
        CL_DashboardActivity dashboard = launch(CL_DashboardActivity.class, shadowOf(list).getNextStartedActivity());
        waitUntil("the dashboard", () -> !dashboard.topItems.isEmpty());
        // The second tile of the top row opens My shifts.
        dashboard.topRecyclerView.getChildAt(1).performClick();
        CL_MyShiftsActivity myShifts = launch(CL_MyShiftsActivity.class, shadowOf(dashboard).getNextStartedActivity());
        waitUntil("the tabs", () -> myShifts.fragments != null && !myShifts.fragments.isEmpty());
        // The tab at index 4 is read as the confirmed list and must hold only the shift just
        // accepted.
        MyShiftsFragment confirmed = MyShiftsTest.tab(myShifts, 4);
        assertEquals(1, confirmed.jobStatuses.size());
        confirmed.recyclerView.getChildAt(0).performClick();

        CL_ShiftDetailActivity detail = launch(CL_ShiftDetailActivity.class, shadowOf(myShifts).getNextStartedActivity());
        waitUntil("the detail", () -> detail.parent.getVisibility() == View.VISIBLE);
        assertEquals(detail.getString(R.string.confirmed), detail.jobStatusTV.getText().toString());
        detail.cancelJob.performClick();
        // Cancelling first shows a conditions dialog. Agreeing sends the cancel, and a second
        // dialog carries the server's reply.
        waitUntil("the cancel conditions", () -> shownDialog() != null);
        press(dialog(), DialogAction.POSITIVE);
        waitUntil("the answer", () -> shownDialog() != null);
        assertEquals("Shift cancelled", text(dialog()));
        press(dialog(), DialogAction.POSITIVE);
        // The detail screen finishes with result code 101 after the cancel, and the test holds it
        // to that value.
        assertEquals(101, shadowOf(detail).getResultCode());

        // A fresh detail screen for the same invite loads from the server again, so the cancelled
        // label proves the cancel was stored and not just shown.
        CL_ShiftDetailActivity again = launch(CL_ShiftDetailActivity.class, new Intent().putExtra("invite_id", detail.inviteId));
        waitUntil("the detail", () -> again.parent.getVisibility() == View.VISIBLE);
        assertEquals(again.getString(R.string.cancelled_cl), again.jobStatusTV.getText().toString());
    }

    /** The device reports this position through its location providers. */
    static void deviceAt(double lat, double lng) {
        // Permission, the location switch and the GPS provider are all set before the fix is
        // simulated, so a screen checking them finds location available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        // Idling runs any callbacks the fix posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void nearYouKeepsTheFacilitiesWithinTenKilometres() throws Exception {
        postShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        // The second shift is posted with another facility's token, so the list holds two
        // facilities at different distances.
        postShift(token("scheduler@example.com", "Facility#3"), tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        OpenShiftListActivity list = openList();
        assertEquals(2, list.allJobsFragment.jobs.size());

        // The permission is granted before the near tab is chosen, so that tab can go on to
        // request a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        list.tabLayout.getTabAt(1).select();
        // Waits until the near tab has made its location provider, so the fix sent next has a
        // request to answer.
        waitUntil("the location request", () -> list.closestJobsFragment != null && list.closestJobsFragment.locationProvider != null);
        // east Brooklyn: about 7.6 km from Maple Grove, 12 km from Riverside
        deviceAt(40.70, -73.90);
        // With a 10 km cut, the 7.6 km facility stays and the 12 km one drops, leaving one job.
        waitUntil("the near shifts", () -> list.closestJobsFragment.jobs.size() == 1);
        assertEquals("Maple Grove Care Center", list.closestJobsFragment.jobs.get(0).getFacilityName());

        // far from both: the list says so
        list.closestJobsFragment.loadShifts();
        ShadowLooper.idleMainLooper();
        deviceAt(40.90, -73.60);
        // An empty near result shows up as the error message rather than as an empty list.
        waitUntil("the answer", () -> list.closestJobsFragment.errorMessage.getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.no_job_found_near_you), list.closestJobsFragment.errorMessage.getText().toString());
    }

    @Test
    public void choosingAFacilityNarrowsTheList() throws Exception {
        postShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        postShift(token("scheduler@example.com", "Facility#3"), tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        OpenShiftListActivity list = openList();
        // Tapping the facility name opens a single-choice sheet of facilities.
        list.name.performClick();
        ShadowLooper.idleMainLooper();
        // The third row of the sheet is the facility named in the asserts below.
        fragment(list, SingleChoiceListBS.class).recyclerView.getChildAt(2).performClick();
        // The adapter's count follows the filter through its own filteredJobs, while the
        // fragment's jobs list still holds both facilities.
        waitUntil("the filtered list", () -> list.allJobsFragment.adapter.getItemCount() == 1);
        assertEquals("Riverside Rehab", list.name.getText().toString());
        assertEquals("Riverside Rehab", list.allJobsFragment.adapter.filteredJobs.get(0).getFacilityName());
    }

    @Test
    public void severalShiftsAreAcceptedAtOnceOneOfThemFromTheOverlapSheet() throws Exception {
        // All four shifts are posted with the same admin token, so they appear in one facility's
        // grid.
        String admin = adminToken();
        postShift(admin, tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        // This shift runs from 9 to 13 tomorrow, inside the 7 to 15 one, so both fall in
        // tomorrow's 7 o'clock cell.
        postShift(admin, tomorrowAt7() + 2 * HOUR, tomorrowAt7() + 6 * HOUR);
        // The next two shifts start a day and two days later, each in a cell of its own.
        postShift(admin, tomorrowAt7() + DAY, tomorrowAt7() + DAY + 8 * HOUR);
        postShift(admin, tomorrowAt7() + 2 * DAY, tomorrowAt7() + 2 * DAY + 8 * HOUR);
        OpenShiftGridActivity grid = openGrid(openList());

        tapCell(grid, tomorrowAt7());
        // A cell with overlapping shifts opens the overlap sheet, which lists both of them.
        CL_OpenShiftOverLapShiftBS sheet = fragment(grid, CL_OpenShiftOverLapShiftBS.class);
        assertEquals(2, sheet.recyclerView.getAdapter().getItemCount());
        // Checking the second row picks one of the two overlapping shifts, and btnPositive
        // confirms that choice.
        sheet.recyclerView.getChildAt(1).findViewById(R.id.checkBox).performClick();
        sheet.btnPositive.performClick();
        tapCell(grid, tomorrowAt7() + DAY);
        tapCell(grid, tomorrowAt7() + 2 * DAY);

        // three rows are as tall as the rest of the confirmation sheet: the list is capped once
        assertEquals("3 shift(s) confirmed", send(grid));
        assertEquals(3, grid.acceptedJobs.size());
        // Asks the server for the clinician's active jobs directly, so the count comes from stored
        // data rather than from the screen.
        Request active = new Request.Builder().url(server.url() + "clinician/get/jobs/active")
                .header("Authorization", "Bearer " + token(CLINICIAN, CLINICIAN_PASSWORD)).build();
        int shifts = 0;
        try (Response response = new OkHttpClient().newCall(active).execute()) {
            // The reply groups shifts by day under jobs. Adding up each day's shifts array counts
            // them all.
            for (JsonElement day : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("jobs"))
                shifts += day.getAsJsonObject().getAsJsonArray("shifts").size();
        }
        assertEquals(3, shifts);
    }

    @Test
    public void sendingNothingAsksForAShiftAndCancelledOrExpiredShiftsAreTold() throws Exception {
        JsonObject posted = postShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        OpenShiftGridActivity grid = openGrid(openList());
        // With no cell selected, send shows a prompt instead of the confirmation sheet.
        grid.send.performClick();
        assertEquals(grid.getString(R.string.please_select_available_job), text(dialog()));
        press(dialog(), DialogAction.POSITIVE);

        GridShift cell = null;
        // Keeps the last cell whose first shift has an invite id. With one seeded shift, that is
        // its cell.
        for (Object o : grid.gridShifts) if (((GridShift) o).getMultiShifts().get(0).getInviteId() != null) cell = (GridShift) o;
        Map<String, String> push = new HashMap<>();
        // The data map carries the action, the invite and job ids, and the texts that the
        // messaging service reads.
        push.put("action", "fa_cancel_job");
        push.put("invite_id", String.valueOf(cell.getMultiShifts().get(0).getInviteId()));
        push.put("job_id", posted.get("job_id").getAsString());
        push.put("body", "Maple Grove Care Center cancelled the shift.");
        push.put("short_msg", "Maple Grove Care Center cancelled the shift.");
        deliverPush(push);
        // The open grid reacts to the push with a dialog saying the shift was cancelled.
        assertEquals(grid.getString(R.string.open_shift_cancelled), text(dialog()));

        // The same map is reused for the expiry push: the action changes and facility_id and
        // shift_defination are added, while the earlier keys stay.
        push.put("action", "cl_open_shifts_expire");
        push.put("facility_id", "1");
        push.put("shift_defination", "8_hr_shift");
        deliverPush(push);
        assertEquals(grid.getString(R.string.open_shift_expired), text(dialog()));
    }

    @Test
    public void aDeviceInAnotherTimeZoneIsAskedBeforeTheGridLoads() throws Exception {
        postShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        OpenShiftListActivity list = openList();
        // The default zone is JVM-wide, so it is saved here and restored in finally to keep it
        // from leaking into later tests.
        java.util.TimeZone before = java.util.TimeZone.getDefault();
        // A device zone other than the server's UTC makes the grid ask before loading.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            list.allJobsFragment.recyclerView.getChildAt(0).performClick();
            OpenShiftGridActivity grid = launch(OpenShiftGridActivity.class, shadowOf(list).getNextStartedActivity());
            // The message is the formatted string, with the device zone first and UTC second.
            assertEquals(grid.getString(R.string.time_zone_mismatch, "Asia/Tokyo", "UTC"), dialog().getContentView().getText().toString());
            // "Proceed Anyway"
            press(dialog(), DialogAction.NEGATIVE);
            // After proceeding, the grid loads as usual.
            waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
            assertEquals("Maple Grove Care Center", grid.facilityName.getText().toString());
        } finally {
            java.util.TimeZone.setDefault(before);
        }
    }

    /** Firebase hands a data message to the app's messaging service. */
    static void deliverPush(Map<String, String> data) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Every entry becomes a string extra on the intent, which is how the messaging service
        // receives the data.
        for (Map.Entry<String, String> e : data.entrySet()) push.putExtra(e.getKey(), e.getValue());
        // Creating and starting the app's messaging service runs its message handling. The idle
        // below then shows any dialog it posted.
        org.robolectric.Robolectric.buildService(com.brasano.prnondemand.services.MyFirebaseMessagingService.class, push)
                .create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }
}
