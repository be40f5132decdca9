/*
 * Exercises the clinician's My shifts screen and its status tabs. Shifts are accepted, cancelled
 * or started through the server's API first, and the screen is then opened from the dashboard. The
 * tab helper selects a tab and waits for its progress bar to hide, and label reads a visible row's
 * status text. Tests cover paging, the date and facility filters, each status tab's labels, and
 * the retry messages for offline and server failures.
 */
package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;
import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

import org.junit.Test;
import okhttp3.FormBody;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.shift.picker.RangeDatePickerBottomSheet;

public class MyShiftsTest extends ClinicianTestCase {

    /** Opens My shifts from the dashboard's tile. */
    CL_MyShiftsActivity openMyShifts() {
        CL_DashboardActivity dashboard = openDashboard();
        // The second top tile; the wait covers the activity building its tab fragments after
        // launch.
        dashboard.topRecyclerView.getChildAt(1).performClick();
        CL_MyShiftsActivity shifts = launch(CL_MyShiftsActivity.class, shadowOf(dashboard).getNextStartedActivity());
        waitUntil("the tabs", () -> shifts.fragments != null && !shifts.fragments.isEmpty());
        return shifts;
    }

    /** Taps the tab and waits for its first page. */
    static MyShiftsFragment tab(CL_MyShiftsActivity shifts, int index) {
        shifts.tabLayout.getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        // The pager adapter is asked for the fragment at that index, and the wait needs its view
        // to exist before it checks that loading has finished.
        MyShiftsFragment tab = (MyShiftsFragment) shifts.pagerAdapter.instantiateItem(shifts.viewPager, index);
        waitUntil("the tab's shifts", () -> tab.progressBar != null && tab.progressBar.getVisibility() == View.GONE);
        return tab;
    }

    static String label(MyShiftsFragment tab, int row) {
        // row is a child index of the RecyclerView, so only rows currently laid out can be read.
        return ((TextView) tab.recyclerView.getChildAt(row).findViewById(R.id.job_status)).getText().toString();
    }

    @Test
    public void acceptedShiftIsListedAndOpensItsDetail() throws Exception {
        String invite = acceptedShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        CL_MyShiftsActivity shifts = openMyShifts();
        MyShiftsFragment confirmed = tab(shifts, 4);
        assertEquals(1, confirmed.jobStatuses.size());
        assertEquals(shifts.getString(R.string.confirmed), label(confirmed, 0));

        confirmed.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(shifts).getNextStartedActivity();
        assertEquals(CL_ShiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        CL_ShiftDetailActivity screen = launch(CL_ShiftDetailActivity.class, detail);
        waitUntil("the detail", () -> screen.parent.getVisibility() == View.VISIBLE);
        assertEquals(invite, screen.jobStatus.getInviteId());
        assertEquals("Maple Grove Care Center", screen.facilityName.getText().toString());
    }

    @Test
    public void pagesAndFiltersByDateAndFacility() throws Exception {
        String admin = adminToken();
        // Eleven facility-1 shifts on consecutive days from tomorrow 07:00, plus one at facility 2
        // from 22:00 tomorrow to 06:00 the next day: twelve in all, of which the first page holds
        // ten.
        for (int day = 0; day < 11; day++) acceptedShift(admin, 1, tomorrowAt7() + day * DAY, tomorrowAt7() + day * DAY + 8 * HOUR);
        acceptedShift(token("scheduler@example.com", "Facility#3"), 2, tomorrowAt7() + 15 * HOUR, tomorrowAt7() + 23 * HOUR);
        MyShiftsFragment all = tab(openMyShifts(), 1);
        assertEquals(10, all.jobStatuses.size());
        all.recyclerView.scrollBy(0, 100_000);
        waitUntil("the second page", () -> all.jobStatuses.size() == 12);

        all.startDateLayout.performClick();
        ShadowLooper.idleMainLooper();
        RangeDatePickerBottomSheet picker = sheet(all, RangeDatePickerBottomSheet.class);
        // The first ten characters of the UTC stamp are the yyyy-MM-dd date of the day after
        // tomorrow; using it as both ends of the range leaves only that day's facility-1 shift.
        String day3 = utc(tomorrowAt7() + 2 * DAY).substring(0, 10);
        picker.listener.onRangeSelected(day3, day3);
        waitUntil("the day's shifts", () -> all.progressBar.getVisibility() == View.GONE);
        assertEquals(1, all.jobStatuses.size());

        all.name.performClick();
        ShadowLooper.idleMainLooper();
        SingleChoiceListBS facilities = sheet(all, SingleChoiceListBS.class);
        facilities.recyclerView.getChildAt(1).performClick();
        // the list reports the choice 100 ms later (a delayed post); only then does the load start
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitUntil("the facility's shifts", () -> all.progressBar.getVisibility() == View.GONE);
        assertEquals("Riverside Rehab", all.name.getText().toString());
        // The date filter stays in force, and facility 2's only shift is tomorrow, so the list is
        // empty.
        assertEquals(0, all.jobStatuses.size());
        // The expected message rebuilds the date as MM/dd/yyyy from the yyyy-MM-dd string, taking
        // month, day and year by position, for both ends of the range.
        assertEquals(all.getString(R.string.no_shifts_found_date_range, day3.substring(5, 7) + "/" + day3.substring(8) + "/"
                + day3.substring(0, 4), day3.substring(5, 7) + "/" + day3.substring(8) + "/" + day3.substring(0, 4)),
                all.errorMessage.getText().toString());
    }

    @Test
    public void eachStatusTabListsItsShiftsWithTheirLabels() throws Exception {
        String admin = adminToken(), me = token(CLINICIAN, CLINICIAN_PASSWORD);
        // night is 23:00 tomorrow and later 07:00 the day after; the tomorrow-day shift stays
        // confirmed, the later shift is cancelled by the facility, the one a day after it by the
        // clinician, and the night shift is checked into and put on break.
        long night = tomorrowAt7() + 16 * HOUR, later = tomorrowAt7() + 2 * DAY;
        acceptedShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        String byFacility = acceptedShift(later, later + 8 * HOUR);
        String byMe = acceptedShift(later + DAY, later + DAY + 8 * HOUR);
        String working = acceptedShift(night, night + 8 * HOUR);
        call("facility/post/cancelshift", admin, new FormBody.Builder().add("invite_id", byFacility).build());
        call("clinician/post/job/cancel", me, new FormBody.Builder().add("invite_id", byMe).build());
        // The server clock moves to ten minutes before the night shift so that check-in lands just
        // ahead of its start, and null then resets it, as in workedShift.
        server.setNow(night - 10 * 60_000L);
        call("clinician/post/job/start", me, new FormBody.Builder().add("invite_id", working).add("checkin_from", "gps").build());
        call("clinician/post/break/start", me, new FormBody.Builder().add("invite_id", working).build());
        server.setNow(null);

        CL_MyShiftsActivity shifts = openMyShifts();
        // Tab indexes: 3 in progress, 4 confirmed, 5 cancelled; 6 is expected to be empty.
        MyShiftsFragment confirmed = tab(shifts, 4), inProgress = tab(shifts, 3), cancelled = tab(shifts, 5);
        assertEquals(1, confirmed.jobStatuses.size());
        assertEquals(shifts.getString(R.string.working_break), label(inProgress, 0));
        assertEquals(2, cancelled.jobStatuses.size());
        // The facility's cancellation is expected first and the clinician's second.
        assertEquals(shifts.getString(R.string.canceled_fa), label(cancelled, 0));
        assertEquals(shifts.getString(R.string.cancelled_cl), label(cancelled, 1));
        assertEquals(0, tab(shifts, 6).jobStatuses.size());
    }

    @Test
    public void offlineAndServerErrorsOfferATapToRetry() throws Exception {
        acceptedShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        CL_MyShiftsActivity shifts = openMyShifts();
        online(false);
        MyShiftsFragment all = tab(shifts, 1);
        all.refresh();
        // Checked without waiting: while offline, the error text is expected at once after
        // refresh.
        assertEquals(shifts.getString(R.string.no_internet_tap_to_retry), all.errorMessage.getText().toString());
        online(true);
        all.errorMessage.performClick();
        waitUntil("the shifts", () -> all.jobStatuses.size() == 1);

        server.shutdown();
        all.refresh();
        // With the server shut down the request fails instead, and the test waits for the error to
        // show before checking the generic retry message.
        waitUntil("the failure", () -> all.errorMessage.getVisibility() == View.VISIBLE);
        assertEquals(shifts.getString(R.string.some_thing_went_wrong_tap_to_retry), all.errorMessage.getText().toString());
    }

    static <T extends Fragment> T sheet(Fragment tab, Class<T> type) {
        // Searches the host activity's fragment manager, where the tab's bottom sheets are
        // expected to be added, and fails the test if no fragment of that type is there.
        for (Fragment f : tab.getActivity().getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
