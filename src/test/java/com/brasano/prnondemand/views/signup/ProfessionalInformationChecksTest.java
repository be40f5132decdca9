/*
 * These tests check that the professional information form reports its fields in form order and
 * saves nothing until all pass. Each step pairs the view that shows the error, the exact message,
 * and an action that makes that field valid; the loop presses Next, compares the error and applies
 * the action. After the fields come the screening questions and the terms checkbox. Changing the
 * state clears the chosen county, and the final save opens DocumentsActivity with the county and a
 * formatted SSN in profInfo.
 */
package com.brasano.prnondemand.views.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfessionalInformationChecksTest extends SignUpTestCase {

    /**
     * An action run on the form after a step's error is checked, making that field pass.
     */
    interface Fix {
        void apply(ProfessionalInformationActivity form);
    }

    /**
     * Packs a step in the order the loop reads it: error view id, message, action.
     */
    static Object[] step(int errorView, String message, Fix fix) {
        return new Object[]{errorView, message, fix};
    }

    static Fix typing(int field, String text) {
        return form -> type(form, field, text);
    }

    static Fix picking(int field, int row) {
        return form -> pick(form, field, row);
    }

    static String error(ProfessionalInformationActivity form, int view) {
        View v = form.findViewById(view);
        // Most errors sit on a TextInputLayout, but the eye colour error is set on its TextView,
        // so both kinds are read.
        CharSequence error = v instanceof TextInputLayout ? ((TextInputLayout) v).getError() : ((TextView) v).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void everyFieldIsCheckedInFormOrderAndNothingIsSavedUntilAllPass() {
        ProfessionalInformationActivity form = savePersonal(verifyPhone("robin@example.com", "5557654321"));
        int before = server.requestCount();
        // Touching the county picker before any state is chosen refuses with its own message.
        touch(form, R.id.countyET);
        assertEquals("Please select State first.", error(form, R.id.countyLayout));
        // Several fields appear twice: a one-letter middle name, city or occupation, five SSN
        // digits and a three-character licence each pass the empty check but get the
        // complete-value message.
        Object[][] steps = {
                step(R.id.middleNameLayout, "Please enter your middle name.", typing(R.id.middleNameET, "L")),
                step(R.id.middleNameLayout, "Please enter complete middle name.", typing(R.id.middleNameET, "Lee")),
                step(R.id.addressLayout, "Please enter your complete address.", typing(R.id.addressET, "12 Main Street")),
                step(R.id.cityLayout, "Please enter your city.", typing(R.id.cityET, "B")),
                step(R.id.cityLayout, "Please enter your complete city name.", typing(R.id.cityET, "Brooklyn")),
                step(R.id.stateLayout, "Please enter your state.", picking(R.id.stateET, 0)),
                step(R.id.zipCodeLayout, "Please enter your zip Code.", typing(R.id.zipCodeET, "112")),
                step(R.id.zipCodeLayout, form.getString(R.string.please_enter_complete_zip_code), typing(R.id.zipCodeET, "11201")),
                step(R.id.dobLayout, "Please select your exact Date Of Birth.", f -> {
                    // The date sheet opens on touch and is confirmed with the default date already
                    // in it.
                    touch(f, R.id.dobET);
                    click(sheet(f).getView(), R.id.btnPositiveDialog);
                }),
                step(R.id.placeOfBirthLayout, "Please enter your Place Of Birth (State).", picking(R.id.placeOfBirthET, 0)),
                step(R.id.countyLayout, "Please choose your country in which you reside.", picking(R.id.countyET, 0)),
                step(R.id.heightLayout, "Please choose your height.", f -> {
                    // The height sheet is confirmed with its default value.
                    touch(f, R.id.heightET);
                    click(sheet(f).getView(), R.id.okButton);
                }),
                step(R.id.hairColorLayout, "Please choose your hair color.", picking(R.id.hairColorET, 1)),
                step(R.id.eyeColorET, "Please choose your eye color.", picking(R.id.eyeColorET, 0)),
                step(R.id.genderLayout, "Please choose your gender.", picking(R.id.genderET, 0)),
                step(R.id.raceLayout, "Please choose your race.", picking(R.id.raceET, 4)),
                step(R.id.socialSecLayout, "Please enter your SSN (Social Security Number).", typing(R.id.socialET, "12345")),
                step(R.id.socialSecLayout, "Please enter the complete SSN (Social Security Number).", typing(R.id.socialET, "123456789")),
                step(R.id.occupationLayout, "Please enter your occupation.", typing(R.id.occupationET, "N")),
                step(R.id.occupationLayout, "Please enter your complete occupation.", typing(R.id.occupationET, "Nurse")),
                step(R.id.drivingLicenseLayout, "Please enter your valid Driving License Number.", typing(R.id.drivingLicnET, "D12")),
                step(R.id.drivingLicenseLayout, "Please enter your complete Driving License Number.", typing(R.id.drivingLicnET, "D1234567")),
                step(R.id.drivLicStateLayout, "Please choose your state who issued your Driving License.", picking(R.id.driLicStateET, 1)),
        };
        // Each pass presses Next with an ACTION_UP, expects exactly this step's error, then
        // applies the action so the next press reaches the following field.
        for (Object[] s : steps) {
            touch(form, R.id.next);
            assertEquals((String) s[1], error(form, (int) s[0]));
            ((Fix) s[2]).apply(form);
        }
        touch(form, R.id.next);
        // With every field valid, unanswered questions show the question error.
        assertEquals(View.VISIBLE, form.findViewById(R.id.questionError).getVisibility());
        RecyclerView questions = form.findViewById(R.id.questions);
        // Only rows the RecyclerView has attached are counted and answered.
        for (int i = 0; i < questions.getChildCount(); i++) click(questions.getChildAt(i), R.id.yes);
        touch(form, R.id.next);
        assertEquals(View.GONE, form.findViewById(R.id.questionError).getVisibility());
        // With the questions answered, the unchecked terms box is reported by toast, and still
        // nothing has been sent.
        assertEquals("Please accept Terms & Conditions in order to proceed.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requestCount());

        // County row 0 for state row 0 reads Kings, and the citizenship field already reads United
        // States.
        assertEquals("Kings", ((TextView) form.findViewById(R.id.countyET)).getText().toString());
        assertEquals("United States", ((TextView) form.findViewById(R.id.citizenET)).getText().toString());
        // Changing the state empties the county text and the county in profInfo.
        pick(form, R.id.stateET, 1);
        assertEquals("", ((TextView) form.findViewById(R.id.countyET)).getText().toString());
        assertNull(form.profInfo.getCounty());
        pick(form, R.id.countyET, 0);
        click(form.findViewById(R.id.parentView), R.id.agreeCheckBox);
        touch(form, R.id.next);
        // County row 0 for state row 1 is Hudson, and the nine SSN digits are saved grouped 3, 2
        // and 4 with dashes.
        assertEquals(DocumentsActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals("Hudson", form.profInfo.getCounty());
        assertEquals("123-45-6789", form.profInfo.getSsn());
    }
}
