/*
 * Drives the clinician terms-of-service bottom sheet along the real login-to-dashboard path
 * against the test server. termsOnTheDashboard logs a clinician in, launches the dashboard from
 * the intent the login started, and polls the dashboard's fragment manager until the sheet is
 * attached. Each test then taps one of the sheet's two buttons. Accepting must close the sheet,
 * show a confirmation dialog and clear the pending flag in the application's cached clinician
 * details. Declining must start the login screen and leave an empty auth header.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.UserPrefs;

public class TermsAndConditionBSTest extends ServerTestCase {

    /** A clinician who has not accepted the terms logs in; the dashboard shows the terms sheet. */
    private TermsAndConditionBS termsOnTheDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CL_DashboardActivity dashboard = launch(CL_DashboardActivity.class, logIn(login, CLINICIAN, CLINICIAN_PASSWORD));
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found fragment back out.
        TermsAndConditionBS[] sheet = new TermsAndConditionBS[1];
        // The condition both searches and stores. findFirst takes the first TermsAndConditionBS
        // attached, and orElse(null) keeps waitUntil polling until one exists.
        waitUntil("the terms sheet", () -> (sheet[0] = (TermsAndConditionBS) dashboard.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TermsAndConditionBS).findFirst().orElse(null)) != null);
        // Drains the main looper's queued tasks before the sheet is handed to a test, so button
        // clicks act on a settled screen.
        ShadowLooper.idleMainLooper();
        return sheet[0];
    }

    @Test
    public void clinicianAcceptsTheTermsOfService() {
        TermsAndConditionBS sheet = termsOnTheDashboard();
        // The helper returns only the sheet, so the dashboard is recovered through the sheet's
        // hostActivity field.
        CL_DashboardActivity dashboard = (CL_DashboardActivity) sheet.hostActivity;
        // performClick returns true only when a click listener is set, so this also asserts the
        // button is wired.
        assertTrue(sheet.btnPositiveDialog.performClick());

        // The dialog is read only after the sheet has detached, so the latest dialog is the one
        // shown for the server's answer.
        waitUntil("the sheet to close", () -> !sheet.isAdded());
        TextView message = ((MaterialDialog) ShadowDialog.getLatestDialog()).getView().findViewById(R.id.text);
        assertEquals("Terms of service accepted", message.getText().toString());
        // Checks the application-level cache rather than the server, so the app must update its
        // own copy after accepting.
        assertFalse(dashboard.getMyApplication().clinicianDashboard.getClinicianDetails().isAcceptTermsPending());
    }

    @Test
    public void decliningTheTermsEndsTheSession() {
        TermsAndConditionBS sheet = termsOnTheDashboard();
        CL_DashboardActivity dashboard = (CL_DashboardActivity) sheet.hostActivity;
        assertTrue(sheet.btnNegativeDialog.performClick());

        // The intent the dashboard started must target LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        // The empty header is the same value the failed-login test expects, and it shows that no
        // session is kept.
        assertEquals("", UserPrefs.getInstance(dashboard).getAuthHeader());
    }
}
