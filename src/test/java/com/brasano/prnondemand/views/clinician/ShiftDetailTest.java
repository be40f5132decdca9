/*
 * Checks the clinician's shift detail screen when it is opened straight from an invite id. It
 * covers the directions intent, the status label and buttons for completed, no-show and cancelled
 * shifts, and the offline retry and unknown-shift error. Each test seeds shifts on the test server
 * and opens the dashboard before launching the detail screen.
 */
package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.SnackbarHelper;
import okhttp3.FormBody;

public class ShiftDetailTest extends ClinicianTestCase {

    /** The detail screen as My shifts and the grid open it, once loaded. */
    CL_ShiftDetailActivity detail(String invite) {
        CL_ShiftDetailActivity screen = launch(CL_ShiftDetailActivity.class, new Intent().putExtra("invite_id", invite));
        // The wait also ends on a dialog, so a load that fails, such as an unknown invite, doesn't
        // hold up the helper.
        waitUntil("the detail", () -> screen.parent.getVisibility() == View.VISIBLE || shownDialog() != null);
        return screen;
    }

    @Test
    public void directionsOpenAMapAppAtTheFacility() throws Exception {
        String invite = acceptedShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        openDashboard();
        CL_ShiftDetailActivity screen = detail(invite);
        click(screen, R.id.get_direction);
        // The click starts a view intent aimed at the maps app's package, with the facility's
        // coordinates as the destination.
        Intent maps = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("http://maps.google.com/maps?daddr=40.694300,-73.990300", maps.getDataString());

        // no app can show it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            click(screen, R.id.get_direction);
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        assertEquals("Please install a maps application", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusLabelsAndButtonsFollowTheShift() throws Exception {
        String admin = adminToken();
        // Dividing by DAY and multiplying back drops the time of day. For example, if now is 3.5
        // days, this gives 3 days, minus 3 days, plus 7 h: 7:00 UTC three days ago.
        long past = System.currentTimeMillis() / DAY * DAY - 3 * DAY + 7 * HOUR;
        String completed = workedShift(admin, 1, past, past + 8 * HOUR);
        // The server clock is moved to an hour before the next day's shift so it can still be
        // accepted, then reset. After the reset that shift lies in the past and was never worked.
        server.setNow(past + DAY - HOUR);
        String noShow = acceptedShift(past + DAY, past + DAY + 8 * HOUR);
        server.setNow(null);
        String cancelled = acceptedShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        // The facility cancels the third shift using the admin token.
        call("facility/post/cancelshift", admin, new FormBody.Builder().add("invite_id", cancelled).build());
        openDashboard();

        CL_ShiftDetailActivity screen = detail(completed);
        assertEquals(screen.getString(R.string.completed), screen.jobStatusTV.getText().toString());
        // A completed shift keeps its button row but hides cancel.
        assertEquals(View.VISIBLE, screen.buttonLayout.getVisibility());
        assertEquals(View.GONE, screen.cancelJob.getVisibility());

        screen = detail(noShow);
        assertEquals(screen.getString(R.string.no_show), screen.jobStatusTV.getText().toString());
        assertEquals(View.GONE, screen.cancelJob.getVisibility());

        screen = detail(cancelled);
        assertEquals(screen.getString(R.string.canceled_fa), screen.jobStatusTV.getText().toString());
        // The facility-cancelled shift hides the button row with INVISIBLE, which keeps its space,
        // unlike the GONE used for cancel.
        assertEquals(View.INVISIBLE, screen.buttonLayout.getVisibility());
    }

    @Test
    public void offlineOffersARetryAndAnUnknownShiftShowsTheServersError() throws Exception {
        String invite = acceptedShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        openDashboard();
        // With the network off, the launch shows the no-internet snackbar instead of loading.
        online(false);
        CL_ShiftDetailActivity screen = launch(CL_ShiftDetailActivity.class, new Intent().putExtra("invite_id", invite));
        SnackbarHelper snackbars = SnackbarHelper.getInstance(screen);
        assertEquals(screen.getString(R.string.no_internet),
                ((android.widget.TextView) snackbars.noInternetSnackbar.getView().findViewById(R.id.snackbar_text)).getText().toString());
        online(true);
        // The snackbar's action retries the load now that the network is back.
        snackbars.noInternetSnackbar.getView().findViewById(R.id.snackbar_action).performClick();
        waitUntil("the detail", () -> screen.parent.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.confirmed), screen.jobStatusTV.getText().toString());

        // No shift has invite 999 on the server, so the helper returns on the error dialog rather
        // than on a loaded screen.
        detail("999");
        assertEquals("Shift not found", text(dialog()));
    }
}
