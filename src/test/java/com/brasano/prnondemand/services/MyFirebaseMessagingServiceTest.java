/*
 * The tests drive the app's messaging service against StubServer. postShiftAsAdmin acts as the
 * facility over HTTP so the server records a push for the clinician, and deliverPush hands a data
 * map to the service the way Firebase would. Assertions then read Robolectric's shadow
 * NotificationManager, the snackbar, the unread counter and UserPrefs. Whether an activity is in
 * front decides the outcome: with the app closed, a push becomes a grouped system notification
 * whose tap goes through SplashActivity; with NotificationActivity open, it becomes a snackbar and
 * a counter instead. Pushes for the other role and silent actions raise neither a notification nor
 * a count.
 */
package com.brasano.prnondemand.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.NotificationActivity;
import com.brasano.prnondemand.views.signup.PhoneNoActivity;
import com.google.android.material.snackbar.Snackbar;

import org.robolectric.RuntimeEnvironment;

import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.SplashActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;

import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

public class MyFirebaseMessagingServiceTest extends ServerTestCase {

    /** The facility admin posts one CNA shift for tomorrow, as the facility's app would; the server tells the clinicians. */
    public static void postShiftAsAdmin(StubServer server) throws IOException {
        // Logs in with a JSON body, pulls success.token out of the reply, then posts a shift with
        // that token as a Bearer header. The final assertion carries the response body as its
        // message, so a rejected post shows the server's reply.
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String login = "{\"email\":\"" + FACILITY_ADMIN + "\",\"password\":\"" + FACILITY_ADMIN_PASSWORD + "\"}";
        String token;
        try (Response r = http.newCall(new Request.Builder().url(server.url() + "login")
                .post(RequestBody.create(login, json)).build()).execute()) {
            token = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("success").get("token").getAsString();
        }
        // Tomorrow is taken in UTC, so the date does not depend on the machine's zone: run on any
        // day D, the shift spans D+1 07:00:00 to D+1 15:00:00, which is eight hours.
        String day = LocalDate.now(ZoneOffset.UTC).plusDays(1).toString();
        String shift = "{\"time_start\":\"" + day + " 07:00:00\",\"time_end\":\"" + day + " 15:00:00\","
                + "\"clinician_type\":1,\"number_of_positions\":1}";
        try (Response r = http.newCall(new Request.Builder().url(server.url() + "facility/post/singlejob")
                .header("Authorization", "Bearer " + token).post(RequestBody.create(shift, json)).build()).execute()) {
            assertTrue(r.body().string(), r.isSuccessful());
        }
    }

    /** Firebase hands a data message to the app's messaging service. */
    public static void deliverPush(Map<String, String> data) {
        // Each map entry becomes a string extra on an intent with Firebase's messaging action, and
        // a new service instance is created and started for every call.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (Map.Entry<String, String> e : data.entrySet()) push.putExtra(e.getKey(), e.getValue());
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    }

    /** Logs the clinician in and closes the app again. */
    static void clinicianSignedInAppClosed() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        logIn(login.get(), CLINICIAN, CLINICIAN_PASSWORD);
        // Pausing, stopping and destroying the login activity leaves no activity in front. This is
        // the app-closed case these tests compare with an open NotificationActivity.
        login.pause().stop().destroy();
    }

    @Test
    public void aPushAboutAPostedShiftShowsANotificationThatOpensTheOpenShifts() throws IOException {
        clinicianSignedInAppClosed();
        postShiftAsAdmin(server);

        deliverPush(server.lastPush(CLINICIAN));

        NotificationManager manager = notifications();
        // The message is read as notification 2 and the group summary as 1; the two use different
        // channels but share one group.
        Notification shown = shadowOf(manager).getNotification(2);
        assertEquals("cl job posting", shadowOf(shown).getContentTitle().toString());
        assertTrue(shadowOf(shown).getContentText().toString().contains("Maple Grove Care Center posted 1"));
        Notification summary = shadowOf(manager).getNotification(1);
        assertEquals("bundle_channel_id", summary.getChannelId());
        assertEquals("channel_id", shown.getChannelId());
        assertEquals(summary.getGroup(), shown.getGroup());
        // getSavedIntent unwraps the PendingIntent, so launching SplashActivity with it replays
        // the tap.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();

        SplashActivity splash = launch(SplashActivity.class, tapped);
        // the open shifts, over the dashboard started under them (Robolectric hands back the newest first)
        assertEquals(OpenShiftListActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(CL_DashboardActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Map<String, String> push(String action, String body) {
        Map<String, String> data = new HashMap<>();
        data.put("action", action);
        // The title is the action with underscores as spaces, so cl_blocked becomes cl blocked,
        // and the body doubles as short_msg, the text the snackbar shows.
        data.put("title", action.replace('_', ' '));
        data.put("body", body);
        data.put("short_msg", body);
        return data;
    }

    @Test
    public void withTheAppOpenAPushShowsASnackbarThatOpensItsScreenRaisesTheCounterAndReloadsTheInbox() throws IOException {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
        NotificationActivity inbox = launch(NotificationActivity.class, new Intent());
        // The visible error view marks the inbox's first load as done and empty before the push
        // arrives, so the later size of 1 comes from the reload.
        waitUntil("the empty inbox", () -> inbox.errorMessage.getVisibility() == View.VISIBLE);
        postShiftAsAdmin(server);

        deliverPush(server.lastPush(CLINICIAN));

        // With NotificationActivity in front, no system notification is posted.
        assertEquals(0, shadowOf(notifications()).size());
        Snackbar bar = SnackbarHelper.getInstance(inbox).snackbar;
        assertEquals(server.lastPush(CLINICIAN).get("short_msg"),
                ((TextView) bar.getView().findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals("1", ((TextView) inbox.findViewById(R.id.notification_counter)).getText().toString());
        waitUntil("the inbox reloaded", () -> inbox.notifications.size() == 1);

        // Cleared so the intent checked next is the one the snackbar click started.
        shadowOf(inbox).clearNextStartedActivities();
        assertTrue(bar.getView().performClick());
        assertEquals(OpenShiftListActivity.class.getName(), nextStarted(inbox).getComponent().getClassName());
    }

    @Test
    public void blockedAndUnblockedPushesSwitchTheAvailabilitySwitch() {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
        NotificationActivity inbox = launch(NotificationActivity.class, new Intent());
        SwitchCompat availability = inbox.findViewById(R.id.switch_button);
        TextView label = inbox.findViewById(R.id.switch_text);

        // A blocked push disables the switch and shows the blocked label; the unblocked push must
        // both enable and check it.
        deliverPush(push("cl_blocked", "Your account is blocked."));
        assertFalse(availability.isEnabled());
        assertEquals(inbox.getString(R.string.blocked), label.getText().toString());

        deliverPush(push("cl_unblocked", "Your account is active again."));
        assertTrue(availability.isEnabled());
        assertTrue(availability.isChecked());
        assertEquals(inbox.getString(R.string.available), label.getText().toString());
    }

    @Test
    public void aNewTokenRegistersTheDevice() {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
        // Counting requests after login lets the wait require exactly one more request, the device
        // registration with the new token.
        int served = server.requestCount();

        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2");
        Robolectric.buildService(MyFirebaseMessagingService.class, newToken).create().startCommand(0, 1);

        waitUntil("the device saved", () -> server.requestCount() == served + 1);
    }

    @Test
    public void signedOutOnlyASignUpReminderKeepsItsTextAndOpensSignUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Signed out, a job posting shows the generic title and the logout body string instead of
        // its own text, and tapping it leads to LoginActivity.
        deliverPush(push("cl_job_posting", "Maple Grove posted a shift."));
        Notification notice = shadowOf(notifications()).getNotification(2);
        assertEquals("New Notifications", shadowOf(notice).getContentTitle().toString());
        assertEquals(app.getString(R.string.logout_push_body), shadowOf(notice).getContentText().toString());
        SplashActivity splash = launch(SplashActivity.class, shadowOf(notice.contentIntent).getSavedIntent());
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        deliverPush(push("cl_incomplete_signup", "Finish your sign-up."));
        // The reminder is read as notification 3, after the posting at 2; it keeps its own body
        // and opens PhoneNoActivity.
        Notification reminder = shadowOf(notifications()).getNotification(3);
        assertEquals("Finish your sign-up.", shadowOf(reminder).getContentText().toString());
        splash = launch(SplashActivity.class, shadowOf(reminder.contentIntent).getSavedIntent());
        assertEquals(PhoneNoActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void pushesForTheOtherRoleAndSilentOnesRaiseNoNotificationAndNoCount() {
        clinicianSignedInAppClosed();
        Context app = RuntimeEnvironment.getApplication();
        // The unread count is read before the pushes, so the check below compares against whatever
        // the login left.
        int unread = UserPrefs.getInstance(app).getUnreadNotificationCount();

        deliverPush(push("fa_job_posting", "A facility action."));
        // fa_job_posting is a facility action reaching a clinician, and cl_open_shifts_expire is a
        // silent one; neither may post a notification or change the count.
        deliverPush(push("cl_open_shifts_expire", "Silent."));

        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(unread, UserPrefs.getInstance(app).getUnreadNotificationCount());
    }
}
