/*
 * Tests the notification inbox end to end against the local server. The facility admin posts
 * shifts through the server, and the clinician logs in through the login screen. The splash screen
 * then fetches the unread count, and the inbox loads its first page. Each test then drives one
 * path: a row tap, a failing server, paging, a shift that has passed, or the bulk read and delete
 * buttons. It checks both the screen and, by reopening, what the server kept. infoDialogSays is
 * also imported by other test classes.
 */
package com.brasano.prnondemand.views;

import static com.brasano.prnondemand.services.MyFirebaseMessagingServiceTest.postShiftAsAdmin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

public class NotificationActivityTest extends ServerTestCase {

    /** The facility posts shifts, the clinician signs in and starts the app (which counts the unread), then opens the inbox. */
    private NotificationActivity inboxAfterPostings(int postings) throws IOException {
        // The wait below expects one unread notification per posting, so the unread count must
        // come to equal postings.
        for (int i = 0; i < postings; i++) postShiftAsAdmin(server);
        // Logging in stores the session that the later launches use; the intent of the screen the
        // login opens is not followed.
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
        // The splash is launched only so that the app fetches and stores the unread count. The
        // screen it goes on to is ignored.
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // Waiting here keeps the counter assertions in the tests from racing the HTTP answer that
        // sets the count.
        waitUntil("the dashboard's unread count", () -> UserPrefs.getInstance(splash).getUnreadNotificationCount() == postings);
        NotificationActivity inbox = launch(NotificationActivity.class, new Intent());
        // The list fills from an HTTP answer on another thread, so this waits for at least one
        // item before handing the inbox back.
        waitUntil("the first page", () -> inbox.notifications.size() > 0);
        // This empties the queue of started activities, so nextStarted in a test sees only what
        // that test's own taps start.
        shadowOf(inbox).clearNextStartedActivities();
        return inbox;
    }

    private static View row(NotificationActivity inbox, int position) {
        // RecyclerView creates view holders only after measure and layout. An exact 1080 by 1920
        // viewport gives the rows room to be bound. findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, so position must fall on screen.
        inbox.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        inbox.recyclerView.layout(0, 0, 1080, 1920);
        return inbox.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether an info dialog (AppUtils.showInfoDialog) with this text is showing. */
    public static boolean infoDialogSays(String text) {
        // This checks every dialog shown so far, not only the latest, because another dialog may
        // have opened after the info dialog. A dialog counts only while it is still showing and
        // its R.id.text view is a TextView holding exactly this text.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.text) instanceof TextView
                && text.equals(((TextView) d.findViewById(R.id.text)).getText().toString()));
    }

    @Test
    public void tappingAPostingMarksItReadAndOpensTheOpenShifts() throws IOException {
        NotificationActivity inbox = inboxAfterPostings(1);
        TextView counter = inbox.findViewById(R.id.notification_counter);
        assertEquals("1", counter.getText().toString());

        // The heading is expected to start with the facility's name followed by "posted 1 " for a
        // single posting.
        View row = row(inbox, 0);
        assertTrue(((TextView) row.findViewById(R.id.main_heading)).getText().toString().startsWith("Maple Grove Care Center posted 1 "));
        assertTrue(row.performClick());

        assertEquals(OpenShiftListActivity.class.getName(), nextStarted(inbox).getComponent().getClassName());
        // The test treats status 1 as read: the tap must flip the first item to 1 and hide the
        // unread counter.
        assertEquals(1, (int) inbox.notifications.get(0).getStatus());
        assertEquals(View.GONE, counter.getVisibility());
    }

    @Test
    public void aFailedMarkAsReadOffersARetryWithTheLoadingDialogClosed() throws IOException {
        NotificationActivity inbox = inboxAfterPostings(1);
        // Maintenance mode makes the server fail the mark-as-read call that the tap sends.
        server.maintenance = true;
        assertTrue(row(inbox, 0).performClick());
        waitUntil("the retry bar", () -> SnackbarHelper.getInstance(inbox).serverErrorSnackbar != null);
        // The loading dialog opened for the request must be closed on failure, and not left over
        // the retry bar.
        assertFalse(inbox.loadingDialog.isShowing());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws IOException {
        NotificationActivity inbox = inboxAfterPostings(11);
        // Eleven postings with a first page of ten means the eleventh item can only come from a
        // second request.
        assertEquals(10, inbox.notifications.size());

        // Laying out the list in the tall viewport is expected to reach the end of the first page
        // and trigger the request for page 2.
        row(inbox, 0);
        waitUntil("page 2", () -> inbox.notifications.size() == 11);
    }

    @Test
    public void aPostingWhoseShiftIsGoneSaysTheJobExpired() throws IOException {
        NotificationActivity inbox = inboxAfterPostings(1);
        // This moves the server clock three days ahead (3 × 86,400,000 ms), so the posted shift
        // has passed when the tap looks it up.
        server.setNow(System.currentTimeMillis() + 3 * 86_400_000L);

        row(inbox, 0).performClick();
        String expired = inbox.getString(R.string.this_job_has_been_expired);
        waitUntil("the expired dialog", () -> infoDialogSays(expired));
        // The expired dialog replaces navigation, so no activity may have been started.
        assertNull(shadowOf(inbox).getNextStartedActivity());
    }

    @Test
    public void markAllReadAndDeleteAllEmptyTheInboxOnTheServerToo() throws IOException {
        NotificationActivity inbox = inboxAfterPostings(2);

        // click only runs what is already queued, and the server answers later, so this waits on
        // the second item as well as the first.
        click(inbox, R.id.read_all);
        waitUntil("all read", () -> inbox.notifications.get(1).getStatus() == 1);
        // Marking all as read must also bring the unread count stored in prefs down to 0.
        assertEquals(0, UserPrefs.getInstance(inbox).getUnreadNotificationCount());

        click(inbox, R.id.delete_all);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The confirm dialog's positive button sends the delete; the list empties once the server
        // answers.
        waitUntil("the empty inbox", () -> inbox.notifications.isEmpty());
        assertEquals(View.VISIBLE, inbox.errorMessage.getVisibility());

        // A new inbox loads from the server, so its empty message shows that the delete reached
        // the server and did not only clear the local list.
        NotificationActivity reopened = launch(NotificationActivity.class, new Intent());
        // The wait also needs non-empty text, so the assertion below reads the loaded message and
        // not just a visible view.
        waitUntil("the empty message", () -> reopened.errorMessage.getVisibility() == View.VISIBLE
                && reopened.errorMessage.getText().length() > 0);
        assertEquals(inbox.getString(R.string.no_notification_found), reopened.errorMessage.getText().toString());
    }
}
