/*
 * Checks the login screen against the test server. Each role must reach its own dashboard, local
 * form checks must stop bad input before any request, and a wrong password must leave the user on
 * login with the server's message and no stored session. Remember-me must also fill in the next
 * login screen. The last test goes past the screen to the application's available-shifts LiveData
 * with the device reported offline. It expects the request still to be sent exactly once and its
 * answer to be kept.
 */
package com.brasano.prnondemand.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.application.MyApplication;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;

import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.ClinicianTestCase;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.lifecycle.LiveData;

import app.ui.UserPrefs;

public class LoginActivityTest extends ServerTestCase {

    @Test
    public void facilityAdminLogsInToTheFacilityDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // logIn returns the intent the login started; its component names the dashboard chosen for
        // the role.
        Intent next = logIn(login, FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        assertEquals(FA_DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void clinicianLogsInToTheClinicianDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, CLINICIAN, CLINICIAN_PASSWORD);
        assertEquals(CL_DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachFormFaultIsShownAtItsFieldAndNothingIsSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row gives an email, a password, the expected email-field error and the expected
        // password-field error, where null means that field must show no error.
        String[][] cases = {
                {"", "Clinician#1", login.getString(R.string.please_enter_email), null},
                {"clinician@", "Clinician#1", login.getString(R.string.please_enter_valid_email), null},
                {CLINICIAN, "", null, login.getString(R.string.please_enter_password)},
                {CLINICIAN, "Short#1", null, login.getString(R.string.password_length_should_be_8)},
        };
        // The same activity serves every row, so each submit must replace or clear the errors left
        // by the row before. For example, the third row expects the email error from the second
        // row to be gone.
        for (String[] c : cases) {
            type(login, R.id.email, c[0]);
            type(login, R.id.password, c[1]);
            click(login, R.id.login_button);
            // The email/password pair is the assertion message, naming the failing row.
            assertEquals(c[0] + "/" + c[1], c[2], text(login.emailInputLayout.getError()));
            assertEquals(c[0] + "/" + c[1], c[3], text(login.passwordInputLayout.getError()));
        }
        // After all four rows the server has still received no request and no screen was started.
        assertEquals(0, server.requestCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, CLINICIAN);
        type(login, R.id.password, "Wrong#Password");
        click(login, R.id.login_button);
        waitUntil("the server's answer", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        TextView message = ((MaterialDialog) ShadowDialog.getLatestDialog()).getView().findViewById(R.id.text);
        assertEquals("These credentials do not match our records.", message.getText().toString());
        // The loading dialog must be dismissed on failure as well as on success.
        assertFalse(login.loadingDialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No auth header is stored from the failed attempt.
        assertEquals("", UserPrefs.getInstance(login).getAuthHeader());
    }

    @Test
    public void rememberMeFillsInTheNextLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.remember_me);
        logIn(login, CLINICIAN, CLINICIAN_PASSWORD);

        // A new LoginActivity instance must read back the remembered email, password and checkbox
        // state, so they outlive the first activity.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(CLINICIAN, next.emailEditText.getText().toString());
        assertEquals(CLINICIAN_PASSWORD, next.passwordEditText.getText().toString());
        assertTrue(next.rememberMe.isChecked());
    }

    @Test
    public void withTheDeviceReportingNoNetworkAnAnsweredRequestIsSentOnceAndItsAnswerKept() {
        // Reports the device offline through ClinicianTestCase's static helper before the LiveData
        // is requested.
        ClinicianTestCase.online(false);
        LiveData<GetAvailableShiftsConfig> shifts = ((MyApplication) RuntimeEnvironment.getApplication()).getAvailableShiftsConfig();
        waitUntil("the available shifts", () -> shifts.getValue() != null);
        assertEquals(2, shifts.getValue().getAvailableShifts().size());
        // Exactly one request was made: the offline report did not block it, and the answer of two
        // shifts was kept.
        assertEquals(1, server.requestCount());
    }

    /**
     * Turns a TextInputLayout error into a String while keeping null, so a row can assert that a
     * field shows no error.
     */
    private static String text(CharSequence s) {
        return s == null ? null : s.toString();
    }
}
