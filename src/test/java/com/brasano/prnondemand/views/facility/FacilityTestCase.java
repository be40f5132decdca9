package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_PeopleViewAdapter;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Facility screens against the server stand-in: signs in the facility admin through LoginActivity, and acts as
 * the clinician app does over HTTP where a clinician has to take part.
 */
public abstract class FacilityTestCase extends ServerTestCase {

    private OkHttpClient http;

    private OkHttpClient client() {
        if (http == null) http = new OkHttpClient();
        return http;
    }

    /** Signs the facility admin in from LoginActivity and returns the dashboard intent it opens. */
    protected Intent signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        assertEquals(FA_DashboardActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Signs in, opens the drawer on the dashboard, taps the row with this title and starts the screen it opens. */
    protected <T extends Activity> T fromDrawer(String title, Class<T> type) {
        FA_DashboardActivity dashboard = launch(FA_DashboardActivity.class, signIn());
        click(dashboard, R.id.drawer_menu_icon);
        int position = -1;
        for (int k = 0; k < dashboard.drawerItems.size(); k++) if (title.equals(dashboard.drawerItems.get(k).getTitle())) position = k;
        clickRow(dashboard.drawerRecycler, position);
        Intent next = nextStarted(dashboard);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /** The clinician checks in and out of an accepted shift as the clinician app does, with the server clock set to those times. */
    protected void clinicianWorks(String invite, long checkIn, long checkOut) {
        String cl = token(CLINICIAN, CLINICIAN_PASSWORD);
        server.setNow(checkIn);
        JsonObject in = call(cl, "clinician/post/job/start", "invite_id", invite, "checkin_from", "gps");
        server.setNow(checkOut);
        JsonObject out = call(cl, "clinician/post/job/end", "invite_id", invite);
        server.setNow(null);
        assertEquals(in.toString(), 1, in.get("code_status").getAsInt());
        assertEquals(out.toString(), 1, out.get("code_status").getAsInt());
    }

    /** A CNA shift that Casey worked from 30 to 22 hours ago (so it lies in today's date ranges); returns its invite id. */
    protected String shiftWorkedYesterday() {
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        server.setNow(now - 31 * hour);
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), -30);
        String invite = firstInvite();
        clinicianAccepts(invite, now - 31 * hour);
        clinicianWorks(invite, now - 30 * hour, now - 22 * hour);
        return invite;
    }

    /** The token of a user, from the log-in path, as the other app would get it. */
    protected String token(String email, String password) {
        return call(null, "login", "email", email, "password", password).getAsJsonObject("success").get("token").getAsString();
    }

    /** A form POST (or a GET without fields when path starts with "GET ") to the server, answered as JSON. */
    protected JsonObject call(String token, String path, String... fields) {
        boolean get = path.startsWith("GET ");
        Request.Builder b = new Request.Builder().url(server.url() + path.replaceFirst("^GET ", ""));
        if (token != null) b.header("Authorization", "Bearer " + token);
        if (!get) {
            FormBody.Builder form = new FormBody.Builder();
            for (int k = 0; k < fields.length; k += 2) form.add(fields[k], fields[k + 1]);
            b.post(form.build());
        }
        try (Response r = client().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** JSON POST with a raw body. */
    protected JsonObject json(String token, String path, String body) {
        Request.Builder b = new Request.Builder().url(server.url() + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body, MediaType.get("application/json")));
        try (Response r = client().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The facility's shifts of one people-view status code (30 = all), as the server lists them. */
    protected JsonArray facilityShifts(int status) {
        String fa = token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        return call(fa, "facility/post/jobstatus", "status", String.valueOf(status)).getAsJsonObject("jobs").getAsJsonArray("data");
    }

    /** Server date-time text (the seeded users' zone is UTC) of a time some hours from now, on the minute. */
    protected static String hoursFromNow(double hours) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(System.currentTimeMillis() + (long) (hours * 3_600_000L)));
    }

    /** Posts one CNA position of eight hours as the facility app does; returns the server's answer. */
    protected JsonObject postShift(String token, double startsInHours) {
        JsonObject o = call(token, "facility/post/singlejob", "time_start", hoursFromNow(startsInHours),
                "time_end", hoursFromNow(startsInHours + 8), "clinician_type", "1", "setting", "1", "fac_shift", "69",
                "number_of_positions", "1");
        assertEquals(o.toString(), 1, o.get("code_status").getAsInt());
        return o;
    }

    /** Posts CNA positions of the facility's day shift (7 AM to 3 PM) some days ahead. */
    protected void postDayShift(String token, int daysAhead, int positions) {
        String day = hoursFromNow(24 * daysAhead).split(" ")[0];
        JsonObject o = call(token, "facility/post/singlejob", "time_start", day + " 07:00:00", "time_end", day + " 15:00:00",
                "clinician_type", "1", "setting", "1", "fac_shift", "1", "number_of_positions", String.valueOf(positions));
        assertEquals(o.toString(), 1, o.get("code_status").getAsInt());
    }

    /** The invite id (one position) of the facility's only shift, or of the first of its shifts. */
    protected String firstInvite() {
        return facilityShifts(30).get(0).getAsJsonObject().get("invite_id").getAsString();
    }

    /** The clinician takes the position as the clinician app does, with the server's clock set back as given. */
    protected void clinicianAccepts(String invite, long clockMillis) {
        server.setNow(clockMillis);
        JsonObject o = json(token(CLINICIAN, CLINICIAN_PASSWORD), "clinician/post/job/multiAccept",
                "{\"jobs\":[{\"invite_id\":\"" + invite + "\"}]}");
        server.setNow(null);
        assertEquals(o.toString(), 1, o.get("code_status").getAsInt());
    }

    /** The page of one status code once its first load has ended. */
    protected static PeopleViewFragment tab(PeopleViewActivity people, int status) {
        PeopleViewFragment[] found = new PeopleViewFragment[1];
        waitUntil("the tab of status " + status, () -> {
            if (people.fragments != null)
                for (PeopleViewFragment f : people.fragments) if (f.shiftStatus == status && f.getView() != null) found[0] = f;
            return found[0] != null && found[0].progressBar.getVisibility() != View.VISIBLE;
        });
        return found[0];
    }

    /** The status label of a row of the page. */
    protected static String status(PeopleViewFragment tab, int row) {
        return ((FA_PeopleViewAdapter.JobViewHolder) row(tab.recyclerView, row)).jobStatus.getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil("a " + type.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The row holder at the position, laying the list out first if the row is not on screen yet. */
    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
        }
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Clicks the row at the position as a user taps it. */
    protected static void clickRow(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
        // some lists report the choice a moment later (a delayed post)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** The message dialog shown last and still showing (info dialogs hold the text in R.id.text, others as content). */
    protected static MaterialDialog messageDialog() {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int k = all.size() - 1; k >= 0; k--) {
            Dialog d = all.get(k);
            if (d instanceof MaterialDialog && d.isShowing()
                    && (d.findViewById(R.id.text) != null || ((MaterialDialog) d).getContentView() != null)) return (MaterialDialog) d;
        }
        return null;
    }

    /** Text of the message dialog shown last, or null. */
    protected static String dialogText() {
        MaterialDialog d = messageDialog();
        if (d == null) return null;
        TextView t = (TextView) d.findViewById(R.id.text);
        return String.valueOf((t != null ? t : d.getContentView()).getText());
    }

    /** Waits for a dialog whose text contains the words and returns its text. */
    protected static String awaitDialog(String words) {
        try {
            waitUntil("a dialog saying " + words, () -> dialogText() != null && dialogText().contains(words));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + dialogText());
        }
        return dialogText();
    }

    /** Presses the positive button of the dialog shown last. */
    protected static void confirm() {
        MaterialDialog d = messageDialog();
        d.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil("the answer", () -> true);
    }
}
