/*
 * Each test signs a seeded user in through LoginActivity and opens NotificationActivity. It then,
 * one action at a time, places a hand-built FCMPushResponseModel on the activity's
 * notificationHandler, calls routeFromPush and reads the Intent that was started from
 * Robolectric's shadow. The route helper gives every push the same extras (invite 7, settings 2,
 * cl type 1, definition 8_hr_shift), so each assertion can compare an extra with a known value.
 * Both roles are run so the same action can be seen routing differently, for example job_accept.
 */
package app.network.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.NotificationActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Where a tapped notification leads, by the user's role and the push's action. */
public class NotificationHandlerTest extends ServerTestCase {

    private NotificationActivity inboxOf(String email, String password) {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), email, password);
        NotificationActivity inbox = launch(NotificationActivity.class, new Intent());
        // Logging in and launching leave started intents queued; clearing them makes the next
        // getNextStartedActivity return only what routing starts.
        shadowOf(inbox).clearNextStartedActivities();
        return inbox;
    }

    /**
     * Asserts the target class with the action as the failure message and returns the Intent so
     * callers can check its extras. If routing starts nothing, next is null and the test stops
     * with a NullPointerException.
     */
    private static Intent route(NotificationActivity inbox, String action, Class<?> expected) {
        FCMPushResponseModel push = new FCMPushResponseModel(action, "body", "title");
        push.setInviteID("7");
        push.setSettings("2");
        push.setClType("1");
        push.setDefinitionType("8_hr_shift");
        inbox.notificationHandler.pushResponse = push;
        inbox.notificationHandler.routeFromPush();
        // getNextStartedActivity removes the intent it returns, so consecutive route calls on one
        // inbox each see their own start.
        Intent next = shadowOf(inbox).getNextStartedActivity();
        assertEquals(action, expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void clinicianActionsOpenTheirScreens() {
        NotificationActivity inbox = inboxOf(CLINICIAN, CLINICIAN_PASSWORD);
        assertEquals("7", route(inbox, "cl_job_confirm", CL_ShiftDetailActivity.class).getStringExtra("invite_id"));
        assertEquals("7", route(inbox, "fa_cancel_job", CL_ShiftDetailActivity.class).getStringExtra("invite_id"));
        assertEquals("cl_doc_expire", route(inbox, "cl_doc_expire", CL_ProfileActivity.class).getStringExtra("action"));
        assertEquals("clinician_feedback", route(inbox, "clinician_feedback", CL_ProfileActivity.class).getStringExtra("action"));
        assertEquals("7", route(inbox, "break_notify", TimeClockActivity.class).getStringExtra("invite_id"));
        assertEquals("8_hr_shift", route(inbox, "cl_applied_summarized", CL_MyShiftGridViewActivity.class)
                .getStringExtra("definition_type"));
        // The unblock extra tells the two dashboard routes apart: it is present for cl_unblocked
        // and absent for job_accept.
        assertTrue(route(inbox, "cl_unblocked", CL_DashboardActivity.class).hasExtra("unblock"));
        assertFalse(route(inbox, "job_accept", CL_DashboardActivity.class).hasExtra("unblock"));
        assertFalse("only the splash closes behind the screen it opens", inbox.isFinishing());
    }

    @Test
    public void facilityActionsOpenTheirScreens() {
        NotificationActivity inbox = inboxOf(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        // For a facility admin, job_accept leads to FA_ShiftDetailActivity with invite_id 7, while
        // the clinician test sends the same action to CL_DashboardActivity.
        assertEquals("7", route(inbox, "job_accept", FA_ShiftDetailActivity.class).getStringExtra("invite_id"));
        // The -1 default makes a missing tab_position fail differently from a wrong one.
        assertEquals(2, route(inbox, "fa_job_posting", PeopleViewActivity.class).getIntExtra("tab_position", -1));
        Intent grid = route(inbox, "fa_shift_not_filled", FA_GridViewActivity.class);
        assertEquals("2", grid.getStringExtra("settings"));
        assertEquals("1", grid.getStringExtra("cl_type"));
        route(inbox, "cl_job_posting", FA_DashboardActivity.class);
    }
}
