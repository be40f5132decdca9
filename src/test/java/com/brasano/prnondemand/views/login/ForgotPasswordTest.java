/*
 * Walks the forgot-password flow through its three screens (email, one-time code, new password)
 * against the test server, then logs in with the new password. Each screen is launched from the
 * intent the previous one started, so the steps follow the app's own navigation, and codes are
 * read back from the server with lastOtp. The other tests check each screen alone. The email
 * screen validates locally before any request and shows the server's refusal. The code screen
 * rejects a wrong code and accepts a resent one after the countdown. The password screen keeps its
 * button disabled until both fields are long enough, then checks that they match without calling
 * the server.
 */
package com.brasano.prnondemand.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class ForgotPasswordTest extends ServerTestCase {

    @Test
    public void clinicianResetsThePasswordAndLogsInWithTheNewOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link starts VerifyForgotPassword, which the test launches from the
        // recorded intent.
        click(login, R.id.forgot_password);
        VerifyForgotPassword emailStep = launch(VerifyForgotPassword.class, nextStarted(login));

        type(emailStep, R.id.email, CLINICIAN);
        click(emailStep, R.id.next);
        VerifyOTPActivity otpStep = launch(VerifyOTPActivity.class, nextStarted(emailStep));

        // Four digits verify on their own.
        type(otpStep, R.id.OTPView, server.lastOtp(CLINICIAN));
        // Advances the main looper's clock by one second so delayed work posted after typing runs
        // before the next started activity is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityForgotPassword passwordStep = launch(ActivityForgotPassword.class, nextStarted(otpStep));

        type(passwordStep, R.id.password, "NewSecret#9");
        type(passwordStep, R.id.confirm_password, "NewSecret#9");
        click(passwordStep, R.id.reset);
        // The positive button of the reset answer's dialog must be pressed before login is
        // started.
        waitUntil("the reset answer", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        LoginActivity again = launch(LoginActivity.class, nextStarted(passwordStep));

        // Reaching the clinician dashboard with "NewSecret#9" shows the server stored the new
        // password.
        Intent next = logIn(again, CLINICIAN, "NewSecret#9");
        assertEquals(CL_DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theEmailStepChecksTheAddressAndShowsTheServersRefusal() {
        VerifyForgotPassword emailStep = Robolectric.buildActivity(VerifyForgotPassword.class).setup().get();
        // An empty address is refused at the field.
        click(emailStep, R.id.next);
        assertEquals("Please enter email", String.valueOf(emailStep.emailInputLayout.getError()));
        type(emailStep, R.id.email, "nobody@");
        click(emailStep, R.id.next);
        assertEquals("Please enter a valid email address", String.valueOf(emailStep.emailInputLayout.getError()));
        // Both faults are caught locally: the server has received no request yet.
        assertEquals(0, server.requestCount());

        type(emailStep, R.id.email, "nobody@example.com");
        click(emailStep, R.id.next);
        waitUntil("the server's answer", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("We can't find a user with that email address.", dialogText());
        // After the refusal the screen stays put and no activity is started.
        assertNull(shadowOf(emailStep).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeIsRefusedAndAResentCodeIsAccepted() {
        VerifyForgotPassword emailStep = Robolectric.buildActivity(VerifyForgotPassword.class).setup().get();
        type(emailStep, R.id.email, CLINICIAN);
        click(emailStep, R.id.next);
        VerifyOTPActivity otpStep = launch(VerifyOTPActivity.class, nextStarted(emailStep));
        String first = server.lastOtp(CLINICIAN);

        // Picks a code that surely differs from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        type(otpStep, R.id.OTPView, first.equals("0000") ? "1111" : "0000");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Invalid code. Please enter a valid code to proceed.", dialogText());
        // A wrong code clears the entry box for retyping.
        assertEquals("", otpStep.otpView.getText().toString());
        assertNull(shadowOf(otpStep).getNextStartedActivity());

        // Resend opens once the 60 s countdown has run out.
        assertFalse(otpStep.resend.isEnabled());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        click(otpStep, R.id.resend);
        // Both conditions must hold: the server issued a code different from the first one, and
        // the resend confirmation is shown.
        waitUntil("the new code", () -> !first.equals(server.lastOtp(CLINICIAN)) && "Code has been resent successfully".equals(dialogText()));

        type(otpStep, R.id.OTPView, server.lastOtp(CLINICIAN));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ActivityForgotPassword.class.getName(), nextStarted(otpStep).getComponent().getClassName());
    }

    @Test
    public void theNewPasswordStepWantsTwoEqualPasswordsOfEightOrMore() {
        // The screen is launched directly with the extras the code step would pass. Here the code
        // is never sent, because every attempt fails locally.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityForgotPassword.class)
                .putExtra("email_id", CLINICIAN).putExtra("email_code", "1234");
        ActivityForgotPassword passwordStep = launch(ActivityForgotPassword.class, intent);
        // The button starts disabled. "Short#1" has seven characters, so filling both fields with
        // it keeps the button disabled, and so does an empty confirmation.
        assertFalse(passwordStep.reset.isEnabled());
        type(passwordStep, R.id.password, "Short#1");
        type(passwordStep, R.id.confirm_password, "Short#1");
        assertFalse(passwordStep.reset.isEnabled());
        type(passwordStep, R.id.password, "NewSecret#9");
        type(passwordStep, R.id.confirm_password, "");
        assertFalse(passwordStep.reset.isEnabled());

        type(passwordStep, R.id.confirm_password, "NewSecret#8");
        assertTrue(passwordStep.reset.isEnabled());
        // Passwords that differ still enable the button but are refused on click.
        click(passwordStep, R.id.reset);
        assertEquals("Passwords do not match.", dialogText());
        // The mismatch is caught locally, and no request is sent.
        assertEquals(0, server.requestCount());
    }

    /**
     * Returns null when the newest dialog is not a MaterialDialog or has no R.id.text view.
     * Conditions written as "literal".equals(dialogText()) then stay false instead of throwing.
     */
    private static String dialogText() {
        if (!(ShadowDialog.getLatestDialog() instanceof MaterialDialog)) return null;
        TextView text = ((MaterialDialog) ShadowDialog.getLatestDialog()).getView().findViewById(R.id.text);
        return text == null ? null : text.getText().toString();
    }
}
