/*
 * Tests the custom shift form and the ways into it. Each test signs the admin in, fills the form
 * through its bottom sheets (setting list, date sheet, time-range sheet) and sends. It then checks
 * the outcome in dialogs, in the request the form built, or through HTTP calls made as the
 * clinician or admin. Covered are: a two-position shift with a rush rate, as the clinician, people
 * view and grid see it; a midnight shift whose end rolls to the next day when the device zone is
 * behind the account's; the validation messages in order; and the cancel-and-send-new and recreate
 * flows started from a shift's detail screen.
 */
package com.brasano.prnondemand.views.facility.newShifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;
import com.brasano.prnondemand.views.facility.FacilityTestCase;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;
import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.shift.picker.DatePickerBottomSheet;
import app.shift.picker.RangeTimePickerSheet;
import app.ui.UserPrefs;

public class CustomShiftActivityTest extends FacilityTestCase {

    /** Opens the custom shift screen from the dashboard tile and waits for its form. */
    private CustomShiftActivity openFromDashboard() {
        FA_DashboardActivity dashboard = launch(FA_DashboardActivity.class, signIn());
        waitUntil("the dashboard", () -> dashboard.parent.getVisibility() == View.VISIBLE);
        dashboard.topRecyclerView.getChildAt(1).performClick();
        CustomShiftActivity screen = launch(CustomShiftActivity.class, nextStarted(dashboard));
        waitUntil("the form", () -> screen.parent.getVisibility() == View.VISIBLE);
        return screen;
    }

    private static void pickDate(CustomShiftActivity screen, int daysAhead) {
        // Sets the date sheet to the device's today plus daysAhead and confirms it; the
        // always-true wait lets queued main-looper work apply the date.
        click(screen, R.id.current_date);
        DatePickerBottomSheet picker = shown(screen, DatePickerBottomSheet.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getView().findViewById(R.id.btnPositiveDialog).performClick();
        waitUntil("the date", () -> true);
    }

    @Test
    public void postedShiftIsOpenToTheClinicianAndShowsInTheGridAndPeopleView() {
        CustomShiftActivity screen = openFromDashboard();
        click(screen, R.id.settings);
        // The first setting row is picked; the checks below do not depend on which setting it is.
        clickRow(shown(screen, SingleChoiceListBS.class).recyclerView, 0);
        click(screen, R.id.button_cna);
        pickDate(screen, 2);
        click(screen, R.id.day_shift);
        click(screen, R.id.plus_two_rush_rate);
        // One tap on the plus raises the position count to the two that the success dialog
        // reports.
        click(screen, R.id.clinician_plus);
        click(screen, R.id.send);
        assertTrue(awaitDialog("posted").startsWith("2 position(s) posted"));
        confirm();
        // Confirming the success dialog closes the form.
        assertTrue(screen.isFinishing());

        // The new shift is read as the first entry of the clinician's open jobs, with both
        // positions counted in its job_count.
        JsonObject open = call(token(CLINICIAN, CLINICIAN_PASSWORD), "clinician/get/jobs/posted").getAsJsonArray("job").get(0).getAsJsonObject();
        assertEquals(2, open.get("job_count").getAsInt());
        assertEquals(24.0, open.get("hourly_rate").getAsDouble(), 0);

        // Position 2 is only where the pager opens; the posted page is then found by its status 0,
        // not by position.
        PeopleViewActivity people = launch(PeopleViewActivity.class, new Intent().putExtra("tab_position", 2));
        PeopleViewFragment postedTab = tab(people, 0);
        assertEquals(2, postedTab.jobStatuses.size());
        assertEquals(people.getString(R.string.posted), status(postedTab, 0));

        FA_GridViewActivity grid = launch(FA_GridViewActivity.class, new Intent());
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
        // The grid cell at index 2 * 3 holds the new shift: its order is 2, the same as the
        // positions sent.
        ShiftModel cell = (ShiftModel) grid.gridItems.get(2 * 3);
        assertEquals("posted", cell.getStatus());
        assertEquals(2, cell.getOrder().intValue());
    }

    @Test
    public void theMidnightShiftIsSentEndingOnTheNextDayWhenTheDeviceZoneIsBehindTheAccounts() {
        signIn();
        // The account zone is UTC while the device default becomes New York, which is behind UTC;
        // the finally block restores the old default so later tests keep their zone.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserTimeZone("UTC");
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            CustomShiftActivity screen = launch(CustomShiftActivity.class, new Intent());
            waitUntil("the form", () -> screen.parent.getVisibility() == View.VISIBLE);
            click(screen, R.id.settings);
            clickRow(shown(screen, SingleChoiceListBS.class).recyclerView, 0);
            click(screen, R.id.button_cna);
            pickDate(screen, 2);
            click(screen, R.id.midnight_shift);
            click(screen, R.id.send);
            awaitDialog("posted");
            // The day is taken from the built start time itself: the start must be 23:00 on that
            // day and the end 07:00 on the next day.
            String day = screen.shiftRequest.getTimeStart().split(" ")[0];
            assertEquals(day + " 23:00:00", screen.shiftRequest.getTimeStart());
            assertEquals(LocalDate.parse(day).plusDays(1) + " 07:00:00", screen.shiftRequest.getTimeEnd());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void sendChecksTheSettingTheShiftThePositionsAndTheTime() {
        signIn();
        // An account zone where it is past noon now, so today's 7 AM shift has begun.
        int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // Sets an Etc zone where the local hour is 12 (Etc names invert the sign). For example, at
        // 09:00 UTC the offset is 3, giving "Etc/GMT-3", which is UTC+3, so local time is 12:00.
        // At 15:00 UTC the offset is -3, giving "Etc/GMT+3", which is UTC-3, again 12:00.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserTimeZone("Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset));
        CustomShiftActivity screen = launch(CustomShiftActivity.class, new Intent());
        waitUntil("the form", () -> screen.parent.getVisibility() == View.VISIBLE);

        // Each send fails on the first missing field, in order: the setting, then the shift.
        click(screen, R.id.send);
        assertEquals("Please select the settings.", awaitDialog("settings"));
        confirm();
        click(screen, R.id.settings);
        clickRow(shown(screen, SingleChoiceListBS.class).recyclerView, 0);
        click(screen, R.id.send);
        assertEquals("Please select your shift.", awaitDialog("shift"));
        confirm();
        // Going below one position is refused with a toast rather than a dialog.
        click(screen, R.id.clinician_minus);
        assertEquals("Please select at least one clinician.", ShadowToast.getTextOfLatestToast());
        // The day shift on today's date is refused, since its 7 AM start has passed in the account
        // zone set above.
        click(screen, R.id.day_shift);
        assertEquals("Sorry, you can't create shifts in the past.", awaitDialog("past"));
        confirm();

        click(screen, R.id.custom_shift);
        RangeTimePickerSheet range = shown(screen, RangeTimePickerSheet.class);
        long hour = 3_600_000L;
        // Start 2 hours and end 20 hours from now is an 18-hour span, which shows the sheet's
        // error and is not applied.
        range.startTimePicker.setDefaultDate(new Date(System.currentTimeMillis() + 2 * hour));
        range.endTimePicker.setDefaultDate(new Date(System.currentTimeMillis() + 20 * hour));
        range.getView().findViewById(R.id.btnPositiveDialog).performClick();
        assertEquals(View.VISIBLE, range.getView().findViewById(R.id.error_message).getVisibility());
        // Moving the end to 10 hours from now gives an 8-hour span, which the sheet accepts.
        range.endTimePicker.setDefaultDate(new Date(System.currentTimeMillis() + 10 * hour));
        range.getView().findViewById(R.id.btnPositiveDialog).performClick();
        // The clear button turning visible marks the custom range as applied to the form.
        waitUntil("the range", () -> screen.clearCustomShift.getVisibility() == View.VISIBLE);
        click(screen, R.id.current_date);
        // While a custom range is set, opening the date field is refused with a dialog.
        assertEquals("A date cannot be chosen together with a custom date.", awaitDialog("custom date"));
        confirm();
        click(screen, R.id.clear_custom_shift);
        // Clearing restores the placeholder, so the form again has no shift and the next send asks
        // for one.
        assertEquals("ASAP or custom time", screen.customShiftTv.getText().toString());
        click(screen, R.id.send);
        assertEquals("Please select your shift.", awaitDialog("shift"));
        // Status 30 lists every shift; an empty list shows that no send in this test posted
        // anything.
        assertEquals(0, facilityShifts(30).size());
    }

    @Test
    public void cancelAndSendNewReplacesAConfirmedShiftThatHasBegun() {
        long hour = 3_600_000L, now = System.currentTimeMillis();
        // The shift is posted with the server clock 2 hours back. It starts 1 hour before now and
        // ends 7 hours after, so it is under way, and it is accepted before it began.
        server.setNow(now - 2 * hour);
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), -1);
        server.setNow(null);
        String invite = firstInvite();
        clinicianAccepts(invite, now - 2 * hour);
        signIn();
        // as a notification about the shift opens it
        PeopleViewActivity people = launch(PeopleViewActivity.class, new Intent().putExtra("invite_id", invite));
        FA_ShiftDetailActivity detail = launch(FA_ShiftDetailActivity.class, nextStarted(people));
        waitUntil("the shift", () -> detail.parent.getVisibility() == View.VISIBLE);
        // A confirmed shift that has begun offers cancel-and-send-new as its first button.
        assertEquals(detail.getString(R.string.cancel_send_new), detail.firstButton.getText().toString());

        detail.firstButton.performClick();
        Intent next = nextStarted(detail);
        // The form opened with action code 20 sends without a setting or shift being picked. So it
        // carries the old shift's values, and since their start has passed, the send is refused.
        assertEquals(20, next.getIntExtra("action_code", -1));
        CustomShiftActivity screen = launch(CustomShiftActivity.class, next);
        waitUntil("the form", () -> screen.parent.getVisibility() == View.VISIBLE);
        click(screen, R.id.send);
        assertEquals("Sorry, you can't create shifts in the past.", awaitDialog("past"));
        confirm();
        click(screen, R.id.custom_shift);
        RangeTimePickerSheet range = shown(screen, RangeTimePickerSheet.class);
        // A new range from 3 to 11 hours ahead replaces the old times and passes the check.
        range.startTimePicker.setDefaultDate(new Date(now + 3 * hour));
        range.endTimePicker.setDefaultDate(new Date(now + 11 * hour));
        range.getView().findViewById(R.id.btnPositiveDialog).performClick();
        click(screen, R.id.send);
        awaitDialog("posted");
        confirm();
        assertTrue(screen.isFinishing());

        // After the flow, one shift is listed with status "2" and one with "0", and the clinician
        // sees only one open job.
        JsonArray shifts = facilityShifts(30);
        assertEquals(2, shifts.size());
        assertEquals("2", shifts.get(0).getAsJsonObject().get("job_status").getAsString());
        assertEquals("0", shifts.get(1).getAsJsonObject().get("job_status").getAsString());
        assertEquals(1, call(token(CLINICIAN, CLINICIAN_PASSWORD), "clinician/get/jobs/posted").getAsJsonArray("job").size());
    }

    @Test
    public void recreatingAnUnacceptedShiftNeedsADateFromToday() {
        long hour = 3_600_000L, now = System.currentTimeMillis();
        // The shift is posted with the server clock 30 hours back and runs from 29 to 21 hours
        // ago, and no one accepts it, so its detail reads unaccepted.
        server.setNow(now - 30 * hour);
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), -29);
        server.setNow(null);
        signIn();
        FA_ShiftDetailActivity detail = launch(FA_ShiftDetailActivity.class, new Intent().putExtra("invite_id", firstInvite()));
        waitUntil("the shift", () -> detail.parent.getVisibility() == View.VISIBLE);
        assertEquals(detail.getString(R.string.unaccepted), detail.clinicianStatus.getText().toString());
        detail.secondButton.performClick();
        Intent next = nextStarted(detail);
        // The form opened with action code 40 carries the old date, which is before today, so the
        // first send fails on the date rule.
        assertEquals(40, next.getIntExtra("action_code", -1));
        CustomShiftActivity screen = launch(CustomShiftActivity.class, next);
        waitUntil("the form", () -> screen.parent.getVisibility() == View.VISIBLE);
        click(screen, R.id.send);
        assertEquals("The date should be today or later.", awaitDialog("date"));
        confirm();
        click(screen, R.id.custom_shift);
        RangeTimePickerSheet range = shown(screen, RangeTimePickerSheet.class);
        // A range starting 26 hours ahead falls on a later date, so the send succeeds and the
        // clinician sees one open job.
        range.startTimePicker.setDefaultDate(new Date(now + 26 * hour));
        range.endTimePicker.setDefaultDate(new Date(now + 34 * hour));
        range.getView().findViewById(R.id.btnPositiveDialog).performClick();
        click(screen, R.id.send);
        awaitDialog("posted");
        assertEquals(1, call(token(CLINICIAN, CLINICIAN_PASSWORD), "clinician/get/jobs/posted").getAsJsonArray("job").size());
    }
}
