/*
 * Robolectric tests for the clinician's change-password bottom sheet, run against the test server.
 * openFromProfile logs in, opens the profile through the drawer and returns the sheet it shows,
 * and fill types the three fields, taps the button and runs the main looper. These tests check a
 * real change by logging in again with the new password, check that a server error stays inside
 * the open sheet, and check each local form error. The form-error test hosts the sheet on a bare
 * LoginActivity and checks afterwards that no request reached the server.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.callbacks.DrawerLogoutTest;

public class ChangePasswordBottomSheetTest extends ServerTestCase {

    /** Logs in as the clinician, opens the profile from the drawer and taps "change password" there. */
    private ChangePasswordBottomSheet openFromProfile() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CL_DashboardActivity dashboard = launch(CL_DashboardActivity.class, logIn(login, CLINICIAN, CLINICIAN_PASSWORD));
        DrawerLogoutTest.tapDrawerRow(dashboard, "Profile");
        CL_ProfileActivity profile = launch(CL_ProfileActivity.class, nextStarted(dashboard));
        RecyclerView list = profile.mainRecyclerView;
        // The change-password row lives in the profile's recycler, so it may not be bound yet; the
        // test waits until it exists and is visible before tapping it.
        waitUntil("the profile", () -> list.findViewById(R.id.change_password) != null
                && list.findViewById(R.id.change_password).getVisibility() == View.VISIBLE);
        assertTrue(list.findViewById(R.id.change_password).performClick());
        // Running the main looper lets the sheet's fragment transaction finish, so the sheet is in
        // the fragment list searched next.
        ShadowLooper.idleMainLooper();
        // findFirst().get() throws if no sheet was added, which fails the test at this point.
        return (ChangePasswordBottomSheet) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangePasswordBottomSheet).findFirst().get();
    }

    private static void fill(ChangePasswordBottomSheet sheet, String old, String password, String confirm) {
        sheet.oldPasswordET.setText(old);
        sheet.passwordET.setText(password);
        sheet.confirmPasswordET.setText(confirm);
        assertTrue(sheet.changePassword.performClick());
        // The click's work is posted to the main looper, so the looper is run before any error or
        // request is checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void clinicianChangesThePasswordFromTheProfile() {
        ChangePasswordBottomSheet sheet = openFromProfile();
        fill(sheet, CLINICIAN_PASSWORD, "Changed#Pass1", "Changed#Pass1");
        // On success the sheet dismisses itself, so the toast is checked only once it is no longer
        // added.
        waitUntil("the sheet to close", () -> !sheet.isAdded());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // A fresh LoginActivity with the new password must reach CL_DashboardActivity, which
        // proves the server stored the change.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(again, CLINICIAN, "Changed#Pass1");
        assertEquals(CL_DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessageInTheSheet() {
        ChangePasswordBottomSheet sheet = openFromProfile();
        fill(sheet, "NotMyPassword", "Changed#Pass1", "Changed#Pass1");
        // The server's reply arrives later, so the test waits for the sheet's own error view
        // instead of checking at once.
        waitUntil("the server's answer", () -> sheet.error.getVisibility() == View.VISIBLE);
        assertEquals("The old password is not correct.", sheet.error.getText().toString());
        // A rejected change leaves the sheet open for another try.
        assertTrue(sheet.isAdded());
    }

    @Test
    public void eachFormFaultIsShownAtItsFieldAndNothingIsSent() {
        // No login is needed here, because every case below must fail before any request is made.
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ChangePasswordBottomSheet sheet = new ChangePasswordBottomSheet();
        sheet.show(host.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();

        // Each fill breaks one rule and checks the message on that rule's field: empty old, new
        // and confirm fields, then the 7-character "Short#1" as new password, the 5-character
        // "Old#1" as old one, a short confirm, and finally a mismatch.
        fill(sheet, "", "Changed#Pass1", "Changed#Pass1");
        assertEquals(host.getString(R.string.please_enter_old_password), error(sheet.oldPasswordInputLayout));
        fill(sheet, CLINICIAN_PASSWORD, "", "Changed#Pass1");
        assertEquals(host.getString(R.string.please_enter_password), error(sheet.passwordInputLayout));
        fill(sheet, CLINICIAN_PASSWORD, "Changed#Pass1", "");
        assertEquals(host.getString(R.string.please_enter_confirm_password), error(sheet.confirmPasswordInputLayout));
        fill(sheet, CLINICIAN_PASSWORD, "Short#1", "Short#1");
        assertEquals(host.getString(R.string.password_length_should_be_8), error(sheet.passwordInputLayout));
        fill(sheet, "Old#1", "Changed#Pass1", "Changed#Pass1");
        assertEquals(host.getString(R.string.old_password_length_should_be_8), error(sheet.oldPasswordInputLayout));
        fill(sheet, CLINICIAN_PASSWORD, "Changed#Pass1", "Short#1");
        assertEquals("Confirm password length should be greater than 8 characters", error(sheet.confirmPasswordInputLayout));
        fill(sheet, CLINICIAN_PASSWORD, "Changed#Pass1", "Changed#Pass2");
        // A mismatch is flagged on both the confirm and the new-password fields.
        assertEquals("New password and confirm passwords are mismatched.", error(sheet.confirmPasswordInputLayout));
        assertEquals("New password and confirm passwords are mismatched.", error(sheet.passwordInputLayout));

        // A count of zero proves that none of the invalid forms was sent.
        assertEquals(0, server.requestCount());
        assertTrue(sheet.isAdded());
    }

    private static String error(TextInputLayout layout) {
        // An unset error returns null, so a field without an error compares equal to null.
        return layout.getError() == null ? null : layout.getError().toString();
    }
}
