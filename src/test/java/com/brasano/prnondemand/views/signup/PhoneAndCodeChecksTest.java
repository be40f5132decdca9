/*
 * These tests check the phone step and the code step of clinician sign-up. On the phone screen the
 * email, confirmation and number are checked in a fixed order before any request, and the server
 * may refuse a registered number or skip the code for a sign-up already under way. codeStep
 * reaches the code screen. Its tests cover the four-digit rule, a wrong code, the resend timer,
 * server errors with a retry bar, and an offline retry.
 */
package com.brasano.prnondemand.views.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.clinician.ClinicianTestCase;
import com.google.android.material.snackbar.Snackbar;

import com.brasano.prnondemand.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.signup.listeners.UserSession;
import app.ui.SnackbarHelper;

public class PhoneAndCodeChecksTest extends SignUpTestCase {

    /**
     * Null when the layout has no error, so cleared errors can be asserted; text otherwise.
     */
    static String error(PhoneNoActivity phone, int layout) {
        CharSequence error = ((TextInputLayout) phone.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void phoneStepChecksEmailsAndNumberBeforeAskingForACode() {
        PhoneNoActivity phone = openClinicianSignUp();
        int before = server.requestCount();
        // With every field empty, only the email layout reports.
        click(phone, R.id.verify);
        assertEquals(phone.getString(R.string.please_enter_email), error(phone, R.id.emailLayout));
        // The email is malformed, yet the empty confirmation is reported first, so the
        // confirmation is checked before the format.
        type(phone, R.id.emailET, "robin@example");
        click(phone, R.id.verify);
        assertEquals(phone.getString(R.string.please_enter_confirm_email), error(phone, R.id.confirmEmailLayout));
        type(phone, R.id.confirmEmailET, "robin@example");
        // With both filled, the format check on the email field comes next.
        click(phone, R.id.verify);
        assertEquals(phone.getString(R.string.please_enter_valid_email), error(phone, R.id.emailLayout));
        type(phone, R.id.emailET, "robin@example.com");
        // A well-formed email that differs from the confirmation marks both layouts with the same
        // message.
        click(phone, R.id.verify);
        assertEquals(phone.getString(R.string.email_confirm_email_same), error(phone, R.id.emailLayout));
        assertEquals(phone.getString(R.string.email_confirm_email_same), error(phone, R.id.confirmEmailLayout));
        type(phone, R.id.confirmEmailET, "robin@example.com");
        click(phone, R.id.verify);
        // Once the two match, the email error is cleared and the number is checked.
        assertNull(error(phone, R.id.emailLayout));
        assertEquals(phone.getString(R.string.please_enter_your_phone_number), error(phone, R.id.phoneNoLayout));
        // Nine digits count as an incomplete number, not a missing one.
        type(phone, R.id.phoneNoET, "555765432");
        click(phone, R.id.verify);
        assertEquals(phone.getString(R.string.please_enter_your_complete_phone_number), error(phone, R.id.phoneNoLayout));
        // None of the refused presses reaches the server or opens the code step.
        assertEquals(before, server.requestCount());
        assertNull(shadowOf(phone).getNextStartedActivity());
    }

    @Test
    public void aNumberAlreadyRegisteredIsRefusedWithTheServersMessage() {
        PhoneNoActivity phone = openClinicianSignUp();
        type(phone, R.id.emailET, "robin@example.com");
        type(phone, R.id.confirmEmailET, "robin@example.com");
        // The server already has this number registered, and its message only has to start with
        // the expected sentence.
        type(phone, R.id.phoneNoET, "7185550111");
        click(phone, R.id.verify);
        waitUntil("the server's answer", () -> dialogText() != null);
        assertTrue(dialogText(), dialogText().startsWith("This phone number is already registered."));
        assertNull(shadowOf(phone).getNextStartedActivity());
    }

    @Test
    public void aNumberWhoseSignUpIsUnderWaySkipsTheCodeAndResumes() {
        // The first run leaves a sign-up under way for this number; verifyPhoneResult is then
        // cleared so the second phone screen starts without the earlier answer.
        verifyPhone("robin@example.com", "5557654321");
        UserSession.verifyPhoneResult.setValue(null);
        PhoneNoActivity phone = openClinicianSignUp();
        type(phone, R.id.emailET, "robin@example.com");
        type(phone, R.id.confirmEmailET, "robin@example.com");
        type(phone, R.id.phoneNoET, "5557654321");
        click(phone, R.id.verify);
        // For a number under way, the phone step goes straight to personal information with the
        // email filled in.
        PersonalInformationActivity personal = showPersonal(nextStarted(phone));
        assertEquals("robin@example.com", ((TextView) personal.findViewById(R.id.emailET)).getText().toString());
    }

    SignUpOTPActivity codeStep() {
        PhoneNoActivity phone = openClinicianSignUp();
        type(phone, R.id.emailET, "robin@example.com");
        type(phone, R.id.confirmEmailET, "robin@example.com");
        type(phone, R.id.phoneNoET, "5557654321");
        click(phone, R.id.verify);
        SignUpOTPActivity otp = launch(SignUpOTPActivity.class, nextStarted(phone));
        // The ten digits are shown grouped as area code, three digits and four digits.
        assertEquals("(555) 765-4321", ((TextView) otp.findViewById(R.id.OTPSource)).getText().toString());
        return otp;
    }

    @Test
    public void codeStepWantsFourDigitsAndTheServerRefusesAWrongCode() {
        SignUpOTPActivity otp = codeStep();
        int before = server.requestCount();
        type(otp, R.id.OTPView, "12");
        // Two digits keep the verify button disabled.
        assertFalse(otp.findViewById(R.id.verify).isEnabled());
        // Calling onClick directly passes the disabled button to reach the four-digit toast, and
        // no request may follow.
        otp.onClick(otp.findViewById(R.id.verify));
        assertEquals(otp.getString(R.string.please_enter_four_digit), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requestCount());

        String code = server.lastOtp("5557654321");
        // Typing 1111 when the sent code is 0000, and 0000 otherwise, makes sure the code is
        // wrong.
        type(otp, R.id.OTPView, code.equals("0000") ? "1111" : "0000");
        assertTrue(otp.findViewById(R.id.verify).isEnabled());
        click(otp, R.id.verify);
        waitUntil("the server's answer", () -> dialogText() != null);
        assertEquals("The verification code is not valid.", dialogText());
        // A refused code also clears the code field.
        assertEquals("", ((TextView) otp.findViewById(R.id.OTPView)).getText().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void resendAsksTheServerForANewCodeWhichThenVerifies() {
        SignUpOTPActivity otp = codeStep();
        type(otp, R.id.OTPView, "12");
        // One second in, resend is still disabled; after a further 60 seconds it is enabled, so
        // the wait ends within that span.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(otp.findViewById(R.id.resend).isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(otp.findViewById(R.id.resend).isEnabled());
        // The toast count is noted first, because the latest toast's text alone cannot show that a
        // new toast appeared.
        int toasts = ShadowToast.shownToastCount();
        click(otp, R.id.resend);
        waitUntil("a new code", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("A verification code was sent to 5557654321.", ShadowToast.getTextOfLatestToast());
        // Resending clears what was typed, so only the new code is entered before verifying.
        assertEquals("", ((TextView) otp.findViewById(R.id.OTPView)).getText().toString());
        type(otp, R.id.OTPView, server.lastOtp("5557654321"));
        click(otp, R.id.verify);
        assertEquals(PersonalInformationActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
    }

    @Test
    public void aServerErrorOnTheCodeOffersARetryWithTheLoadingDialogClosed() {
        SignUpOTPActivity otp = codeStep();
        type(otp, R.id.OTPView, server.lastOtp("5557654321"));
        // With maintenance set, the server fails the request, which must bring a retry bar and
        // close the loading dialog.
        server.maintenance = true;
        click(otp, R.id.verify);
        waitUntil("the retry bar", () -> SnackbarHelper.getInstance(otp).serverErrorSnackbar != null);
        assertFalse(otp.loadingDialog.isShowing());

        // The resend timer must run out before resend can be tapped; a fresh server error then
        // replaces the snackbar, so identity tells the new bar from the first.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Snackbar first = SnackbarHelper.getInstance(otp).serverErrorSnackbar;
        click(otp, R.id.resend);
        waitUntil("the retry bar for a new code", () -> SnackbarHelper.getInstance(otp).serverErrorSnackbar != first);
        assertFalse(otp.loadingDialog.isShowing());
    }

    @Test
    public void aVerifiedCodeRetriedWhileStillOfflineLeavesTheRetryBarUncovered() {
        SignUpOTPActivity otp = codeStep();
        // handleVerifyResponse is fed an empty response while offline, so it shows the no-internet
        // bar.
        ClinicianTestCase.online(false);
        otp.handleVerifyResponse(new VerifyPhoneResponseModel());
        Snackbar offline = SnackbarHelper.getInstance(otp).noInternetSnackbar;
        // Retrying while still offline must show a new bar instead of the old one and leave no
        // loading dialog showing over it.
        offline.getView().findViewById(R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(offline, SnackbarHelper.getInstance(otp).noInternetSnackbar);
        assertFalse(otp.loadingDialog.isShowing());
    }
}
