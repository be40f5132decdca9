/*
 * Each test stores a session, either by logging in through the login screen or by writing prefs
 * directly. It then builds SplashActivity and follows the first activity it starts, using
 * nextStarted. The time zone test changes the JVM's default zone and restores it in finally, since
 * later tests in the same JVM would read it. The 401 test runs the splash twice: the first run
 * gets the 401 and starts the splash again with an extra, and the second handles that extra.
 */
package com.brasano.prnondemand.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import app.ui.UserPrefs;

/** The app's start with a stored session: device registration, then the dashboard of the user's role. */
public class SplashSessionTest extends ServerTestCase {

    /** Logs in as a person does, so the session is stored the way the app stores it. */
    private void loggedInAs(String email, String password) {
        // The intent of the screen the login opens is not followed; only the stored session
        // matters here.
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), email, password);
    }

    private Intent start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return nextStarted(splash);
    }

    @Test
    public void aStoredClinicianSessionOpensTheClinicianDashboard() {
        loggedInAs(CLINICIAN, CLINICIAN_PASSWORD);
        Intent next = start();
        assertEquals(CL_DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is expected to receive from_splash set to true; the default of false makes
        // a missing extra fail the test.
        assertTrue(next.getBooleanExtra("from_splash", false));
    }

    @Test
    public void aStoredFacilitySessionOpensTheFacilityDashboard() {
        loggedInAs(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        assertEquals(FA_DashboardActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void aDeviceInAnotherTimeZoneShowsTheConflictDialogAndProceedsOnRequest() {
        loggedInAs(CLINICIAN, CLINICIAN_PASSWORD);
        TimeZone before = TimeZone.getDefault();
        // The default zone is switched before the splash is built, so the app reads New York time.
        // The test expects this to conflict with the account's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitUntil("the conflict dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals(splash.getString(R.string.time_zone_conflict), dialog.getTitleView().getText().toString());
            // The negative button is the one that goes on despite the conflict, after which the
            // clinician dashboard must open.
            dialog.getActionButton(DialogAction.NEGATIVE).performClick();
            assertEquals(CL_DashboardActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        } finally {
            // This restores the original zone even when an assertion fails, so later tests are not
            // run in New York time.
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void anHttp401EndsTheSessionAndReturnsToLogin() {
        // A session the server does not know: every authorised call answers 401.
        UserPrefs prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication());
        // The session is written straight into the app's prefs, with a token the server never
        // issued and a user_type, so no login request is made.
        prefs.editor.putString("fabric_key", "nekot-dlo").putInt("user_type", 2).apply();

        Intent redirect = start();
        assertEquals(SplashActivity.class.getName(), redirect.getComponent().getClassName());
        // The splash is expected to restart itself and carry the status code in the "un-auth"
        // extra; -1 would mean the extra is missing.
        assertEquals(401, redirect.getIntExtra("un-auth", -1));

        // This launches the redirect as Android would. The second splash must clear the stored
        // auth header and show the logout dialog.
        SplashActivity splash = launch(SplashActivity.class, redirect);
        assertEquals("", prefs.getAuthHeader());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(splash.getString(R.string.log_out_message), dialog.getContentView().getText().toString());
        // Confirming the logout message must lead to the login screen.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
