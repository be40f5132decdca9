/*
 * Opens the facility's shift detail screen by invite id for shifts in each state and works its
 * buttons. The states covered are confirmed, working, posted, cancelled and completed. Each test
 * drives a shift to that state through the test server, sometimes with the server clock moved by
 * setNow and then reset with null. It then presses a button and checks both the dialog or toast
 * shown and the shift's fields as facilityShifts returns them. The last test sets a user zone and
 * a device zone around the same moment to check that the user's zone decides whether a shift began
 * today.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.services.MyFirebaseMessagingServiceTest;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.shift.picker.RangeTimePickerSheet;
import app.shift.picker.TimePickerBottomSheet;
import app.ui.UserPrefs;

public class FA_ShiftDetailActivityTest extends FacilityTestCase {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3_600_000L;

    /** Opens the shift as a notification about it does (by invite id) and waits for it. */
    private FA_ShiftDetailActivity open(String invite) {
        signIn();
        // The invite id is the only extra, as it is for a notification about the shift.
        FA_ShiftDetailActivity detail = launch(FA_ShiftDetailActivity.class, new Intent().putExtra("invite_id", invite));
        waitUntil("the shift", () -> detail.parent.getVisibility() == View.VISIBLE);
        return detail;
    }

    private JsonObject shift(String invite) {
        // Linear search of the facility's shift list; null when no shift has the invite.
        for (JsonElement e : facilityShifts(30))
            if (invite.equals(e.getAsJsonObject().get("invite_id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** An accepted shift starting in two hours. */
    private String confirmedShift() {
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 2);
        String invite = firstInvite();
        clinicianAccepts(invite, System.currentTimeMillis());
        return invite;
    }

    @Test
    public void confirmedShiftShowsItsClinicianWhoCanBeCalledOrTexted() {
        String invite = confirmedShift();
        FA_ShiftDetailActivity detail = open(invite);
        assertEquals(detail.getString(R.string.confirmed), detail.clinicianStatus.getText().toString());
        assertEquals("Casey Nolan\nCNA - Certified Nursing Assistant", detail.name.getText().toString());
        assertEquals(shift(invite).get("time_start").getAsString().substring(0, 16),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(parse(detail.startTime.getText().toString())));
        click(detail, R.id.call);
        // The call intent's data has the plus sign percent-encoded, while the sms intent's data
        // keeps it.
        assertEquals("tel:%2B7185550111", nextStarted(detail).getDataString());
        click(detail, R.id.sms);
        Intent sms = nextStarted(detail);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+7185550111", sms.getDataString());
    }

    private static Date parse(String shown) {
        try {
            // The displayed form is month/day/year with a 12-hour clock and AM/PM marker; a text
            // that fails to parse fails the test.
            return new SimpleDateFormat("MM/dd/yyyy hh:mma", Locale.US).parse(shown);
        } catch (ParseException e) {
            throw new AssertionError(shown, e);
        }
    }

    @Test
    public void checkInWhileTheShiftIsOpenLeavesAddDoubleOnceTheCountdownTicks() {
        long now = System.currentTimeMillis();
        String invite = confirmedShift();
        FA_ShiftDetailActivity detail = open(invite);
        assertEquals(detail.getString(R.string.cancel_shift), detail.firstButton.getText().toString());
        // The check-in is made at the shift's start, two hours ahead.
        server.setNow(now + 2 * HOUR);
        call(token(CLINICIAN, CLINICIAN_PASSWORD), "clinician/post/job/start", "invite_id", invite, "checkin_from", "gps");
        server.setNow(null);
        // The push that the server sent to the facility admin is delivered so that the open screen
        // refreshes.
        MyFirebaseMessagingServiceTest.deliverPush(server.lastPush(FACILITY_ADMIN));
        waitUntil("the working shift", () -> detail.getString(R.string.working).equals(detail.clinicianStatus.getText().toString()));
        // Idling 31 seconds runs the countdown far enough for the first button to turn into Add
        // Double.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(detail.getString(R.string.add_double), detail.firstButton.getText().toString());
    }

    @Test
    public void removingTheClinicianCancelsTheShift() {
        String invite = confirmedShift();
        FA_ShiftDetailActivity detail = open(invite);
        assertEquals(detail.getString(R.string.cancel_shift), detail.firstButton.getText().toString());
        detail.firstButton.performClick();
        awaitDialog("cancel");
        confirm();
        assertEquals("Shift cancelled", awaitDialog("cancelled"));
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Status "2" is what the server reports for the shift after the cancel.
        assertEquals("2", shift(invite).get("job_status").getAsString());
    }

    @Test
    public void postedShiftIsCancelled() {
        // Posted a day ahead and never accepted.
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 24);
        String invite = firstInvite();
        FA_ShiftDetailActivity detail = open(invite);
        assertEquals(detail.getString(R.string.posted), detail.clinicianStatus.getText().toString());
        detail.firstButton.performClick();
        awaitDialog("cancel");
        confirm();
        assertEquals("1 position(s) cancelled", awaitDialog("cancelled"));
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("2", shift(invite).get("job_status").getAsString());
    }

    /** A posted shift that the facility then cancelled. */
    private String cancelledShift() {
        String fa = token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        postShift(fa, 24);
        // The first posting is cancelled on the server by its job id.
        call(fa, "facility/post/canceljob", "job_id", "1");
        return firstInvite();
    }

    @Test
    public void cancelledShiftIsDeleted() {
        String invite = cancelledShift();
        FA_ShiftDetailActivity detail = open(invite);
        assertEquals(detail.getString(R.string.cancelled), detail.clinicianStatus.getText().toString());
        detail.firstButton.performClick();
        awaitDialog("delete");
        confirm();
        assertEquals("1 shift(s) deleted", awaitDialog("deleted"));
        confirm();
        // After deletion the list has no shifts.
        assertEquals(0, facilityShifts(30).size());
    }

    @Test
    public void cancelledShiftIsResentAsANewOne() {
        FA_ShiftDetailActivity detail = open(cancelledShift());
        detail.secondButton.performClick();
        Intent resend = nextStarted(detail);
        // The second button starts the custom-shift screen with action code 30, which the test
        // launches with that same intent.
        assertEquals(30, resend.getIntExtra("action_code", -1));
        CustomShiftActivity screen = launch(CustomShiftActivity.class, resend);
        waitUntil("the form", () -> screen.parent.getVisibility() == View.VISIBLE);
        click(screen, R.id.send);
        assertTrue(awaitDialog("posted").startsWith("1 position(s) posted"));
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonArray shifts = facilityShifts(30);
        assertEquals(2, shifts.size());
        // The resent shift is a second entry, and its status "0" differs from the cancelled one.
        assertEquals("0", shifts.get(1).getAsJsonObject().get("job_status").getAsString());
    }

    @Test
    public void workingClinicianGetsADoubleShift() {
        long now = System.currentTimeMillis();
        String invite = confirmedShift();
        server.setNow(now + 2 * HOUR);
        call(token(CLINICIAN, CLINICIAN_PASSWORD), "clinician/post/job/start", "invite_id", invite, "checkin_from", "gps");
        server.setNow(null);
        FA_ShiftDetailActivity detail = open(invite);
        assertEquals(detail.getString(R.string.working), detail.clinicianStatus.getText().toString());
        assertEquals(detail.getString(R.string.add_double), detail.firstButton.getText().toString());
        detail.firstButton.performClick();
        AddDoubleBottomSheet sheet = shown(detail, AddDoubleBottomSheet.class);
        sheet.timePickerStart.setDefaultDate(new Date(now + 10 * HOUR));
        // An end one hour before the start shows the error and sends nothing.
        sheet.timePickerEnd.setDefaultDate(new Date(now + 9 * HOUR));
        sheet.btnPositive.performClick();
        assertEquals(detail.getString(R.string.end_time_should_be_greater), sheet.error.getText().toString());
        // A 10 to 14 hour window is accepted.
        sheet.timePickerEnd.setDefaultDate(new Date(now + 14 * HOUR));
        sheet.btnPositive.performClick();
        assertEquals("Double shift added", awaitDialog("Double"));
        confirm();
        JsonObject doubled = facilityShifts(30).get(1).getAsJsonObject();
        assertEquals("1", doubled.get("job_status").getAsString());
        // The double is the second shift, already held by clinician 1.
        assertEquals("1", doubled.get("clinician_id").getAsString());
    }

    @Test
    public void completedShiftsTimesAreAdjusted() {
        String invite = shiftWorkedYesterday();
        FA_ShiftDetailActivity detail = open(invite);
        assertEquals(detail.getString(R.string.completed), detail.clinicianStatus.getText().toString());
        detail.fourthButton.performClick();
        RangeTimePickerSheet punches = shown(detail, RangeTimePickerSheet.class);
        // The end is set six hours after in, and the dialog and work_time are expected to read 6.0
        // h and 360 minutes, so in stands for the shift's check-in.
        long in = System.currentTimeMillis() - 30 * HOUR;
        punches.endTimePicker.setDefaultDate(new Date(in + 6 * HOUR));
        punches.getView().findViewById(R.id.btnPositiveDialog).performClick();
        assertEquals("Time adjusted: 6.0 h", awaitDialog("adjusted"));
        confirm();
        waitUntil("the new times", () -> detail.parent.getVisibility() == View.VISIBLE && detail.workMillis == 6 * HOUR);
        assertEquals("360", shift(invite).get("work_time").getAsString());
    }

    @Test
    public void completedShiftsBreakIsAdjusted() {
        String invite = shiftWorkedYesterday();
        FA_ShiftDetailActivity detail = open(invite);
        detail.subtractBreak.performClick();
        TimePickerBottomSheet minutes = shown(detail, TimePickerBottomSheet.class);
        // 30 minutes is stored as 1800 seconds and shown as 00:30:00.
        minutes.timePicker.setMinute(30);
        minutes.getView().findViewById(R.id.btnPositiveDialog).performClick();
        waitUntil("the answer", () -> "Break adjusted".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast the screen reloads and turns visible again.
        waitUntil("the shift again", () -> detail.parent.getVisibility() == View.VISIBLE);
        assertEquals(1800, shift(invite).get("fa_break_adjusted_sec").getAsInt());
        assertEquals("00:30:00", detail.adjustedBreak.getText().toString());
    }

    @Test
    public void completedShiftsPaymentIsConfirmed() {
        String invite = shiftWorkedYesterday();
        FA_ShiftDetailActivity detail = open(invite);
        detail.secondButton.performClick();
        awaitDialog("confirm");
        confirm();
        assertTrue(awaitDialog("Payment").startsWith("Payment of $176.00 confirmed"));
        assertEquals(detail.getString(R.string.processing), detail.paymentStatus.getText().toString());
        assertEquals(View.GONE, detail.secondButton.getVisibility());
        // paid_status 6 is the value the server holds once payment is confirmed.
        assertEquals(6, shift(invite).get("paid_status").getAsInt());
    }

    @Test
    public void completedShiftIsVoided() {
        String invite = shiftWorkedYesterday();
        FA_ShiftDetailActivity detail = open(invite);
        detail.firstButton.performClick();
        awaitDialog("void");
        confirm();
        assertEquals("Shift voided", awaitDialog("voided"));
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Status "9" is what the server reports for a voided shift.
        assertEquals("9", shift(invite).get("job_status").getAsString());
    }

    @Test
    public void doubleIsRefusedForAShiftOfAnotherDay() {
        FA_ShiftDetailActivity detail = open(shiftWorkedYesterday());
        detail.thirdButton.performClick();
        // The third button refuses a double for yesterday's shift, and the shift count stays at
        // one.
        assertEquals(detail.getString(R.string.old_job_cannot_be_add_double), awaitDialog(""));
        assertEquals(1, facilityShifts(30).size());
    }

    @Test
    public void adjustingToMoreThanSixteenHoursAsksFirstAndTheServerRefusesIt() {
        String invite = shiftWorkedYesterday();
        FA_ShiftDetailActivity detail = open(invite);
        detail.fourthButton.performClick();
        RangeTimePickerSheet punches = shown(detail, RangeTimePickerSheet.class);
        // If in is the check-in at 30 hours ago, an end at 12 hours ago gives 18 hours, over the
        // 16 allowed.
        punches.endTimePicker.setDefaultDate(new Date(System.currentTimeMillis() - 12 * HOUR));
        punches.getView().findViewById(R.id.btnPositiveDialog).performClick();
        // The app asks first; continuing sends the request and the server refuses it.
        assertEquals(detail.getString(R.string.job_duration_should_not_be_greater_than, 16), awaitDialog("Continue"));
        confirm();
        assertEquals("A shift can't be longer than 16 hours.", awaitDialog("16 hours."));
        // work_time stays at 480 minutes, the eight hours worked.
        assertEquals("480", shift(invite).get("work_time").getAsString());
    }

    @Test
    public void doubleIsOfferedForAShiftThatBeganTodayInTheUsersZone() {
        long now = System.currentTimeMillis();
        // hour is the current hour of the day in UTC.
        int hour = (int) (now / HOUR % 24);
        // Posted and accepted with the server clock 12 hours back, then worked from 11 to 3 hours
        // ago.
        server.setNow(now - 12 * HOUR);
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), -11);
        String invite = firstInvite();
        clinicianAccepts(invite, now - 12 * HOUR);
        clinicianWorks(invite, now - 11 * HOUR, now - 3 * HOUR);
        FA_ShiftDetailActivity detail = open(invite);
        TimeZone device = TimeZone.getDefault();
        try {
            // past 1 PM for the user, so the shift began at 2 AM today; just past midnight on the device
            UserPrefs.getInstance(detail).setUserTimeZone(zone(13 - hour));
            // The device offset of (36 - hour) % 24 - 12 puts the device's hour at 24 mod 24 = 0;
            // hour 5 gives 7 - 12 = -5. The result stays in -12..11.
            TimeZone.setDefault(TimeZone.getTimeZone(zone((36 - hour) % 24 - 12)));
            detail.thirdButton.performClick();
            // No refusal dialog appears, and the double sheet opens.
            assertNull(dialogText());
            shown(detail, AddDoubleBottomSheet.class);
        } finally {
            // The device zone is restored even if an assertion fails, so later tests are not
            // affected.
            TimeZone.setDefault(device);
        }
    }

    /** The tz database's zone of a whole-hour offset from UTC. */
    private static String zone(int offsetHours) {
        // Etc zone names invert the sign, so an offset of +3 hours is Etc/GMT-3; zero gives
        // Etc/GMT+0.
        return "Etc/GMT" + (offsetHours > 0 ? "-" : "+") + Math.abs(offsetHours);
    }
}
