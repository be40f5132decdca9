/*
 * These tests check the personal information step of clinician sign-up, which verifyPhone reaches
 * through the phone and code steps. The errors appear only when Next is pressed, so each check
 * presses Next, reads the layout's error and then fills the field. The other tests cover a digit
 * that the first name refuses, an email the server already has, and a clinician type chosen from a
 * list and shown again after a fresh log-in resumes the sign-up.
 */
package com.brasano.prnondemand.views.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.brasano.prnondemand.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

public class PersonalInformationChecksTest extends SignUpTestCase {

    /**
     * Returns null when the layout shows no error, so assertNull can confirm an error has been
     * cleared, and a String otherwise for assertEquals against getString.
     */
    static String error(PersonalInformationActivity personal, int layout) {
        CharSequence error = ((TextInputLayout) personal.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void namesAndPasswordsAreCheckedInTurnBeforeSaving() {
        PersonalInformationActivity personal = verifyPhone("robin@example.com", "5557654321");
        // The email given on the phone step is already filled into this form.
        assertEquals("robin@example.com", ((TextView) personal.findViewById(R.id.emailET)).getText().toString());
        int before = server.requestCount();
        // Rows are layout, expected message, field and text typed next. A seven-character password
        // gets the minimum-length message on the next press, and a long enough confirmation that
        // differs from the password gets the must-match message.
        Object[][] steps = {
                {R.id.firstNameLayout, R.string.please_enter_your_first_name, R.id.firstNameET, "Robin"},
                {R.id.lastNameLayout, R.string.please_enter_your_last_name, R.id.lastNameET, "Hale"},
                {R.id.passwordLayout, R.string.please_enter_password, R.id.passwordET, "Short#1"},
                {R.id.passwordLayout, R.string.password_length_should_be_8, R.id.passwordET, PASSWORD},
                {R.id.confirmPasswordLayout, R.string.please_enter_confirm_password, R.id.confirmPasswordET, "Short#1"},
                {R.id.confirmPasswordLayout, R.string.password_length_should_be_8, R.id.confirmPasswordET, "Welcome#2025"},
                {R.id.confirmPasswordLayout, R.string.password_confirm_should_be_same, R.id.confirmPasswordET, PASSWORD},
        };
        // Each press of Next may report only the first field that fails, so fixing one field per
        // pass moves the error to the next field.
        for (Object[] step : steps) {
            click(personal, R.id.next);
            assertEquals(personal.getString((int) step[1]), error(personal, (int) step[0]));
            type(personal, (int) step[2], (String) step[3]);
        }
        // The mismatch error stays on the password layout after the confirmation is corrected,
        // because errors are only worked out again when Next is pressed.
        assertEquals(personal.getString(R.string.password_confirm_should_be_same), error(personal, R.id.passwordLayout));
        assertEquals(before, server.requestCount());
        // This press finds every field valid, clears the old error and starts the professional
        // step.
        click(personal, R.id.next);
        assertNull(error(personal, R.id.passwordLayout));
        assertEquals(ProfessionalInformationActivity.class.getName(), nextStarted(personal).getComponent().getClassName());
    }

    @Test
    public void aDigitTypedAfterTheFirstNameIsRefusedAndTheNameKept() {
        PersonalInformationActivity personal = verifyPhone("robin@example.com", "5557654321");
        TextView firstName = personal.findViewById(R.id.firstNameET);
        firstName.setText("Robin");
        // A digit typed after the name is refused by the field, so the text stays exactly as it
        // was set.
        firstName.append("1");
        assertEquals("Robin", firstName.getText().toString());
    }

    @Test
    public void anEmailAlreadyTakenIsRefusedWhenThePersonalInformationIsSaved() {
        // The email given here is one the server already holds, so the save is refused with the
        // server's message in a dialog and no next screen opens.
        PersonalInformationActivity personal = verifyPhone("nurse@example.com", "5557654321");
        type(personal, R.id.firstNameET, "Robin");
        type(personal, R.id.lastNameET, "Hale");
        type(personal, R.id.passwordET, PASSWORD);
        type(personal, R.id.confirmPasswordET, PASSWORD);
        click(personal, R.id.next);
        waitUntil("the server's answer", () -> dialogText() != null);
        assertEquals("The email has already been taken.", dialogText());
        assertNull(shadowOf(personal).getNextStartedActivity());
    }

    @Test
    public void anotherClinicianTypeIsChosenFromTheListAndShownAgainOnResuming() {
        PersonalInformationActivity personal = verifyPhone("robin@example.com", "5557654321");
        // The other-type button opens a choice list, and row 1 shows the CMA label.
        click(personal, R.id.buttonOther);
        choose(personal, 1);
        assertEquals("CMA - Certified Medication Aide", ((TextView) personal.findViewById(R.id.buttonOther)).getText().toString());
        type(personal, R.id.firstNameET, "Robin");
        type(personal, R.id.lastNameET, "Hale");
        type(personal, R.id.passwordET, PASSWORD);
        type(personal, R.id.confirmPasswordET, PASSWORD);
        click(personal, R.id.next);
        // The save reaches the next step before the same sign-up is resumed from a new log-in.
        nextStarted(personal);
        PersonalInformationActivity resumed = showPersonal(nextStarted(logInToUnfinishedSignUp("robin@example.com")));
        // Type id 4 is stored for that row, and the resumed screen shows only its short label; the
        // label is trimmed so spacing around it does not count.
        assertEquals(Integer.valueOf(4), resumed.getPostModel().getClTypeId());
        assertEquals("CMA", ((TextView) resumed.findViewById(R.id.buttonOther)).getText().toString().trim());
    }
}
