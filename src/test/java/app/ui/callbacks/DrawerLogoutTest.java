/*
 * Logs a clinician in, launches CL_DashboardActivity with the Intent logIn returns, opens the
 * drawer, taps its Logout row and then answers the MaterialDialog. The positive answer must start
 * LoginActivity, empty the stored auth header and finish the dashboard. The negative answer must
 * start nothing and leave the header as it was.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.UserPrefs;

public class DrawerLogoutTest extends ServerTestCase {

    private CL_DashboardActivity clinicianDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return launch(CL_DashboardActivity.class, logIn(login, CLINICIAN, CLINICIAN_PASSWORD));
    }

    /** Opens the drawer from the toolbar's menu icon and taps the row with this title. */
    public static void tapDrawerRow(BaseDrawerActivity activity, String title) {
        click(activity, R.id.drawer_menu_icon);
        // The loop has no break, so with duplicate titles the last matching row is tapped. With no
        // match, position stays -1 and the view holder lookup below yields null.
        int position = -1;
        for (int i = 0; i < activity.drawerItems.size(); i++) {
            if (title.equals(activity.drawerItems.get(i).getTitle())) position = i;
        }
        RecyclerView rows = activity.drawerRecycler;
        rows.scrollToPosition(position);
        // Measuring and laying out after the scroll gives the RecyclerView a view holder for the
        // target position to find.
        rows.measure(0, 0);
        rows.layout(0, 0, rows.getWidth(), rows.getHeight());
        // performClick returns true only when a click listener ran, so this also checks that the
        // row is clickable.
        assertTrue(rows.findViewHolderForAdapterPosition(position).itemView.performClick());
        // Runs work the click posted to the main looper, such as showing the confirmation dialog,
        // before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void clinicianLogsOutFromTheDrawerToLogin() {
        CL_DashboardActivity dashboard = clinicianDashboard();
        // Waits until the dashboard has made at least one server request before logging out.
        waitUntil("the dashboard", () -> server.requestCount() > 0);

        tapDrawerRow(dashboard, "Logout");
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(dashboard.getString(R.string.logout_confirm_message), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        Intent next = nextStarted(dashboard);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserPrefs.getInstance(dashboard).getAuthHeader());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void answeringNoKeepsTheSession() {
        CL_DashboardActivity dashboard = clinicianDashboard();
        String session = UserPrefs.getInstance(dashboard).getAuthHeader();

        tapDrawerRow(dashboard, "Logout");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // Draining the looper lets anything the negative button posted run before asserting that
        // nothing started.
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(session, UserPrefs.getInstance(dashboard).getAuthHeader());
        assertFalse(dashboard.isFinishing());
    }
}
