/*
 * Tests the Payments screen for both roles against the local server. completeShifts sets up known
 * payment records by calling the server's JSON API directly with OkHttp. It posts, accepts, checks
 * in and out of, and optionally pays one shift on each past day, with the server clock pinned at
 * each step. openPayments then logs in through the UI, launches PaymentsActivity and returns a
 * tab's PaymentsFragment once its progress bar hides. row lays out a list row, so a test can read
 * or click it. The tests use tab index 0 for all payments, 1 for pending and 6 for paid.
 */
package com.brasano.prnondemand.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.shift.picker.RangeDatePickerBottomSheet;
import app.ui.listeners.DatePickerPagerAdapter;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PaymentsActivityTest extends ServerTestCase {

    /** Eight hours at the facility's CNA rate of $22, as the server bills them. */
    private static final String AMOUNT = "$ 176.00";

    /**
     * A plain client with no app interceptors, used only by post for setup calls. Each request
     * adds its own bearer header.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void aCompletedShiftShowsInBothRolesPaymentsWithTheServersAmount() throws Exception {
        // One unpaid shift, worked yesterday from 07:00 to 15:00 UTC.
        completeShifts(1, false);

        PaymentsFragment clinician = openPayments(CLINICIAN, CLINICIAN_PASSWORD, 0);
        View row = row(clinician, 0);
        assertEquals("Maple Grove Care Center", text(row, R.id.name));
        assertEquals(AMOUNT, text(row, R.id.total_amount));
        // The eight hours come from the pinned check-in at 07:00 and check-out at 15:00, and 8 ×
        // $22 gives the 176.00 in AMOUNT.
        assertEquals("8.00", text(row, R.id.total_hours));
        // With a single row, the fragment's total equals that row's amount.
        assertEquals("Total: 176.00", clinician.total.getText().toString());

        // The second login switches the app to the facility account, whose row names the clinician
        // instead of the facility.
        PaymentsFragment facility = openPayments(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD, 0);
        row = row(facility, 0);
        assertEquals("Casey Nolan", text(row, R.id.name));
        assertEquals(AMOUNT, text(row, R.id.total_amount));
        assertEquals(clinician.total.getText().toString(), facility.total.getText().toString());
    }

    @Test
    public void statusTabsAndDateRangeFilterTheList() throws Exception {
        completeShifts(1, false);
        PaymentsFragment pending = openPayments(CLINICIAN, CLINICIAN_PASSWORD, 1);
        // The unpaid shift appears under the pending tab.
        assertEquals(1, pending.payments.size());
        assertEquals(pending.getString(R.string.pending), text(row(pending, 0), R.id.status));
        // tab reuses the same activity's pager. An unpaid shift leaves the paid tab empty, and its
        // error view shows instead.
        PaymentsFragment paid = tab((PaymentsActivity) pending.getActivity(), 6);
        assertEquals(0, paid.payments.size());
        assertEquals(View.VISIBLE, paid.error.getVisibility());

        // The tap opens RangeDatePickerBottomSheet; idling runs the fragment transaction before
        // shown looks for the sheet.
        pending.startDateLayout.performClick();
        ShadowLooper.idleMainLooper();
        // The test reaches into the sheet's pager adapter: picker 0 sets the start date and picker
        // 1 the end date.
        DatePickerPagerAdapter dates = (DatePickerPagerAdapter)
                ((ViewPager) shown(pending, RangeDatePickerBottomSheet.class)
                        .getView().findViewById(R.id.view_pager)).getAdapter();
        // The shift was on day -1, so a range from day -7 to day -6 excludes it, and the list must
        // come back empty.
        Calendar weekAgo = day(-7);
        dates.pickers.get(0).updateDate(weekAgo.get(Calendar.YEAR), weekAgo.get(Calendar.MONTH), weekAgo.get(Calendar.DAY_OF_MONTH));
        Calendar sixDaysAgo = day(-6);
        dates.pickers.get(1).updateDate(sixDaysAgo.get(Calendar.YEAR), sixDaysAgo.get(Calendar.MONTH), sixDaysAgo.get(Calendar.DAY_OF_MONTH));
        shown(pending, RangeDatePickerBottomSheet.class)
                .getView().findViewById(R.id.btnPositiveDialog).performClick();
        // The filtered list comes from a new request, so the test waits for the error view that
        // marks an empty result.
        waitUntil("the empty range", () -> pending.error.getVisibility() == View.VISIBLE);
        assertEquals(0, pending.payments.size());
        // The start field shows MM/dd/yyyy. Formatting in the Calendar's own zone (UTC) keeps the
        // expected date right whatever the JVM's default zone is.
        SimpleDateFormat shown = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        shown.setTimeZone(weekAgo.getTimeZone());
        assertEquals(shown.format(weekAgo.getTime()), pending.startDate.getText().toString());
    }

    @Test
    public void theNextPageLoadsWhenTheListIsScrolledToItsEnd() throws Exception {
        // Twelve shifts, on days -1 through -12, are more than the ten that the first page is
        // expected to hold.
        completeShifts(12, false);
        PaymentsFragment all = openPayments(CLINICIAN, CLINICIAN_PASSWORD, 0);
        assertEquals(10, all.payments.size());
        // scrollToPosition brings the last loaded row into view. The small scrollBy then makes a
        // downward scroll event for the list's scroll listener to act on.
        all.recyclerView.scrollToPosition(9);
        all.recyclerView.scrollBy(0, 10);
        waitUntil("page 2", () -> all.payments.size() == 12);
    }

    @Test
    public void aPendingRowOpensItsTimeClockToUploadTheTimesheet() throws Exception {
        completeShifts(1, false);
        PaymentsFragment pending = openPayments(CLINICIAN, CLINICIAN_PASSWORD, 1);
        View row = row(pending, 0);
        // Tapping the header expands the row. The row is fetched again afterwards, so the upload
        // button comes from the current holder.
        row.findViewById(R.id.header_view).performClick();
        row(pending, 0).findViewById(R.id.uploadTS).performClick();

        // The time clock is started for a result, so it is read from the for-result queue and not
        // the plain one.
        ShadowActivity.IntentForResult next = shadowOf(pending.getActivity()).getNextStartedActivityForResult();
        assertEquals(TimeClockActivity.class.getName(), next.intent.getComponent().getClassName());
        // Invite "1" is the only shift completeShifts made here, since that helper numbers its
        // invites from 1.
        assertEquals("1", next.intent.getStringExtra("invite_id"));
        assertTrue(next.intent.getBooleanExtra("upload_ts", false));
        assertEquals(111, next.requestCode);
        // The captured intent is launched as Android would, to check that the time clock it names
        // opens in upload mode.
        TimeClockActivity clock = launch(TimeClockActivity.class, next.intent);
        // The parent layout becomes visible once the time clock has loaded its data from the
        // server.
        waitUntil("the time clock", () -> clock.parent.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, clock.uploadTS.getVisibility());
    }

    @Test
    public void theClinicianMailsAnIncomeReportOfPaidShifts() throws Exception {
        // pay is true, so the shift is confirmed as paid and appears under tab 6.
        completeShifts(1, true);
        PaymentsFragment paid = openPayments(CLINICIAN, CLINICIAN_PASSWORD, 6);
        assertEquals(1, paid.payments.size());
        // isOrWillBeShown also accepts a button that is still animating in.
        assertTrue(paid.sendEmail.isOrWillBeShown());
        paid.sendEmail.performClick();
        waitUntil("the report", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The expected message counts one shift at $176.00 and names the clinician's address, as
        // the server reports the mailing.
        assertEquals("Income report of 1 shift(s), total $176.00, sent to " + CLINICIAN,
                text(ShadowDialog.getLatestDialog().findViewById(R.id.text)));
    }

    @Test
    public void facilityRowsShowTheirStatusAndOpenOneAtATime() throws Exception {
        completeShifts(2, false);
        // Invite 2 is voided directly through the API. The assertions below expect invite 1
        // (yesterday) as row 0, still pending, and the voided invite 2 as row 1.
        post(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), "facility/post/makevoidpayment", "{\"invite_id\":\"2\"}");
        PaymentsFragment all = openPayments(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD, 0);
        assertEquals(all.getString(R.string.pending), text(row(all, 0), R.id.status));
        assertEquals(all.getString(R.string._void), text(row(all, 1), R.id.status));

        // Rows expand one at a time: opening row 1 must collapse row 0. row is called again after
        // each click to read the rebound holders.
        row(all, 0).performClick();
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.detail_view).getVisibility());
        row(all, 1).performClick();
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.detail_view).getVisibility());
        assertEquals(View.VISIBLE, row(all, 1).findViewById(R.id.detail_view).getVisibility());
    }

    // ---- helpers ----

    /** Logs in from the login screen, opens Payments and returns the tab at the index once it has loaded. */
    private PaymentsFragment openPayments(String email, String password, int tab) {
        // The login screen's next intent is ignored; only the session it stores matters.
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), email, password);
        return tab(launch(PaymentsActivity.class, new Intent()), tab);
    }

    /** The pager's fragment at the tab index (FragmentPagerAdapter's own tag), once its first page has loaded. */
    private static PaymentsFragment tab(PaymentsActivity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(index);
        // setCurrentItem only queues the pager's work. Idling lets the adapter create and attach
        // the fragment before it is looked up by tag.
        ShadowLooper.idleMainLooper();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". This
        // lookup returns null if the tab's fragment was never created.
        PaymentsFragment fragment = (PaymentsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
        // A hidden progress bar marks the tab's first load as finished; the wait fails after the
        // base class's timeout.
        waitUntil("tab " + index, () -> fragment.progressBar.getVisibility() != View.VISIBLE);
        return fragment;
    }

    private static View row(PaymentsFragment fragment, int position) {
        // A row far down has no holder until it is scrolled to and laid out, so the scroll and
        // idle come before the lookup.
        fragment.recyclerView.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /**
     * This searches the activity's fragment manager, which holds the bottom sheet, and not the
     * host's child fragments. It returns the first match, and fails the test if none is shown.
     */
    private static <T extends Fragment> T shown(Fragment host, Class<T> type) {
        for (Fragment f : host.getActivity().getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns today in UTC, shifted by offset days, at exactly 07:00:00.000. For example, day(-1)
     * is yesterday at 07:00 UTC, and day(-7) is a week ago at the same hour.
     */
    private static Calendar day(int offset) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.add(Calendar.DAY_OF_MONTH, offset);
        c.set(Calendar.HOUR_OF_DAY, 7);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Works shifts through the server's API as the apps would: the facility admin posts a 07:00-15:00 CNA shift
     * on each of the last days, the clinician accepts it, checks in at 07:00 and out at 15:00 (server clock
     * fixed), and the facility pays it when asked.
     */
    private void completeShifts(int count, boolean pay) throws Exception {
        // Both tokens are fetched once through the login API and reused for every call in the
        // loop.
        String facility = token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), clinician = token(CLINICIAN, CLINICIAN_PASSWORD);
        // The server takes UTC times in this pattern, matching the UTC Calendar that day builds.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (int i = 1; i <= count; i++) {
            // For i = 1, start is yesterday at 07:00 UTC and end is start + 28,800,000 ms, which
            // is 15:00 the same day.
            long start = day(-i).getTimeInMillis(), end = start + 8 * 3_600_000L;
            // Pinning the clock an hour before the start keeps the shift in the future while it is
            // posted and accepted.
            server.setNow(start - 3_600_000L);
            post(facility, "facility/post/singlejob", "{\"time_start\":\"" + fmt.format(start) + "\",\"time_end\":\""
                    + fmt.format(end) + "\",\"clinician_type\":1,\"number_of_positions\":1,\"setting\":1,\"fac_shift\":1}");
            // This relies on the i-th posting in a fresh server getting invite id i.
            post(clinician, "clinician/post/job/multiAccept", "{\"jobs\":[{\"invite_id\":\"" + i + "\"}]}");
            // Setting the clock to the exact start and end makes the recorded work time exactly
            // eight hours.
            server.setNow(start);
            post(clinician, "clinician/post/job/start", "{\"invite_id\":\"" + i + "\",\"isGps\":\"true\"}");
            server.setNow(end);
            post(clinician, "clinician/post/job/end", "{\"invite_id\":\"" + i + "\"}");
            if (pay) post(facility, "facility/post/confirm/pay", "{\"invite_id\":\"" + i + "\"}");
        }
        // Passing null releases the pinned clock, so the app's own requests afterwards are not
        // answered at the last shift's end time.
        server.setNow(null);
    }

    private String token(String email, String password) throws Exception {
        // post has already checked code_status, so success.token is read from a successful login
        // answer.
        return post(null, "login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")
                .getAsJsonObject("success").get("token").getAsString();
    }

    private JsonObject post(String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        // Only the login call passes a null token, so it is sent without an Authorization header.
        if (token != null) request.header("Authorization", "Bearer " + token);
        // try-with-resources closes the response and its body after the JSON is read.
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any code_status other than 1 fails the setup, and the assertion message shows the
            // path and the whole answer.
            assertEquals(path + ": " + answer, 1, answer.get("code_status").getAsInt());
            return answer;
        }
    }
}
