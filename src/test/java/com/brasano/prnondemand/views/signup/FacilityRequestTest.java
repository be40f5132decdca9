/*
 * These tests drive the facility branch of sign-up from the log-in screen to the facility request
 * form and check what the server records. openForm walks LoginActivity, ChooseUserActivity and
 * FARequestInfoForm, and returns only once the form's state list has loaded, because both tests
 * choose a state by row. The first test submits while offline, goes back online, resends through
 * the snackbar's action and then reads the recorded request body. The second submits again and
 * again, filling one field after each submit, so every submit must show the next field's error and
 * none may send anything.
 */
package com.brasano.prnondemand.views.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.clinician.ClinicianTestCase;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.SnackbarHelper;

public class FacilityRequestTest extends SignUpTestCase {

    FARequestInfoForm openForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.signup_button);
        // launch opens the activity from the intent the log-in screen started, so the path matches
        // a real tap on the sign-up link.
        ChooseUserActivity choose = launch(ChooseUserActivity.class, nextStarted(login));
        click(choose, R.id.facility);
        // Advancing the main looper 100 ms lets work the choice screen posts with a delay of up to
        // that run before the next started intent is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FARequestInfoForm form = launch(FARequestInfoForm.class, nextStarted(choose));
        // pick chooses rows through findViewHolderForAdapterPosition, which has no row to click
        // until the states have arrived, so the form is not returned before then.
        waitUntil("the states", () -> form.stateNames.size() > 0);
        return form;
    }

    @Test
    public void facilityRequestsAnAccountAndTheServerRecordsIt() {
        FARequestInfoForm form = openForm();
        type(form, R.id.facNameET, "Harbor View Care");
        type(form, R.id.contactNameET, "Dana Wells");
        type(form, R.id.phoneNoET, "7185550199");
        type(form, R.id.emailNameET, "dana@harborview.example");
        type(form, R.id.address, "8 Pier Road");
        type(form, R.id.city, "Brooklyn");
        pick(form, R.id.stateET, 0);
        type(form, R.id.zip_code, "11231");
        // Submitting with the connection off must stop before any request and before the loading
        // dialog covers the screen.
        ClinicianTestCase.online(false);
        click(form, R.id.submit);
        Snackbar offline = SnackbarHelper.getInstance(form).noInternetSnackbar;
        // The dialog may not exist yet at all, so both a null dialog and a hidden one pass.
        assertTrue(form.loadingDialog == null || !form.loadingDialog.isShowing());
        ClinicianTestCase.online(true);
        // The offline snackbar's action retries the same submit now that the connection is back.
        offline.getView().findViewById(R.id.snackbar_action).performClick();
        waitUntil("the request to be sent", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the success dialog closes the form.
        assertTrue(form.isFinishing());
        // Exactly one request proves that the offline attempt sent nothing and the retry sent
        // once.
        assertEquals(1, server.facilityRequests().size());
        String request = server.facilityRequests().get(0);
        // The ten typed digits arrive split 3, 3 and 4, as 718, 555 and 0199, and state row 0 is
        // sent as NY.
        for (String sent : new String[]{"\"facility_name\":\"Harbor View Care\"", "\"contact_name\":\"Dana Wells\"",
                "\"phone1\":\"718\"", "\"phone2\":\"555\"", "\"phone3\":\"0199\"", "\"state\":\"NY\"", "\"zip\":\"11231\""}) {
            assertTrue(request + " holds " + sent, request.contains(sent));
        }
    }

    @Test
    public void eachFieldIsCheckedInTurnAndNothingIsSentUntilAllPass() {
        FARequestInfoForm form = openForm();
        int before = server.requestCount();
        // Each row holds the layout that shows the error, the expected message, the field to fill
        // and the text to type, where null means picking state row 1. Paired rows check a partial
        // value first: six phone digits still get the empty-number message, an address with no dot
        // after the @ gets the valid-email message, and a three-digit zip gets the complete-zip
        // message.
        Object[][] steps = {
                {R.id.facNameLayout, R.string.please_enter_fac_name, R.id.facNameET, "Harbor View Care"},
                {R.id.contactNameLayout, R.string.please_enter_contact_name, R.id.contactNameET, "Dana Wells"},
                {R.id.phoneNoLayout, R.string.please_enter_your_phone_number, R.id.phoneNoET, "718555"},
                {R.id.phoneNoLayout, R.string.please_enter_your_phone_number, R.id.phoneNoET, "7185550199"},
                {R.id.emailLayout, R.string.please_enter_email, R.id.emailNameET, "dana@harborview"},
                {R.id.emailLayout, R.string.please_enter_your_valid_email_address, R.id.emailNameET, "dana@harborview.example"},
                {R.id.address_layout, R.string.please_enter_your_address, R.id.address, "8 Pier Road"},
                {R.id.city_layout, R.string.please_enter_your_city, R.id.city, "Brooklyn"},
                {R.id.stateLayout, R.string.please_enter_state, R.id.stateET, null},
                {R.id.zip_code_layout, R.string.please_enter_zip_code, R.id.zip_code, "112"},
                {R.id.zip_code_layout, R.string.please_enter_complete_zip_code, R.id.zip_code, "11231"},
        };
        // Each pass submits, compares the error now shown, then supplies the value, so the next
        // submit can only fail on a later field; this proves the order of the checks.
        for (Object[] step : steps) {
            click(form, R.id.submit);
            assertEquals(form.getString((int) step[1]),
                    String.valueOf(((TextInputLayout) form.findViewById((int) step[0])).getError()));
            // Only the state row needs a pick instead of typing, which is why its text is null.
            if (step[3] == null) pick(form, (int) step[2], 1); else type(form, (int) step[2], (String) step[3]);
        }
        // Eleven refused submits must leave the server's request count unchanged.
        assertEquals(before, server.requestCount());
        click(form, R.id.submit);
        waitUntil("the request to be sent", () -> server.facilityRequests().size() == 1);
        // State row 1 in this list is sent as NJ, unlike row 0 in the first test.
        assertTrue(server.facilityRequests().get(0).contains("\"state\":\"NJ\""));
    }
}
