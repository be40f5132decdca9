/*
 * Exercises the time clock screen against the test server and a simulated GPS. It covers punching
 * in and out inside or outside the facility's 200 m building radius, breaks, a late check-in,
 * location turned off, and a timesheet photo taken through camera, crop, upload, view and
 * download. The server's clock is moved with setNow so a shift counts as about to start, running
 * or over. The device's position is fed in through the shadow location manager. openTimeClock must
 * run before fixAt, because it turns location on and waits until the screen is searching for a
 * fix.
 */
package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.ImagePickerActivity;
import com.brasano.prnondemand.views.MyLocationActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import okhttp3.FormBody;

/** Real bitmaps (native graphics) let uCrop crop the timesheet photo. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeClockTest extends ClinicianTestCase {

    /** Maple Grove Care Center (seed.json): 40.6943, -73.9903, building radius 200 m. */
    static final double FACILITY_LAT = 40.6943, FACILITY_LNG = -73.9903;

    /**
     * JUnit makes a new instance for each test, so every test's shift starts tomorrow at 7.
     */
    long start = tomorrowAt7();

    /** A shift the clinician accepted, with the server's clock half an hour before its start. */
    String shiftAboutToStart() throws Exception {
        String invite = acceptedShift(start, start + 8 * HOUR);
        // The server clock sits before the start, unlike the 25 minutes after it in the late
        // check-in test.
        server.setNow(start - 30 * 60_000L);
        return invite;
    }

    /** Opens the time clock from the shift's detail screen, as the clinician does, with location allowed and on. */
    TimeClockActivity openTimeClock(String invite) {
        openDashboard();
        // Permission and providers are on before the screen starts, so it goes straight to
        // searching instead of asking to turn location on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CL_ShiftDetailActivity detail = launch(CL_ShiftDetailActivity.class, new Intent().putExtra("invite_id", invite));
        waitUntil("the detail", () -> detail.parent.getVisibility() == View.VISIBLE);
        click(detail, R.id.time_clock);
        TimeClockActivity clock = launch(TimeClockActivity.class, shadowOf(detail).getNextStartedActivity());
        // Waiting for the searching state ensures the screen's location request is active before
        // any fix is sent.
        waitUntil("the time clock", () -> clock.parent.getVisibility() == View.VISIBLE && clock.gpsState == TimeClockActivity.GPS_STATUS_SEARCHING);
        return clock;
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's GPS reports a fix here. */
    static void fixAt(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(here);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void atTheFacilityTheClinicianChecksInWithGps() throws Exception {
        String invite = shiftAboutToStart();
        TimeClockActivity clock = openTimeClock(invite);
        // 0.0005 degrees of latitude is about 56 m north of the building, well inside the 200 m
        // radius.
        fixAt(FACILITY_LAT + 0.0005, FACILITY_LNG);
        assertEquals(clock.getString(R.string.punch_in), clock.shiftActionButton.getText().toString());

        click(clock, R.id.shift_action);
        assertEquals(clock.getString(R.string.are_sure_you_want_to_start_shift), dialog().getContentView().getText().toString());
        // Confirming sends the check-in, and the status changes to 4 once the server has answered.
        press(dialog(), DialogAction.POSITIVE);
        waitUntil("the check-in", () -> clock.jobStatus.getJobStatus() == 4);
        // The punch counts as a GPS one because the fix was inside the radius.
        assertEquals(clock.getString(R.string.gps), clock.punchInSource.getText().toString());
        assertEquals(clock.getString(R.string.punch_out), clock.shiftActionButton.getText().toString());
    }

    /** A shift the clinician checked in to through the server ten minutes before its start. */
    String runningShift() throws Exception {
        String invite = acceptedShift(start, start + 8 * HOUR);
        // The check-in goes to the server directly ten minutes before the start, so the screen
        // opens on a running shift.
        server.setNow(start - 10 * 60_000L);
        call("clinician/post/job/start", token(CLINICIAN, CLINICIAN_PASSWORD),
                new FormBody.Builder().add("invite_id", invite).add("checkin_from", "gps").build());
        return invite;
    }

    /** The duration the server gave, allowing for the screen's own one-second ticks since. */
    static void assertDuration(long millis, TextView view) {
        String shown = view.getText().toString();
        // Accepts the expected duration plus 0 to 5 s in 1 s steps, six candidates in all, because
        // the screen keeps counting after the server's answer.
        for (long tick = 0; tick <= 5_000; tick += 1000)
            if (AppUtils.formatDuration(millis + tick).equals(shown)) return;
        throw new AssertionError("expected " + AppUtils.formatDuration(millis) + " but was " + shown);
    }

    @Test
    public void breakStartsAndStopsAndTheServersTimesAreShown() throws Exception {
        TimeClockActivity clock = openTimeClock(runningShift());
        // The break starts one hour after the shift's start on the server clock.
        server.setNow(start + HOUR);
        clock.breakSwitch.performClick();
        assertEquals(clock.getString(R.string.are_sure_you_want_to_start_break), dialog().getContentView().getText().toString());
        press(dialog(), DialogAction.POSITIVE);
        waitUntil("the break", () -> clock.jobStatus.isUserOnBreak());
        assertTrue(clock.breakSwitch.isChecked());
        assertEquals(clock.getString(R.string.stop_break), clock.breakStatus.getText().toString());

        // Ending the break 15 minutes later gives the break time checked below.
        server.setNow(start + HOUR + 15 * 60_000L);
        clock.breakSwitch.performClick();
        press(dialog(), DialogAction.POSITIVE);
        waitUntil("the end of the break", () -> !clock.jobStatus.isUserOnBreak());
        assertDuration(15 * 60_000L, clock.breakTimeTV);
        // The work time is 10 minutes before the start plus 1 h up to the break, which is 1 h 10
        // min. The break itself is not counted.
        assertDuration(HOUR + 10 * 60_000L, clock.workTime);
    }

    @Test
    public void checkOutCompletesTheShiftAndPaymentsListIt() throws Exception {
        String invite = runningShift();
        TimeClockActivity clock = openTimeClock(invite);
        // A fix at the building itself keeps the punch-out a GPS one.
        fixAt(FACILITY_LAT, FACILITY_LNG);
        assertEquals(clock.getString(R.string.punch_out), clock.shiftActionButton.getText().toString());
        // Eight hours after the start is the shift's scheduled end.
        server.setNow(start + 8 * HOUR);
        click(clock, R.id.shift_action);
        assertEquals(clock.getString(R.string.are_sure_you_want_to_end_shift), dialog().getContentView().getText().toString());
        press(dialog(), DialogAction.POSITIVE);
        // Waits on both the status and the punch-out source text, so the screen has refreshed
        // before the visibility checks.
        waitUntil("the check-out", () -> clock.jobStatus.getJobStatus() == 5 && clock.punchOutSource.getText().length() > 0);
        // After the check-out, only the timesheet upload is offered.
        assertEquals(View.GONE, clock.shiftActionButton.getVisibility());
        assertEquals(View.VISIBLE, clock.uploadTS.getVisibility());

        // The payments list is read straight from the server. Its first entry must be this shift.
        com.google.gson.JsonObject payments = call("clinician/get/payments", token(CLINICIAN, CLINICIAN_PASSWORD),
                new FormBody.Builder().build());
        assertEquals(invite, payments.getAsJsonObject("payments").getAsJsonArray("data").get(0).getAsJsonObject().get("invite_id").getAsString());
    }

    @Test
    public void farAwayTheRadiusDialogLeadsToAPunchInWithoutGps() throws Exception {
        TimeClockActivity clock = openTimeClock(shiftAboutToStart());
        // 0.01 degrees of latitude is about 1.1 km north, far outside the 200 m radius, so the
        // radius dialog appears.
        fixAt(FACILITY_LAT + 0.01, FACILITY_LNG);
        // Dismissing the radius dialog leaves the button offering a punch-in without GPS.
        press(dialog(), DialogAction.POSITIVE);
        assertEquals(clock.getString(R.string.punch_in_without_gps), clock.shiftActionButton.getText().toString());

        click(clock, R.id.shift_action);
        // Two confirmations follow the tap before the check-in reaches the server.
        press(dialog(), DialogAction.POSITIVE);
        press(dialog(), DialogAction.POSITIVE);
        waitUntil("the check-in", () -> clock.jobStatus.getJobStatus() == 4);
        assertEquals(clock.getString(R.string.no_gps), clock.punchInSource.getText().toString());
        // the reloaded screen shows the punch and, still out of the radius, offers the punch out without GPS
        assertFalse(clock.punchIn.getText().toString().isEmpty());
        // The reload must not have shown a server error. A null snackbar means none was ever made.
        Snackbar serverError = SnackbarHelper.getInstance(clock).serverErrorSnackbar;
        assertTrue(serverError == null || !serverError.isShown());
        // Still out of the radius, the reloaded screen shows the radius dialog again. Dismissing
        // it leaves the punch-out without GPS.
        press(dialog(), DialogAction.POSITIVE);
        assertEquals(clock.getString(R.string.punch_out_without_gps), clock.shiftActionButton.getText().toString());
    }

    @Test
    public void farAwayTheRadiusDialogOpensTheMapOfWhereTheClinicianIs() throws Exception {
        TimeClockActivity clock = openTimeClock(shiftAboutToStart());
        fixAt(FACILITY_LAT + 0.01, FACILITY_LNG);
        MaterialDialog radius = dialog();
        assertEquals(clock.getString(R.string.you_should_be_in_fa_radius), text(radius));
        // The dialog's custom view holds a link to the clinician's location. Following it finishes
        // the time clock.
        radius.getCustomView().findViewById(R.id.see_your_location).performClick();
        assertTrue(clock.isFinishing());

        MyLocationActivity screen = launch(MyLocationActivity.class, shadowOf(clock).getNextStartedActivity());
        // A one-element array carries the map out of the async callback, which runs during the
        // idle below.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        // The first marker is the device's fix and the second is the facility. The circle shows
        // the facility's 200 m building radius.
        assertEquals(new LatLng(FACILITY_LAT + 0.01, FACILITY_LNG), map[0].getMarkers().get(0).getPosition());
        assertEquals("Maple Grove Care Center", map[0].getMarkers().get(1).getTitle());
        assertEquals(200.0, map[0].getCircles().get(0).getRadius(), 0.0);
    }

    @Test
    public void withLocationOffTheClinicianPunchesInWithoutGps() throws Exception {
        String invite = shiftAboutToStart();
        openDashboard();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With location switched off, the screen asks to change the setting through an intent
        // sender.
        shadowOf(locationManager()).setLocationEnabled(false);
        TimeClockActivity clock = launch(TimeClockActivity.class, new Intent().putExtra("invite_id", invite));
        waitUntil("the settings request", () -> shadowOf(clock).getLastIntentSenderRequest() != null);
        // The request code 1 recorded here is the one the cancelled result below answers.
        assertEquals(1, shadowOf(clock).getLastIntentSenderRequest().requestCode);
        // the clinician leaves location off
        shadowOf(clock).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        // Declining brings up a dialog about GPS being off. Dismissing it leaves the no-GPS
        // punch-in.
        assertEquals(clock.getString(R.string.disable_gps_message), text(dialog()));
        press(dialog(), DialogAction.POSITIVE);
        assertEquals(clock.getString(R.string.punch_in_without_gps), clock.shiftActionButton.getText().toString());

        click(clock, R.id.shift_action);
        assertEquals(clock.getString(R.string.punch_in_manually), dialog().getContentView().getText().toString());
        // The manual punch-in is confirmed twice before the check-in is sent.
        press(dialog(), DialogAction.POSITIVE);
        press(dialog(), DialogAction.POSITIVE);
        waitUntil("the check-in", () -> clock.jobStatus.getJobStatus() == 4);
        assertEquals(clock.getString(R.string.no_gps), clock.punchInSource.getText().toString());
        // with no fix ever, the reloaded screen stays without GPS and offers the punch out without GPS
        Snackbar serverError = SnackbarHelper.getInstance(clock).serverErrorSnackbar;
        assertTrue(serverError == null || !serverError.isShown());
        // No fix ever arrived, so the GPS label keeps the no-GPS message.
        assertEquals(clock.getString(R.string.no_gps_message), clock.gpsStatusTV.getText().toString());
        assertEquals(clock.getString(R.string.punch_out_without_gps), clock.shiftActionButton.getText().toString());
    }

    @Test
    public void aTimesheetPhotoIsTakenUploadedAndThenViewed() throws Exception {
        // A shift already worked from start to end opens with the upload button showing.
        String invite = workedShift(adminToken(), 1, start, start + 8 * HOUR);
        openDashboard();
        TimeClockActivity clock = launch(TimeClockActivity.class, new Intent().putExtra("invite_id", invite));
        waitUntil("the time clock", () -> clock.parent.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, clock.uploadTS.getVisibility());

        // the options sheet: from the camera
        click(clock, R.id.uploadTS);
        // The fragment helper from OpenShiftsTest finds the options sheet once it has a view.
        UpdateProfilePictureOptionsBS options = OpenShiftsTest.fragment(clock, UpdateProfilePictureOptionsBS.class);
        options.fromCamera.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet starts the image picker for a result. Its intent is kept so the picker's
        // answer can be handed back to the clock later.
        Intent pickerIntent = shadowOf(clock).getNextStartedActivityForResult().intent;
        // Camera and storage permissions, plus an app that resolves the capture intent, let the
        // picker go on to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "Camera";
        // The resolve info describes a made-up camera app, added so the capture intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        ImagePickerActivity picker = launch(ImagePickerActivity.class, pickerIntent);

        // the camera app is asked to write the photo into the app's own provider
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photoUri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.brasano.prnondemand.provider", photoUri.getAuthority());
        // The photo the camera would write is placed under the picker's file name in its external
        // cache before success is reported.
        writeJpeg(new File(new File(picker.getExternalCacheDir(), "camera"), ImagePickerActivity.cameraFileName));
        // The result intent is empty, because the photo already sits at the output path.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        // uCrop's crop screen crops the photo into the app's cache, and each answer goes back as Android hands it on
        ShadowActivity.IntentForResult cropRequest = shadowOf(picker).getNextStartedActivityForResult();
        // The picker's next request is uCrop's, recognised by its request code.
        assertEquals(UCrop.REQUEST_CROP, cropRequest.requestCode);
        UCropActivity crop = launch(UCropActivity.class, cropRequest.intent);
        // Cropping can only run once the crop view has decoded and scaled the photo.
        waitUntil("the photo in the crop view", () -> {
            GestureCropImageView view = crop.findViewById(R.id.image_view_crop);
            return view.getDrawable() != null && view.getCurrentScale() > 0;
        });
        // The crop menu item saves the crop and finishes the activity.
        shadowOf(crop).clickMenuItem(R.id.menu_crop);
        waitUntil("the crop", crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Uri cropped = UCrop.getOutput(shadowOf(crop).getResultIntent());
        // The crop is written to the picker's internal cache under the same file name as the
        // camera photo.
        assertEquals(new File(picker.getCacheDir(), ImagePickerActivity.cameraFileName).getPath(), cropped.getPath());
        // Results are passed up by hand, crop to picker and then picker to clock, since no system
        // is running to do it.
        shadowOf(picker).receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(picker.isFinishing());
        shadowOf(clock).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload is finished once the job holds a timesheet path.
        waitUntil("the upload", () -> clock.jobStatus.getTimesheet() != null);

        // once the facility has paid, the clinician can view and export it
        call("facility/post/confirm/pay", adminToken(), new FormBody.Builder().add("invite_id", invite).build());
        TimeClockActivity again = launch(TimeClockActivity.class, new Intent().putExtra("invite_id", invite));
        // the layout shows viewTS until the job has loaded: wait for the job too
        waitUntil("the time clock", () -> again.jobStatus != null && again.viewTS.getVisibility() == View.VISIBLE);
        click(again, R.id.viewTS);
        Intent view = shadowOf(again).getNextStartedActivity();
        // The viewer receives the timesheet address as its path extra.
        assertEquals(again.jobStatus.getTimesheet(), view.getStringExtra("path"));
        ViewTimeSheetActivity sheet = launch(ViewTimeSheetActivity.class, view);
        waitUntil("the timesheet", () -> sheet.findViewById(R.id.download).getVisibility() == View.VISIBLE);
        // Write permission is granted before the tap, so the viewer queues the download instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sheet.findViewById(R.id.download).performClick();
        DownloadManager downloads = (DownloadManager) sheet.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Exactly one download is queued, and it points at the timesheet's own address.
        assertEquals(Uri.parse(again.jobStatus.getTimesheet()), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
    }

    @Test
    public void theBuildingRadiusDecidesBetweenAGpsPunchAndTheRadiusDialog() throws Exception {
        TimeClockActivity clock = openTimeClock(shiftAboutToStart());
        // 0.00175 degrees of latitude north of the building is about 194 m, 0.00185 about 205 m
        float[] metres = new float[1];
        Location.distanceBetween(FACILITY_LAT, FACILITY_LNG, FACILITY_LAT + 0.00175, FACILITY_LNG, metres);
        // Guards the worked distances, so the test stays on both sides of the 200 m edge.
        assertTrue(metres[0] > 190 && metres[0] < 200);
        fixAt(FACILITY_LAT + 0.00175, FACILITY_LNG);
        // Within 200 m no dialog appears and the search ends in success.
        assertNull(shownDialog());
        assertEquals(TimeClockActivity.GPS_STATUS_SEARCH_SUCCESS, clock.gpsState);

        // the clinician taps the GPS label to search again, a few metres further out
        click(clock, R.id.gps_status);
        Location.distanceBetween(FACILITY_LAT, FACILITY_LNG, FACILITY_LAT + 0.00185, FACILITY_LNG, metres);
        assertTrue(metres[0] > 200 && metres[0] < 210);
        fixAt(FACILITY_LAT + 0.00185, FACILITY_LNG);
        // Just past 200 m, the radius dialog appears.
        assertEquals(clock.getString(R.string.you_should_be_in_fa_radius), text(dialog()));
    }

    @Test
    public void aLateCheckInAsksForTheLateOptionBeforeTheServerStartsTheShift() throws Exception {
        String invite = acceptedShift(start, start + 8 * HOUR);
        // The server clock is 25 minutes past the start, so this check-in is late.
        server.setNow(start + 25 * 60_000L);
        TimeClockActivity clock = openTimeClock(invite);
        fixAt(FACILITY_LAT, FACILITY_LNG);
        click(clock, R.id.shift_action);
        press(dialog(), DialogAction.POSITIVE);
        // The server answers the first attempt with a question instead of starting the shift,
        // which leaves the status at 1.
        waitUntil("the server's question", () -> shownDialog() != null);
        assertEquals("You are late for this shift. Did you let the facility know?", dialog().getContentView().getText().toString());
        assertEquals(1, clock.jobStatus.getJobStatus().intValue());

        // The negative answer goes back to the server, which then starts the shift and marks it
        // late.
        press(dialog(), DialogAction.NEGATIVE);
        waitUntil("the check-in", () -> clock.jobStatus.getJobStatus() == 4);
        assertTrue(clock.jobStatus.isLate());
    }

    @Test
    public void aBreakTheServerRefusesLeavesTheSwitchAsItWas() throws Exception {
        String invite = runningShift();
        TimeClockActivity clock = openTimeClock(invite);
        // a break already started from another phone, which this screen doesn't know of yet
        call("clinician/post/break/start", token(CLINICIAN, CLINICIAN_PASSWORD), new FormBody.Builder().add("invite_id", invite).build());
        clock.breakSwitch.performClick();
        press(dialog(), DialogAction.POSITIVE);
        waitUntil("the refusal", () -> shownDialog() != null);
        assertEquals("You are already on a break.", text(dialog()));
        // The refused request puts the switch back to unchecked, even though performClick had
        // toggled it.
        assertFalse(clock.breakSwitch.isChecked());
    }

    @Test
    public void withoutAnInviteIdTheTimeClockCloses() {
        openDashboard();
        // Both a missing extra and a null one make the screen finish at once.
        assertTrue(launch(TimeClockActivity.class, new Intent()).isFinishing());
        assertTrue(launch(TimeClockActivity.class, new Intent().putExtra("invite_id", (String) null)).isFinishing());
    }

    static void writeJpeg(File file) throws Exception {
        // Creates the camera folder if it is missing. A 640×480 white JPEG at quality 90 is enough
        // for uCrop to decode and crop.
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.WHITE);
        try (java.io.FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
