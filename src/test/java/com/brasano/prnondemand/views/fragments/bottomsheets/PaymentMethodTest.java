/*
 * Robolectric tests for payment methods on the facility and clinician profiles, plus plain checks
 * of two input filters. The facility tests open the profile, find its payment-detail row, and open
 * the bank or card sheet through the chooser sheet. They fill the fields, pick menu items with
 * pick, tap verify, and wait until the profile's loading dialog is gone before pressing OK.
 * Results are read back from the payment row, and for validation from the field errors and the
 * unchanged server request count. The filter tests call InputFilter.filter through typed, where
 * null means the typed text is kept and "" means it is dropped.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.facilityProfile.Paymentdetail;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.DecimalInputFilter;
import app.ui.MonthInputFilter;

public class PaymentMethodTest extends ServerTestCase {

    @Test
    public void facilityAddsABankAccountAndSeesItOnItsProfile() {
        // Each account or card type is chosen through pick, because those fields open a popup menu
        // instead of taking typed text.
        FA_ProfileActivity profile = openProfile();
        AddBankDetailBottomSheet bank = choose(profile, R.id.bank_account, AddBankDetailBottomSheet.class);
        bank.accountHolderName.setText("Maple Grove LLC");
        pick(bank.accountType, "Company");
        pick(bank.accountHolderCountry, "US");
        bank.routingNumberTV.setText("110000000");
        bank.accountNumberTV.setText("000123456789");
        tap(bank.verify);
        // The loading dialog must be gone before the result dialog is confirmed, so the test waits
        // for it first.
        settled(profile);
        pressOk();
        assertFalse(bank.isAdded());

        // A newly launched profile reloads from the server, so the row shows what was stored, not
        // what was typed.
        View row = paymentRow(reopen());
        assertEquals("Maple Grove LLC", text(row, R.id.account_holder_name));
        assertEquals("Company", text(row, R.id.account_type));
        assertEquals("110000000", text(row, R.id.routing_number));
        // Only the last four digits are compared, since the row does not have to show the full
        // number.
        assertTrue(text(row, R.id.account_number).endsWith("6789"));
        assertEquals(profile.getString(R.string.bank_account), text(row, R.id.spinner));
    }

    @Test
    public void facilityAddsACardAndTheProfileShowsItAtOnce() {
        FA_ProfileActivity profile = openProfile();
        AddCreditCardBottomSheet card = choose(profile, R.id.credit_card, AddCreditCardBottomSheet.class);
        card.cardNumber.setText("4242424242424242");
        card.expireMonth.setText("7");
        card.expireYear.setText("2031");
        card.cvcNumberET.setText("123");
        tap(card.verify);
        settled(profile);
        pressOk();
        // The second wait covers the profile refresh after OK; the card must then appear on this
        // same profile without reopening it.
        settled(profile);

        View row = paymentRow(profile);
        assertTrue(text(row, R.id.card_number).endsWith("4242"));
        // Month "7" and year "2031" are shown as "7 / 2031".
        assertEquals("7 / 2031", text(row, R.id.expiry_date));
        assertEquals(profile.getString(R.string.credit_card), text(row, R.id.spinner));
    }

    @Test
    public void clinicianAsksForTheLinkToChangePayoutDetails() {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
        CL_ProfileActivity profile = launch(CL_ProfileActivity.class, new Intent());
        waitUntil("the profile", () -> !profile.items.isEmpty());
        int at = -1;
        // The loop keeps the last row that holds payment details; that row's change-details button
        // is tapped.
        for (int i = 0; i < profile.items.size(); i++) if (profile.items.get(i) instanceof Paymentdetail) at = i;
        profile.mainRecyclerView.scrollToPosition(at);
        ShadowLooper.idleMainLooper();
        profile.mainRecyclerView.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.change_details).performClick();
        // The server's answer comes back as a MaterialDialog, and its text view holds the message
        // sent to the clinician.
        waitUntil("the answer", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("A link to change your payout details was sent to " + CLINICIAN,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void bankFormFlagsOnlyTheFirstMissingFieldAndSendsNothing() {
        FA_ProfileActivity profile = openProfile();
        AddBankDetailBottomSheet bank = choose(profile, R.id.bank_account, AddBankDetailBottomSheet.class);
        int before = server.requestCount();
        tap(bank.verify);
        assertNotNull(bank.accountHolderNameLayout.getError());
        // With every field empty, only the holder-name field is flagged, so the check stops at the
        // first missing field.
        assertNull(bank.routingNumberLayout.getError());

        bank.accountHolderName.setText("Maple Grove LLC");
        pick(bank.accountType, "Individual");
        pick(bank.accountHolderCountry, "US");
        tap(bank.verify);
        assertNull(bank.accountHolderNameLayout.getError());
        assertEquals(profile.getString(R.string.please_enter_routing_number), bank.routingNumberLayout.getError().toString());
        // Once name, type and country are filled, the routing number is flagged and the account
        // number after it is still not.
        assertNull(bank.accountNumberLayout.getError());
        assertEquals(before, server.requestCount());
    }

    @Test
    public void cardFormChecksLengthsAndMonthBeforeSending() {
        FA_ProfileActivity profile = openProfile();
        AddCreditCardBottomSheet card = choose(profile, R.id.credit_card, AddCreditCardBottomSheet.class);
        int before = server.requestCount();
        // Twelve digits fail the card length check; each later step fixes one field and expects
        // the next field's message.
        card.cardNumber.setText("424242424242");
        card.expireMonth.setText("7");
        card.expireYear.setText("2031");
        card.cvcNumberET.setText("12");
        tap(card.verify);
        assertEquals(profile.getString(R.string.credit_card_length_should_be_16), card.cardNumberLayout.getError().toString());

        card.cardNumber.setText("4242424242424242");
        tap(card.verify);
        assertEquals(profile.getString(R.string.cvc_number_should_be_3_digit), card.cvcNumberLayout.getError().toString());

        card.cvcNumberET.setText("123");
        // With card and CVC now valid, month "0" is the field left to flag.
        card.expireMonth.setText("0");
        tap(card.verify);
        assertEquals(profile.getString(R.string.month_should_be_greater_then_1), card.expireMonthLayout.getError().toString());
        assertEquals(before, server.requestCount());
    }

    @Test
    public void monthFieldTakesOnlyMonthsOfAtMostTwoDigits() {
        // With these arguments, "12" passes while "13", a third digit and a letter are refused; a
        // single "9" passes.
        MonthInputFilter month = new MonthInputFilter(2, 0, 12);
        assertNull(typed(month, "1", "2"));
        assertEquals("", typed(month, "1", "3"));
        assertEquals("", typed(month, "12", "1"));
        assertEquals("", typed(month, "", "a"));
        assertNull(typed(month, "", "9"));
    }

    @Test
    public void decimalFieldRefusesInputOnceTheTextBreaksThePattern() {
        // "51" and "51.5" pass, while "51.555" and "5151" are refused.
        DecimalInputFilter decimal = new DecimalInputFilter(3, 2);
        assertNull(typed(decimal, "5", "1"));
        assertNull(typed(decimal, "51.", "5"));
        assertEquals("", typed(decimal, "51.55", "5"));
        assertEquals("", typed(decimal, "515", "1"));
    }

    // ---- helpers ----

    private FA_ProfileActivity openProfile() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        // Logging in first lets reopen launch the profile directly with an empty intent.
        return reopen();
    }

    private static FA_ProfileActivity reopen() {
        FA_ProfileActivity profile = launch(FA_ProfileActivity.class, new Intent());
        // The profile is usable only after its items load, so every caller gets a profile with
        // rows.
        waitUntil("the profile", () -> !profile.items.isEmpty());
        return profile;
    }

    /** Taps the payment method row, then the option: the sheet that the option opens. */
    private static <T extends Fragment> T choose(FA_ProfileActivity profile, int option, Class<T> type) {
        // The payment row's spinner opens the chooser sheet, and the option tapped inside it
        // decides which form sheet opens.
        paymentRow(profile).findViewById(R.id.spinner).performClick();
        shown(profile, ChoosePaymentInfoBottomSheet.class).getView().findViewById(option).performClick();
        return shown(profile, type);
    }

    private static View paymentRow(FA_ProfileActivity profile) {
        int at = -1;
        // at stays -1 when no Paymentdetail row exists, and the view-holder lookup below then
        // fails the test.
        for (int i = 0; i < profile.items.size(); i++) if (profile.items.get(i) instanceof Paymentdetail) at = i;
        RecyclerView list = profile.mainRecyclerView;
        // Scrolling and running the looper make the row bound, so findViewHolderForAdapterPosition
        // does not return null for an off-screen item.
        list.scrollToPosition(at);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Pending fragment transactions run first, so a sheet that was just requested is already
        // added when the list is searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Focus on a picker-only field opens its menu; the item is then chosen from it. */
    private static void pick(TextView field, String item) {
        // Focus alone opens the field's popup menu; the latest menu is then taken from the
        // ShadowPopupMenu.
        field.requestFocus();
        ShadowLooper.idleMainLooper();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = menu.getMenu();
        for (int i = 0; i < items.size(); i++)
            if (item.contentEquals(items.getItem(i).getTitle()))
                org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(items.getItem(i));
        // An item title that matches nothing leaves the field unchanged, so this assertion catches
        // a wrong item name.
        assertEquals(item, field.getText().toString());
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void pressOk() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void settled(FA_ProfileActivity profile) {
        // A loading dialog that was never created counts as settled, just like one that has been
        // dismissed.
        waitUntil("the server", () -> profile.loadingDialog == null || !profile.loadingDialog.isShowing());
    }

    /** What the filter makes of typing source at the end of dest (null keeps it as typed). */
    private static CharSequence typed(android.text.InputFilter filter, String dest, String source) {
        // The source is inserted with dstart and dend both at the end of dest, which is the same
        // as typing source after the existing text.
        return filter.filter(source, 0, source.length(), new SpannableStringBuilder(dest), dest.length(), dest.length());
    }
}
