/*
 * Drives the clinician profile screen end to end under Robolectric against a test server. Each
 * test logs in as the clinician, opens the profile from the dashboard, acts on rows of its main
 * RecyclerView or on the bottom sheets those rows open, then reopens the screen to check what the
 * server kept. The helpers chain together: openProfile goes through dashboard and loaded, row lays
 * a list out before asking for a view holder, and press idles the main looper after each tap.
 * Tests that go offline clear the active network on the shadow ConnectivityManager and restore it
 * before retrying.
 */
package com.brasano.prnondemand.views.clinician.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.Header;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.ImageViewActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChangePasswordBottomSheet;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.shift.picker.MinutePickerSheet;
import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import server.ProfileHistory;

/**
 * server, CLINICIAN, CLINICIAN_PASSWORD, launch, logIn, nextStarted and waitUntil are not declared
 * here and come through the ServerTestCase base class.
 */
public class CL_ProfileActivityTest extends ServerTestCase {

    // ---- jobs, as a clinician runs them ----

    @Test
    public void profileOpensFromTheDashboardWithItsSections() {
        // History is added before openProfile, so the profile's first load already includes the
        // rating, the document and the bank payout.
        ProfileHistory.completedAndRated(server, CLINICIAN, 1, 5, "Great work");
        ProfileHistory.document(server, CLINICIAN, "license", "docs/license.pdf");
        ProfileHistory.payoutBank(server, CLINICIAN, "Casey Nolan", "021000021", "****6789");
        CL_ProfileActivity profile = openProfile();
        assertEquals("Casey Nolan", text(top(profile, R.id.name)));
        // The top card shows the SSN masked, so only the last four digits can be checked.
        assertEquals("***-**-6789", text(top(profile, R.id.ssn)));
        assertEquals("CNA - Certified Nursing Assistant", text(top(profile, R.id.clinician_type)));
        // section returns i + 1 for a found header, so it is at least 1; a missing title gives -1
        // and fails here with the title as the message.
        for (String title : new String[]{"Payment Details", "Working Hours", "Most Recent Reviews", "Facilities Worked At", "Clinician Type", "Documents"})
            assertTrue(title, section(profile, title) > 0);
        RecyclerView types = (RecyclerView) row(profile.mainRecyclerView, section(profile, "Clinician Type"), R.id.recycler_view);
        assertEquals("CNA - Certified Nursing Assistant", text(row(types, 0, R.id.name)));
        RecyclerView docs = (RecyclerView) row(profile.mainRecyclerView, section(profile, "Documents"), R.id.recycler_view);
        // The seeded license is expected in the second row of the documents list.
        assertEquals("Professional License", text(row(docs, 1, R.id.document_name)));
        clickRow(docs, 1, R.id.download);
        // Tapping download starts an activity whose data URI ends with the stored document path.
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertTrue(open.getDataString(), open.getDataString().endsWith("docs/license.pdf"));
        int payment = section(profile, "Payment Details");
        assertEquals("021000021", text(row(profile.mainRecyclerView, payment, R.id.routing_number)));
        // The bank details block is visible only because a payout bank was seeded above.
        assertEquals(View.VISIBLE, row(profile.mainRecyclerView, payment, R.id.bank_account_info).getVisibility());
        clickRow(profile.mainRecyclerView, payment, R.id.change_details);
        // Tapping change details shows a message dialog rather than an edit form, and its text
        // mentions payouts.
        assertTrue(dialogText().contains("payout"));
    }

    @Test
    public void profileOpensFromTheDrawer() {
        CL_DashboardActivity dashboard = dashboard();
        // An id of 0 makes row return the whole row view, so the eighth drawer entry itself is
        // tapped.
        clickRow(dashboard.findViewById(R.id.drawer_menu_rv), 7, 0);
        // loaded first asserts that the started intent targets CL_ProfileActivity, so a wrong
        // drawer position fails there.
        CL_ProfileActivity profile = loaded(nextStarted(dashboard));
        assertEquals("clinician@example.com", text(top(profile, R.id.email)));
    }

    @Test
    public void seeAllFacilitiesAndReviews() {
        ProfileHistory.completedAndRated(server, CLINICIAN, 1, 4, "On time");
        ProfileHistory.completedAndRated(server, CLINICIAN, 2, 5, "Kind to residents");
        CL_ProfileActivity profile = openProfile();

        // See all starts a separate activity; launch builds it from the intent the profile
        // started, since Robolectric does not start it by itself.
        clickRow(profile.mainRecyclerView, section(profile, "Facilities Worked At"), R.id.see_all);
        AllFacilitiesActivity facilities = launch(AllFacilitiesActivity.class, shadowOf(profile).getNextStartedActivity());
        RecyclerView list = facilities.recyclerView;
        // The two seeded histories give two facilities and two reviews.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Riverside Rehab", text(row(list, 1, R.id.name)));

        clickRow(profile.mainRecyclerView, section(profile, "Most Recent Reviews"), R.id.see_all);
        AllReviewsActivity reviews = launch(AllReviewsActivity.class, shadowOf(profile).getNextStartedActivity());
        assertEquals(2, reviews.recyclerView.getAdapter().getItemCount());
        assertEquals("Kind to residents", text(row(reviews.recyclerView, 1, R.id.comment)));
    }

    @Test
    public void dayAvailabilitySwitchIsKept() {
        CL_ProfileActivity profile = openProfile();
        RecyclerView days = workingHours(profile);
        // Row 0 of the working hours list is Sunday, and it starts switched off.
        SwitchCompat sunday = (SwitchCompat) row(days, 0, R.id.switch_button);
        assertFalse(sunday.isChecked());
        press(sunday);
        // The loading dialog closes once the request has been answered; reopening before that
        // could read the old value from the server.
        waitUntil("the answer", () -> !loading(profile));
        CL_ProfileActivity again = reopen(profile);
        assertTrue(((SwitchCompat) row(workingHours(again), 0, R.id.switch_button)).isChecked());
    }

    @Test
    public void workingHoursFromTheMinutePickerAreKept() {
        CL_ProfileActivity profile = openProfile();
        clickRow(workingHours(profile), 1, R.id.start_time);
        MinutePickerSheet picker = sheet(profile, MinutePickerSheet.class);
        picker.startTimePicker.setHour(9);
        // Reopened below, the picker shows index 1 again, which confirms that the stored 30 maps
        // back to the second choice.
        picker.startTimePicker.setMinute(1);   // the second of the three minute choices: 30
        press(picker.getView().findViewById(R.id.btnPositiveDialog));
        waitUntil("the answer", () -> !loading(profile));
        CL_ProfileActivity again = reopen(profile);
        // Hour 9 plus the 30 minute choice is formatted as 09:30 AM in 12-hour form.
        assertEquals("09:30 AM", text(row(workingHours(again), 1, R.id.start_time)));

        clickRow(workingHours(again), 1, R.id.start_time);
        MinutePickerSheet reopened = sheet(again, MinutePickerSheet.class);
        assertEquals(1, reopened.startTimePicker.getMinute());
        // Confirming again without a change must keep the same 09:30 AM time.
        press(reopened.getView().findViewById(R.id.btnPositiveDialog));
        waitUntil("the answer", () -> !loading(again));
        assertEquals("09:30 AM", text(row(workingHours(reopen(again)), 1, R.id.start_time)));
    }

    @Test
    public void emailChangeIsKept() {
        CL_ProfileActivity profile = openProfile();
        // Row 0 of the main list is the top profile card, which carries the email, phone, edit,
        // picture and password controls.
        clickRow(profile.mainRecyclerView, 0, R.id.email_header);
        EditProfileEmailAndPhoneBS sheet = sheet(profile, EditProfileEmailAndPhoneBS.class);
        sheet.email.setText("casey@example.com");
        press(sheet.getView().findViewById(R.id.update));
        // dialogText waits for the app's message dialog, so this line also waits for the server's
        // answer.
        assertEquals("Email updated", dialogText());
        profile = reopen(profile);
        assertEquals("casey@example.com", text(top(profile, R.id.email)));
    }

    @Test
    public void thePhoneSheetShownWhenTheScreenIsRecreatedKeepsTheNumber() {
        CL_DashboardActivity dashboard = dashboard();
        clickRow(dashboard.findViewById(R.id.top_recycler_view), 5, 0);
        // An ActivityController is built directly instead of going through loaded, because
        // recreate() needs the controller; after recreation screen.get() returns the new activity.
        ActivityController<CL_ProfileActivity> screen = Robolectric.buildActivity(CL_ProfileActivity.class, nextStarted(dashboard)).setup();
        waitUntil("the profile", () -> screen.get().items.size() > 1);
        // The list must be measured and laid out, or findViewHolderForAdapterPosition in row finds
        // no holder for row 0.
        layOut(screen.get().mainRecyclerView);
        clickRow(screen.get().mainRecyclerView, 0, R.id.mobile_no_tv);
        // The unmasked text strips the mask's formatting, so only the digits are compared across
        // the recreation.
        String number = sheet(screen.get(), EditProfileEmailAndPhoneBS.class).mobileNo.getUnmaskedText(true).toString();
        screen.recreate();
        // sheet searches the new activity's fragment manager, so this passes only if the sheet is
        // restored with its number after recreation.
        assertEquals(number, sheet(screen.get(), EditProfileEmailAndPhoneBS.class).mobileNo.getUnmaskedText(true).toString());
    }

    @Test
    public void phoneChangeIsKept() {
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.mobile_no_tv);
        EditProfileEmailAndPhoneBS sheet = sheet(profile, EditProfileEmailAndPhoneBS.class);
        sheet.mobileNo.setText("2125550199");
        press(sheet.getView().findViewById(R.id.update));
        assertEquals("Phone updated", dialogText());
        profile = reopen(profile);
        // The phone field is masked, so the stored digits are compared through getUnmaskedText.
        assertEquals("2125550199", ((com.brasano.prnondemand.utils.MaskedEditText) top(profile, R.id.phone_number)).getUnmaskedText(true).toString());
    }

    @Test
    public void profileFormChangeIsKept() {
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.edit);
        ClinicianDetailsFragment form = sheet(profile, ClinicianDetailsFragment.class);
        View v = form.requireView();
        ((TextView) v.findViewById(R.id.addressET)).setText("9 Park Place");
        ((TextView) v.findViewById(R.id.taxIdET)).setText("123456789");
        // The county picker needs the county list, so the touch is sent only after countyMap has
        // filled in.
        waitUntil("the counties", () -> !form.countyMap.isEmpty());
        // A single ACTION_UP event is enough to open the county picker.
        v.findViewById(R.id.countyET).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        SingleChoiceListWithSearchBarBS counties = sheet(profile, SingleChoiceListWithSearchBarBS.class);
        // indexOf gives the adapter position of the county; if it were absent, -1 would leave row
        // without a holder and throw.
        clickRow(counties.recyclerView, counties.items.indexOf("Queens"), 0);
        press(v.findViewById(R.id.updateButton));
        // The address on clinicianDetails changes only once the profile is refreshed after the
        // update, so this waits for the round trip.
        waitUntil("the refreshed profile", () -> "9 Park Place".equals(profile.clinicianDetails.getAddress()));
        CL_ProfileActivity again = reopen(profile);
        // The shown address joins the street, city, state, county in parentheses and ZIP code.
        assertEquals("9 Park Place, Brooklyn, NY( Queens ), 11201", text(top(again, R.id.address)));
        assertEquals("123-45-6789", again.clinicianDetails.getSsn());   // the masked digits went back filled in
    }

    @Test
    public void countyOpensOnceAStateIsPickedForAProfileWithoutOne() {
        // The profile starts without a state, so the county picker has nothing to offer until a
        // state is chosen.
        ProfileHistory.noState(server, CLINICIAN);
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.edit);
        ClinicianDetailsFragment form = sheet(profile, ClinicianDetailsFragment.class);
        View v = form.requireView();
        waitUntil("the states", () -> !form.stateNames.isEmpty());
        v.findViewById(R.id.stateET).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        SingleChoiceListWithSearchBarBS states = sheet(profile, SingleChoiceListWithSearchBarBS.class);
        clickRow(states.recyclerView, states.items.indexOf("NY"), 0);
        // Advances the main looper by 100 ms so delayed work posted after the pick, such as
        // closing the sheet and filling the field, has run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("NY", text(v.findViewById(R.id.stateET)));
        v.findViewById(R.id.countyET).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // No error on the county field shows that a state now counts as chosen.
        assertNull(error(v.findViewById(R.id.countyLayout)));
        SingleChoiceListWithSearchBarBS counties = sheet(profile, SingleChoiceListWithSearchBarBS.class);
        // The county list now holds the counties of the picked state.
        assertTrue(counties.items.contains("Queens"));
    }

    @Test
    public void pictureUploadViewAndRemove() throws Exception {
        cameraAndGallery();
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.edit_image);
        UpdateProfilePictureOptionsBS options = sheet(profile, UpdateProfilePictureOptionsBS.class);
        // The remove option is hidden while the profile has no picture.
        assertEquals(View.GONE, options.removePicture.getVisibility());
        press(options.fromCamera);
        Intent capture = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera app writes its photo to the file the app handed it, then answers
        writePhoto(profile.imageHelper.pendingPhotoFile);
        // A RESULT_OK answer with an empty intent is enough; the app reads the photo from the file
        // it handed out, not from the result data.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The toast appears only after the upload succeeds, so waiting on it covers the whole
        // upload.
        waitUntil("the upload", () -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));

        profile = reopen(profile);
        String url = profile.clinicianDetails.getPicture();
        // The stored picture URL points at an uploaded file whose name starts with picture-.
        assertTrue(url, url.contains("/files/picture-"));
        clickRow(profile.mainRecyclerView, 0, R.id.image);
        Intent view = shadowOf(profile).getNextStartedActivity();
        // ImageViewActivity receives the same URL that the profile holds.
        assertEquals(url, launch(ImageViewActivity.class, view).imagePath);

        clickRow(profile.mainRecyclerView, 0, R.id.edit_image);
        options = sheet(profile, UpdateProfilePictureOptionsBS.class);
        press(options.removePicture);
        // Removing asks for confirmation; the positive button of that dialog carries out the
        // removal.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive));
        // profile is reassigned later in this test, so the lambda below needs this variable, which
        // is never reassigned.
        CL_ProfileActivity removing = profile;
        waitUntil("the removal", () -> removing.clinicianDetails.getPicture() == null);
        profile = reopen(profile);
        assertNull(profile.clinicianDetails.getPicture());
    }

    @Test
    public void changePasswordOpensFromTheProfile() {
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.change_password);
        assertNotNull(sheet(profile, ChangePasswordBottomSheet.class));
    }

    // ---- checks and error paths ----

    @Test
    public void emailAndPhoneChecks() {
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.email_header);
        EditProfileEmailAndPhoneBS sheet = sheet(profile, EditProfileEmailAndPhoneBS.class);
        View update = sheet.getView().findViewById(R.id.update);
        // A baseline request count; the local checks below must be refused before anything is
        // sent.
        int sent = server.requestCount();
        sheet.email.setText("");
        press(update);
        assertEquals(profile.getString(R.string.please_enter_email), error(sheet.emailLayout));
        sheet.email.setText("casey@");
        press(update);
        assertEquals(profile.getString(R.string.please_enter_valid_email), error(sheet.emailLayout));
        // Neither the empty nor the malformed email reached the server.
        assertEquals(sent, server.requestCount());
        sheet.email.setText("nurse@example.com");
        press(update);
        // A taken email is refused by the server, and its message is shown in the dialog.
        assertEquals("The email has already been taken.", dialogText());
        // After a server refusal the sheet stays open so the user can correct the email.
        assertTrue(sheet.isAdded());

        // sheet returns the first fragment of a type, so the email sheet is dismissed before the
        // phone sheet is looked up.
        sheet.dismiss();
        clickRow(profile.mainRecyclerView, 0, R.id.mobile_no_tv);
        EditProfileEmailAndPhoneBS phone = sheet(profile, EditProfileEmailAndPhoneBS.class);
        sent = server.requestCount();
        // Six digits are not a complete number and are refused without a request.
        phone.mobileNo.setText("212555");
        press(phone.getView().findViewById(R.id.update));
        assertEquals(profile.getString(R.string.please_enter_your_phone_number), error(phone.mobileNoLayout));
        assertEquals(sent, server.requestCount());
    }

    @Test
    public void profileFormChecksStopAtTheFirstFault() {
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.edit);
        ClinicianDetailsFragment form = sheet(profile, ClinicianDetailsFragment.class);
        View v = form.requireView();
        View update = v.findViewById(R.id.updateButton);
        // No check in this test may send a request; the last assertion compares the count with
        // this baseline.
        int sent = server.requestCount();

        ((TextView) v.findViewById(R.id.firstNameET)).setText("");
        ((TextView) v.findViewById(R.id.zipCodeET)).setText("112");
        // The first name and the ZIP code are both wrong, but only the first name error appears,
        // since the checks stop at the first fault.
        press(update);
        assertEquals(profile.getString(R.string.please_enter_your_first_name), error(v.findViewById(R.id.firstNameLayout)));
        assertNull(error(v.findViewById(R.id.zipCodeLayout)));

        ((TextView) v.findViewById(R.id.firstNameET)).setText("Casey");
        press(update);
        // With the first name fixed, the short ZIP code of three digits is now the first fault.
        assertEquals(profile.getString(R.string.please_enter_complete_zip_code), error(v.findViewById(R.id.zipCodeLayout)));

        ((TextView) v.findViewById(R.id.zipCodeET)).setText("11201");
        ((TextView) v.findViewById(R.id.ssnET)).setText("12345");
        // Five digits are not a complete SSN.
        press(update);
        assertEquals(profile.getString(R.string.please_enter_your_complete_ssn), error(v.findViewById(R.id.ssnLayout)));

        ((TextView) v.findViewById(R.id.ssnET)).setText("");   // a blank SSN keeps the stored one
        press(update);
        // With the SSN blank, the check moves on to the empty tax ID.
        assertEquals(profile.getString(R.string.please_enter_your_tax_id), error(v.findViewById(R.id.taxIdLayout)));

        ((TextView) v.findViewById(R.id.taxIdET)).setText("123456789");
        ((TextView) v.findViewById(R.id.dobET)).setText("");
        press(update);
        assertEquals(profile.getString(R.string.please_choose_your_dob), error(v.findViewById(R.id.dobLayout)));
        // All five refusals were local; the server count is unchanged.
        assertEquals(sent, server.requestCount());
    }

    @Test
    public void minutePickerRefusesAnEndBeforeTheStart() {
        CL_ProfileActivity profile = openProfile();
        clickRow(workingHours(profile), 1, R.id.end_time);
        MinutePickerSheet picker = sheet(profile, MinutePickerSheet.class);
        int sent = server.requestCount();
        // The start at 10 and the end at 9 give an end before the start.
        picker.startTimePicker.setHour(10);
        picker.endTimePicker.setHour(9);
        press(picker.getView().findViewById(R.id.btnPositiveDialog));
        TextView message = picker.getView().findViewById(R.id.error_message);
        // The error appears inside the picker itself instead of in a dialog.
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(profile.getString(R.string.shift_end_time_greater_than_start), text(message));
        // The picker stays open and nothing is sent until the times are fixed.
        assertTrue(picker.isAdded());
        assertEquals(sent, server.requestCount());
    }

    @Test
    public void availabilityChangedOfflineIsUndoneAndCanBeRetried() {
        CL_ProfileActivity profile = openProfile();
        SwitchCompat sunday = (SwitchCompat) row(workingHours(profile), 0, R.id.switch_button);
        ConnectivityManager network = (ConnectivityManager) profile.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network is how the app is made to see no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        press(sunday);
        app.ui.SnackbarHelper bars = app.ui.SnackbarHelper.getInstance(profile);
        assertTrue(bars.noInternetSnackbar.isShown());
        // The switch is turned back off when the change cannot be sent.
        assertFalse(sunday.isChecked());

        shadowOf(network).setActiveNetworkInfo(online);
        // The snackbar's retry action sends the pending change again now that the network is back.
        press(bars.noInternetSnackbar.getView().findViewById(R.id.snackbar_action));
        waitUntil("the answer", () -> !loading(profile));
        CL_ProfileActivity again = reopen(profile);
        assertTrue(((SwitchCompat) row(workingHours(again), 0, R.id.switch_button)).isChecked());
    }

    @Test
    public void galleryPictureIsUploadedAndACancelledCameraIsReported() throws Exception {
        cameraAndGallery();
        CL_ProfileActivity profile = openProfile();
        clickRow(profile.mainRecyclerView, 0, R.id.edit_image);
        UpdateProfilePictureOptionsBS options = sheet(profile, UpdateProfilePictureOptionsBS.class);
        press(options.fromCamera);
        // A cancelled camera returns no data, and the app reports it with the image error toast.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(profile.getString(R.string.some_thing_went_wrong_with_image), ShadowToast.getTextOfLatestToast());

        press(options.fromGallery);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // picked is static so that the Gallery provider, which Robolectric creates itself, can
        // read the file chosen here.
        Gallery.picked = new File(profile.getCacheDir(), "beach.jpg");
        writePhoto(Gallery.picked);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        waitUntil("the upload", () -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
        CL_ProfileActivity again = reopen(profile);
        // The uploaded picture keeps the .jpg extension of the picked file.
        assertTrue(again.clinicianDetails.getPicture().endsWith(".jpg"));
    }

    @Test
    public void profileOpenedOfflineLoadsOnRetry() {
        CL_DashboardActivity dashboard = dashboard();
        ConnectivityManager network = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        clickRow(dashboard.findViewById(R.id.top_recycler_view), 5, 0);
        // launch is used instead of loaded, because offline the profile never loads and loaded
        // would wait forever.
        CL_ProfileActivity profile = launch(CL_ProfileActivity.class, nextStarted(dashboard));
        app.ui.SnackbarHelper bars = app.ui.SnackbarHelper.getInstance(profile);
        assertTrue(bars.noInternetSnackbar.isShown());
        // Without a network no items are added at all, not even a header.
        assertEquals(0, profile.items.size());

        shadowOf(network).setActiveNetworkInfo(online);
        press(bars.noInternetSnackbar.getView().findViewById(R.id.snackbar_action));
        // After retrying, the same wait as in loaded confirms that the profile arrived.
        waitUntil("the profile", () -> profile.items.size() > 1);
        assertEquals("Casey Nolan", profile.clinicianDetails.getName());
    }

    // ---- helpers ----

    CL_DashboardActivity dashboard() {
        // Each test starts from the login screen, so the dashboard and the profile use a fresh
        // session.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CL_DashboardActivity dashboard = launch(CL_DashboardActivity.class, logIn(login, CLINICIAN, CLINICIAN_PASSWORD));
        // Six top items mark a fully loaded dashboard; openProfile then taps the sixth, at
        // position 5.
        waitUntil("the dashboard", () -> dashboard.topItems.size() == 6);
        return dashboard;
    }

    /** Logs in as the clinician and opens the profile from the dashboard's quick menu. */
    CL_ProfileActivity openProfile() {
        CL_DashboardActivity dashboard = dashboard();
        // Position 5 is the last of the six quick menu entries, the one that opens the profile.
        clickRow(dashboard.findViewById(R.id.top_recycler_view), 5, 0);
        return loaded(nextStarted(dashboard));
    }

    /** Opens the profile again, as a new screen would, and waits for its data. */
    CL_ProfileActivity reopen(CL_ProfileActivity old) {
        // The old screen is finished first, so the test never holds two live profiles.
        old.finish();
        // The intent is built from the old activity's context; loaded checks that it names
        // CL_ProfileActivity.
        return loaded(new Intent(old, CL_ProfileActivity.class));
    }

    static CL_ProfileActivity loaded(Intent intent) {
        // Fails early when a tap started some other screen.
        assertEquals(CL_ProfileActivity.class.getName(), intent.getComponent().getClassName());
        CL_ProfileActivity profile = launch(CL_ProfileActivity.class, intent);
        // More than one item means the server data arrived, not just the initial row.
        waitUntil("the profile", () -> profile.items.size() > 1);
        // Lays the list out once so the first row lookups find view holders.
        layOut(profile.mainRecyclerView);
        return profile;
    }

    static void layOut(RecyclerView list) {
        // A width of exactly 1080 and a height of up to 20000 pixels let the list lay out all its
        // rows, so any position has a holder; rows that were never laid out have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // layout uses the measured height, so the list is only as tall as its rows.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The row's view (or, with an id, its child view) at a position of the list, laid out. */
    static View row(RecyclerView list, int position, int id) {
        layOut(list);
        // Throws a NullPointerException if the position has no holder, for example -1 from a
        // missing section.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 selects the row view itself instead of a child.
        return id == 0 ? row : row.findViewById(id);
    }

    static void clickRow(RecyclerView list, int position, int id) {
        press(row(list, position, id));
    }

    /** A tap, and what the main looper then runs (ButterKnife lets the next tap through only after that). */
    static void press(View view) {
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails here.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Position of the section that follows the header with this title. */
    static int section(CL_ProfileActivity profile, String title) {
        // Scans the items in order and takes the first header whose title matches; for example, a
        // header at index 3 gives position 4.
        for (int i = 0; i < profile.items.size(); i++) {
            if (profile.items.get(i) instanceof Header && title.equals(((Header) profile.items.get(i)).getHeader())) return i + 1;
        }
        // -1 means no header has this title.
        return -1;
    }

    static View top(CL_ProfileActivity profile, int id) {
        return row(profile.mainRecyclerView, 0, id);
    }

    static String text(View view) {
        // Throws a ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    static RecyclerView workingHours(CL_ProfileActivity profile) {
        // The working hours section's row holds a nested RecyclerView with one row per day.
        return (RecyclerView) row(profile.mainRecyclerView, section(profile, "Working Hours"), R.id.recycler_view);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T sheet(CL_ProfileActivity profile, Class<T> type) {
        // Idles first so pending fragment transactions, such as showing the sheet, have been
        // committed.
        ShadowLooper.idleMainLooper();
        // Returns the first fragment of the type, so an older sheet of the same type that is still
        // shown would be picked.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }

    static boolean loading(CL_ProfileActivity profile) {
        // A dialog that was never created counts as not loading.
        return profile.loadingDialog != null && profile.loadingDialog.isShowing();
    }

    /** Waits for the app's message dialog and returns its text. */
    static String dialogText() {
        // Waits until a dialog exists and contains a text view with the message id; other dialogs
        // are not enough.
        waitUntil("a message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text) != null);
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.text));
    }

    static CharSequence error(View layout) {
        // Fails with a ClassCastException when the view is not a TextInputLayout.
        return ((com.google.android.material.textfield.TextInputLayout) layout).getError();
    }

    /** A device with a camera app and a gallery, whose permissions the user has granted. */
    static void cameraAndGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so no permission prompt interrupts the camera or
        // gallery flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Without a resolvable activity for ACTION_IMAGE_CAPTURE, the app would find no camera to
        // launch.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Registers Gallery under the media store authority, so the app's queries for picked
        // images reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    static void writePhoto(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40 by 30 bitmap compressed to JPEG at quality 90 gives the app a decodable
            // image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The platform's media store, as far as the app asks it: the file behind a picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the gallery result is delivered; query needs it set.
         */
        static File picked;

        /**
         * Returning true marks the provider as ready.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its arguments, answers one row holding the path of the picked
            // file in the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picked.getAbsolutePath()});
            return cursor;
        }
        /**
         * Every URI is reported as a JPEG image.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Inserting, deleting and updating change nothing and report nothing done.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
