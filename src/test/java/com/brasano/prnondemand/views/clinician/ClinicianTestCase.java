package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.shifts.ShiftLabels;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A signed-in clinician, and shifts posted as the facility admin would, through the server's HTTP API. */
@Config(qualifiers = "w411dp-h891dp")
public abstract class ClinicianTestCase extends ServerTestCase {

    public static final long HOUR = 3_600_000L, DAY = 24 * HOUR;

    /** Logs in from LoginActivity and opens the dashboard the app opens, once it shows the server's data. */
    public CL_DashboardActivity openDashboard() {
        ShiftLabels.ready = false;
        ShiftLabels.loaded = false;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, CLINICIAN, CLINICIAN_PASSWORD);
        assertEquals(CL_DashboardActivity.class.getName(), next.getComponent().getClassName());
        CL_DashboardActivity dashboard = launch(CL_DashboardActivity.class, next);
        waitUntil("the dashboard", () -> !dashboard.topItems.isEmpty() && !dashboard.swipeRefresh.isRefreshing());
        return dashboard;
    }

    /** Posts one shift of the seeded clinician's type (CNA) as the admin of facility 1; returns the answer. */
    public JsonObject postShift(long start, long end) throws Exception {
        return postShift(adminToken(), start, end);
    }

    public JsonObject postShift(String facilityToken, long start, long end) throws Exception {
        return call("facility/post/singlejob", facilityToken, new FormBody.Builder()
                .add("time_start", utc(start)).add("time_end", utc(end)).add("clinician_type", "1")
                .add("fac_shift", String.valueOf(facShift(start))).add("setting", "1").add("number_of_positions", "1").add("status", "0").build());
    }

    /** The seeded 8-hour shift (1 day, 2 evening, 3 night) that starts at this time, else 0: a custom shift. */
    static int facShift(long start) {
        long hour = start % DAY / HOUR;
        return start % HOUR != 0 ? 0 : hour == 7 ? 1 : hour == 15 ? 2 : hour == 23 ? 3 : 0;
    }

    /** Tomorrow (UTC) at 07:00 UTC, when the seeded day shift starts. */
    public static long tomorrowAt7() {
        long now = System.currentTimeMillis();
        return now - now % DAY + DAY + 7 * HOUR;
    }

    /** Posts a shift and accepts it as the clinician would in the open-shift grid; returns its invite id. */
    public String acceptedShift(long start, long end) throws Exception {
        return acceptedShift(adminToken(), 1, start, end);
    }

    /** The same for the facility whose staff member holds the token. */
    public String acceptedShift(String facilityToken, int facility, long start, long end) throws Exception {
        postShift(facilityToken, start, end);
        String token = token(CLINICIAN, CLINICIAN_PASSWORD);
        JsonObject grid = call("clinician/get/jobs/posted/grid", token, new FormBody.Builder().add("type", "1")
                .add("facility_id", String.valueOf(facility)).add("defination_type", "8_hr_shift").build());
        String invite = null;
        for (JsonElement cell : grid.getAsJsonArray("jobs"))
            for (JsonElement m : cell.getAsJsonObject().getAsJsonArray("requests"))
                if (m.getAsJsonObject().get("time_start").getAsString().equals(utc(start)))
                    invite = m.getAsJsonObject().get("invite_id").getAsString();
        call("clinician/post/job/multiAccept", token, RequestBody.create("{\"shift_defination\":\"8_hr_shift\",\"jobs\":"
                + "[{\"invite_id\":" + invite + ",\"status\":\"accept\"}]}", MediaType.get("application/json")));
        return invite;
    }

    /** A shift the clinician took and worked (checked in and out on the server's clock); returns its invite id. */
    public String workedShift(String facilityToken, int facility, long start, long end) throws Exception {
        server.setNow(start - HOUR);
        String invite = acceptedShift(facilityToken, facility, start, end);
        String me = token(CLINICIAN, CLINICIAN_PASSWORD);
        server.setNow(start - 10 * 60_000L);
        call("clinician/post/job/start", me, new FormBody.Builder().add("invite_id", invite).add("checkin_from", "gps").build());
        server.setNow(end);
        call("clinician/post/job/end", me, new FormBody.Builder().add("invite_id", invite).add("checkout_from", "gps").build());
        server.setNow(null);
        return invite;
    }

    public String adminToken() throws Exception {
        return token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
    }

    public String token(String email, String password) throws Exception {
        JsonObject o = call("login", null, new FormBody.Builder().add("email", email).add("password", password).build());
        return o.getAsJsonObject("success").get("token").getAsString();
    }

    public JsonObject call(String path, String token, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path).post(body);
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(o.toString(), 1, o.get("code_status").getAsInt());
            return o;
        }
    }

    public static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(millis);
    }

    /** Takes the device off line, or back on line. */
    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(on);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The newest MaterialDialog on screen. */
    public static MaterialDialog dialog() {
        MaterialDialog d = shownDialog();
        if (d == null) throw new AssertionError("no dialog on screen");
        return d;
    }

    /** The newest MaterialDialog on screen, or null. */
    public static MaterialDialog shownDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof MaterialDialog && shown.get(i).isShowing()) return (MaterialDialog) shown.get(i);
        return null;
    }

    /** The message of a dialog: its content line, or the text of the app's info-dialog layout. */
    public static String text(MaterialDialog dialog) {
        if (dialog.getContentView() != null && dialog.getContentView().getText().length() > 0)
            return dialog.getContentView().getText().toString();
        return ((TextView) dialog.getCustomView().findViewById(R.id.text)).getText().toString();
    }

    public static void press(MaterialDialog dialog, DialogAction which) {
        assertTrue(dialog.getActionButton(which).performClick());
        ShadowLooper.idleMainLooper();
    }
}
