/*
 * Edits the facility admin's profile through its bottom sheets and checks that each change
 * survives a fresh launch of the profile screen. openProfile logs in once through LoginActivity,
 * and reopen launches the screen and waits for its item list. The helpers find rows by adapter
 * position and by item type, and look up the shown fragment after idling the main looper. They
 * also wait on the loading dialog that a request keeps up. The last test checks that bad input
 * raises errors in the forms and sends no request, by comparing the server's request count before
 * and after.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;
import com.brasano.prnondemand.models.response_models.facilityProfile.JobSettings;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileResponseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.Preferences;
import com.brasano.prnondemand.models.response_models.facilityProfile.AdminTextSchedule;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChooseBuildingRadiusBottomSheet;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS;
import com.brasano.prnondemand.views.login.LoginActivity;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.shift.picker.HourPickerSheet;
import app.shift.picker.TimeRangePickerSheet;
import app.ui.bottomsheet.callbacks.FacilityProfileEditSheet;

public class FA_ProfileActivityTest extends ServerTestCase {

    @Test
    public void editedDetailsAreThereWhenTheProfileIsOpenedAgain() {
        FA_ProfileActivity profile = openProfile();
        // Row 0 is the profile's detail row; its edit button opens the edit sheet.
        row(profile, 0).findViewById(R.id.edit).performClick();
        FacilityProfileEditSheet sheet = shown(profile, FacilityProfileEditSheet.class);
        View form = sheet.getView();
        // The state options load asynchronously and must be present before the state chooser is
        // opened.
        waitUntil("the states", () -> !sheet.stateOptions.isEmpty());
        ((TextView) form.findViewById(R.id.addressET)).setText("9 Elm Street");
        ((TextView) form.findViewById(R.id.zipCodeET)).setText("07302");
        long t = SystemClock.uptimeMillis();
        // The state field is opened by a touch-up event rather than a click.
        form.findViewById(R.id.stateET).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        SingleChoiceListWithSearchBarBS states = shown(profile, SingleChoiceListWithSearchBarBS.class);
        // the saved state stays the one marked when the search narrows the list
        for (String state : new String[]{"NY", "NJ"}) {
            states.searchBar.setText(state);
            waitUntil("the search", () -> states.adapter.filteredItems.equals(Collections.singletonList(state)));
            assertEquals(state, state.equals(profile.profileDetail.getState()),
                    ((CompoundButton) child(states.recyclerView, 0).findViewById(R.id.radio_button)).isChecked());
        }
        // After the loop the list holds only NJ, so row 0 selects NJ.
        child(states.recyclerView, 0).performClick();
        // 100 ms of idle lets the chooser close and write NJ into the form.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("NJ", ((TextView) form.findViewById(R.id.stateET)).getText().toString());
        form.findViewById(R.id.updateButton).performClick();
        // The sheet leaves the fragment manager once the update is done.
        waitUntil("the sheet to close", () -> !sheet.isAdded());

        // A freshly launched screen reads the values back from the server, not from the edited
        // form.
        FacilityProfileDetail detail = reopen().profileDetail;
        assertEquals("9 Elm Street", detail.getAddress());
        assertEquals("07302", detail.getZipCode());
        assertEquals("NJ", detail.getState());
    }

    @Test
    public void preferenceAndTextScheduleSwitchesAreKept() {
        FA_ProfileActivity profile = openProfile();
        // Rows are found by the type of their item, because their positions depend on the
        // profile's content.
        RecyclerView preferences = row(profile, indexOf(profile, Preferences.class)).findViewById(R.id.recycler_view);
        // userToggle sends a touch before the click so that the listener treats the change as the
        // user's.
        userToggle(child(preferences, 0).findViewById(R.id.radioButton));
        // Each change is allowed to reach the server before the next one is made.
        settled(profile);
        RecyclerView schedule = row(profile, indexOf(profile, AdminTextSchedule.class)).findViewById(R.id.recycler_view);
        userToggle(child(schedule, 0).findViewById(R.id.midnight_shift));
        settled(profile);

        FA_ProfileActivity again = reopen();
        // The first preference and the first day's midnight-shift flag both come back on.
        assertTrue(again.profileResponse.getPreferences().get(0).isStatus());
        assertTrue(again.profileDetail.getAvailability().get(0).getMidnightShift());
    }

    @Test
    public void buildingRadiusBaseRateAndShiftHoursAreKept() {
        FA_ProfileActivity profile = openProfile();
        // The job-settings row holds the building radius, base rate and shift definition entries.
        int at = indexOf(profile, JobSettings.class);
        row(profile, at).findViewById(R.id.building_radius).performClick();
        ChooseBuildingRadiusBottomSheet radius = shown(profile, ChooseBuildingRadiusBottomSheet.class);
        // The picker works on indexes into radiusOptions, so the index of "350" is set, not the
        // number itself.
        radius.numberPicker.setValue(radius.radiusOptions.indexOf("350"));
        radius.send.performClick();
        settled(profile);
        assertEquals("350 meters", ((TextView) row(profile, at).findViewById(R.id.building_radius)).getText().toString());

        row(profile, at).findViewById(R.id.base_rate_heading).performClick();
        SetBaseRateBottomSheet rates = shown(profile, SetBaseRateBottomSheet.class);
        View rate = child(rates.recyclerView, 0);
        // The first click on edit opens the rate for editing, and the second click saves it; the
        // wait ends when the row's edit flag clears.
        rate.findViewById(R.id.edit).performClick();
        ((TextView) rate.findViewById(R.id.base_rate)).setText("30.5");
        rate.findViewById(R.id.edit).performClick();
        waitUntil("the rate to save", () -> !rates.baseRates.get(0).isEditButton());

        RecyclerView shifts = row(profile, indexOf(profile, FacilityProfileResponseModel.class)).findViewById(R.id.recycler_view);
        child(shifts, 0).findViewById(R.id.start_time).performClick();
        HourPickerSheet hours = shown(profile, HourPickerSheet.class);
        // 6 and 30 are expected back as the server's "06:30:00".
        hours.startTimePicker.setHour(6);
        hours.startTimePicker.setMinute(30);
        hours.getView().findViewById(R.id.btnPositiveDialog).performClick();
        settled(profile);

        FA_ProfileActivity again = reopen();
        assertEquals("350", again.profileDetail.getRadius());
        row(again, at).findViewById(R.id.building_radius).performClick();
        ChooseBuildingRadiusBottomSheet opened = shown(again, ChooseBuildingRadiusBottomSheet.class);
        // On reopening, the radius picker starts at the saved 350.
        assertEquals("350", opened.radiusOptions.get(opened.numberPicker.getValue()));
        assertEquals(30.5, again.profileDetail.getBaseRates().get(0).getHourlyBaseRate(), 0.001);
        assertEquals("06:30:00", again.profileResponse.getFacilityShifts().get(0).getShiftStartHour());
    }

    @Test
    public void nightShiftMovedToTheDayIsAcceptedAfterItsEndRolledIntoTheNextDay() {
        FA_ProfileActivity profile = openProfile();
        row(profile, indexOf(profile, JobSettings.class)).findViewById(R.id.shift_definition).performClick();
        FAShiftDefinitionBS sheet = shown(profile, FAShiftDefinitionBS.class);
        waitUntil("the shift lengths", () -> sheet.shiftConfigRV.getAdapter() != null && sheet.shiftDefinitions.size() == 3);
        // Row 1 chooses the 12-hour length, which leaves two shift definitions, the second
        // starting at 19:00.
        child(sheet.shiftConfigRV, 1).findViewById(R.id.shiftRadioButton).performClick();
        waitUntil("the 12 hour shifts", () -> sheet.shiftDefinitions.size() == 2);
        assertEquals("19:00:00", sheet.shiftDefinitions.get(1).getStartTime());
        child(sheet.recyclerView, 1).performClick();
        TimeRangePickerSheet times = shown(profile, TimeRangePickerSheet.class);
        times.endTab.select();
        times.endTimePicker.setMinute(15);   // 19:00 to 07:15 the next morning
        times.startTab.select();
        // Moving the start to 7 leaves the end picker at hour 19.
        times.startTimePicker.setHour(7);
        assertEquals(19, times.endTimePicker.getHour());
        TextView error = times.getView().findViewById(R.id.error_message);
        times.getView().findViewById(R.id.btnPositiveDialog).performClick();
        ShadowLooper.idleMainLooper();
        // If the sheet is still open, the assertion reports the sheet's error text.
        assertFalse(error.getText().toString(), times.isAdded());
        assertEquals("07:00:00", sheet.shiftDefinitions.get(1).getStartTime());
        // The second definition is saved as 07:00 to 19:00.
        assertEquals("19:00:00", sheet.shiftDefinitions.get(1).getEndTime());
    }

    @Test
    public void newEmailAndPhoneAreKept() {
        FA_ProfileActivity profile = openProfile();
        row(profile, 0).findViewById(R.id.email_header).performClick();
        EditProfileEmailAndPhoneBS email = shown(profile, EditProfileEmailAndPhoneBS.class);
        email.email.setText("office@maplegrove.example");
        email.getView().findViewById(R.id.update).performClick();
        // The email update ends with a dialog showing the server's answer, which must be dismissed
        // before the phone row is clicked.
        settled(profile);
        pressOk();
        row(profile, 0).findViewById(R.id.mobile_no_tv).performClick();
        EditProfileEmailAndPhoneBS phone = shown(profile, EditProfileEmailAndPhoneBS.class);
        phone.mobileNo.setText("2125550199");
        phone.getView().findViewById(R.id.update).performClick();
        settled(profile);

        FA_ProfileActivity again = reopen();
        assertEquals("office@maplegrove.example", again.profileDetail.getEmails().getEmail());
        // Ten digits are shown back in the form +1 (212) 555-0199.
        assertEquals("+1 (212) 555-0199", ((TextView) row(again, 0).findViewById(R.id.phone_number)).getText().toString());
    }

    @Test
    public void aPictureTakenWithTheCameraBecomesTheProfilePicture() throws Exception {
        FA_ProfileActivity profile = openProfile();
        // Both permissions are granted up front so that the camera option goes straight to the
        // capture intent.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // A resolve entry for ACTION_IMAGE_CAPTURE lets the capture intent find an activity.
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        row(profile, 0).findViewById(R.id.edit_image).performClick();
        shown(profile, UpdateProfilePictureOptionsBS.class).fromCamera.performClick();

        Intent capture = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The app's pending photo file is filled with a 40x30 JPEG before the result is delivered,
        // so that a real image is uploaded.
        try (FileOutputStream out = new FileOutputStream(profile.imagePicker.pendingPhotoFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent, as a camera does when it writes to the file it was given.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null);
        settled(profile);

        String picture = reopen().profileDetail.getPicture();
        // The expected URL is the server base with "api/" replaced by the files path of picture 1.
        assertTrue(picture, picture != null && picture.endsWith(server.url().replace("api/", "files/picture-1.jpg")));
    }

    @Test
    public void profileFormsFlagBadInputAndSendNothing() {
        FA_ProfileActivity profile = openProfile();
        row(profile, 0).findViewById(R.id.edit).performClick();
        FacilityProfileEditSheet sheet = shown(profile, FacilityProfileEditSheet.class);
        waitUntil("the states", () -> !sheet.stateOptions.isEmpty());
        View form = sheet.getView();
        // Every form below must fail validation locally, so the request count stays at this value.
        int before = server.requestCount();
        ((TextView) form.findViewById(R.id.cityET)).setText("");
        form.findViewById(R.id.updateButton).performClick();
        assertEquals(profile.getString(R.string.please_enter_your_city), error(form, R.id.cityLayout));
        ((TextView) form.findViewById(R.id.cityET)).setText("Brooklyn");
        ((TextView) form.findViewById(R.id.zipCodeET)).setText("112");
        form.findViewById(R.id.updateButton).performClick();
        assertEquals(profile.getString(R.string.please_enter_complete_zip_code), error(form, R.id.zipCodeLayout));

        row(profile, 0).findViewById(R.id.email_header).performClick();
        EditProfileEmailAndPhoneBS email = shown(profile, EditProfileEmailAndPhoneBS.class);
        // An address with no @ sign.
        email.email.setText("office.example");
        email.getView().findViewById(R.id.update).performClick();
        assertEquals(profile.getString(R.string.please_enter_valid_email), email.emailLayout.getError().toString());
        // Pending work is run before dismissing the sheet, so the next sheet opens cleanly.
        ShadowLooper.idleMainLooper();
        email.dismiss();
        row(profile, 0).findViewById(R.id.mobile_no_tv).performClick();
        EditProfileEmailAndPhoneBS phone = shown(profile, EditProfileEmailAndPhoneBS.class);
        // Six digits make an incomplete phone number.
        phone.mobileNo.setText("212555");
        phone.getView().findViewById(R.id.update).performClick();
        assertEquals(profile.getString(R.string.please_enter_your_phone_number), phone.mobileNoLayout.getError().toString());

        RecyclerView shifts = row(profile, indexOf(profile, FacilityProfileResponseModel.class)).findViewById(R.id.recycler_view);
        child(shifts, 0).findViewById(R.id.end_time).performClick();
        HourPickerSheet hours = shown(profile, HourPickerSheet.class);
        hours.startTimePicker.setHour(10);
        // An end of 8 before a start of 10 is refused in the hour sheet.
        hours.endTimePicker.setHour(8);
        hours.getView().findViewById(R.id.btnPositiveDialog).performClick();
        assertEquals(profile.getString(R.string.shift_end_time_greater_than_start),
                ((TextView) hours.getView().findViewById(R.id.error_message)).getText().toString());
        assertEquals(before, server.requestCount());
    }

    // ---- helpers ----

    private FA_ProfileActivity openProfile() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        // Login state persists, so reopen needs no further sign-in.
        return reopen();
    }

    private static FA_ProfileActivity reopen() {
        FA_ProfileActivity profile = launch(FA_ProfileActivity.class, new Intent());
        // The screen loads its items asynchronously; an empty list means it has not loaded yet.
        waitUntil("the profile", () -> !profile.items.isEmpty());
        return profile;
    }

    private static String error(View form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        // Null when the layout has no error.
        return error == null ? null : error.toString();
    }

    private static int indexOf(FA_ProfileActivity profile, Class<?> type) {
        // The position of the first item of the given type; failing with an AssertionError keeps
        // the test's cause readable.
        for (int i = 0; i < profile.items.size(); i++) if (type.isInstance(profile.items.get(i))) return i;
        throw new AssertionError("no " + type.getSimpleName() + " row");
    }

    /** The item view at the adapter position, scrolled into the laid-out list. */
    private static View row(FA_ProfileActivity profile, int position) {
        // Rows of the profile list go through child, like those of any nested list.
        return child(profile.mainRecyclerView, position);
    }

    private static View child(RecyclerView list, int position) {
        // Scrolling and then idling lays out the row, so a holder exists for the position.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Idling first lets a pending fragment transaction commit before the search.
        ShadowLooper.idleMainLooper();
        // The first fragment of the type is returned, so only one such sheet should be open at a
        // time.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A finger on the switch, then the click: the app's listeners act only on changes a person makes. */
    private static void userToggle(CompoundButton button) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        button.dispatchTouchEvent(down);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Presses OK on the dialog that shows the server's answer. */
    private static void pressOk() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the loading dialog that a request to the server keeps up. */
    private static void settled(FA_ProfileActivity profile) {
        // A null dialog means no request was ever shown as loading.
        waitUntil("the server", () -> profile.loadingDialog == null || !profile.loadingDialog.isShowing());
    }
}
