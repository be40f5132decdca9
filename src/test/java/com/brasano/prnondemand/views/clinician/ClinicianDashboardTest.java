/*
 * Checks the clinician dashboard after login: its tiles and counters open the matching screens,
 * the availability switch confirms through a dialog before the server records the change, and a
 * blocked account sees the reason and a disabled switch.
 */
package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;

import org.junit.Test;

import app.ui.UserPrefs;

public class ClinicianDashboardTest extends ClinicianTestCase {

    @Test
    public void tilesAndCountersOpenTheirScreens() throws Exception {
        postShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        CL_DashboardActivity dashboard = openDashboard();
        assertEquals("Casey Nolan", dashboard.name.getText().toString());
        // The single shift posted for tomorrow is what makes the first top tile count 1.
        assertEquals("1", dashboard.topItems.get(0).getTotalCounter());

        dashboard.topRecyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OpenShiftListActivity.class.getName(), next.getComponent().getClassName());

        dashboard.bottomRecyclerView.getChildAt(0).performClick();
        next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CL_MyShiftsActivity.class.getName(), next.getComponent().getClassName());
        // Index 4 is the tab that MyShiftsTest treats as confirmed.
        assertEquals(4, next.getIntExtra("tab_position", -1));
    }

    @Test
    public void availabilitySwitchAsksThenTellsTheServer() {
        CL_DashboardActivity dashboard = openDashboard();
        assertTrue(dashboard.availabilitySwitch.isChecked());

        dashboard.availabilitySwitch.performClick();
        MaterialDialog confirm = dialog();
        assertEquals(dashboard.getString(R.string.status_not_available_message), confirm.getContentView().getText().toString());
        press(confirm, DialogAction.POSITIVE);
        // Polls the stored cl_availability flag, read with a default of true, until the server's
        // answer has turned it false.
        waitUntil("the answer", () -> !UserPrefs.getInstance(dashboard).prefs.getBoolean("cl_availability", true));
        assertEquals(dashboard.getString(R.string.not_available), dashboard.switchLabel.getText().toString());

        // cancelling puts the switch back
        dashboard.availabilitySwitch.performClick();
        press(dialog(), DialogAction.NEGATIVE);
        // Still unchecked: the state the first change left, not the one the cancelled tap asked
        // for.
        assertFalse(dashboard.availabilitySwitch.isChecked());
    }

    @Test
    public void aBlockedClinicianSeesWhyAndCannotSwitch() {
        // The block is set before the dashboard opens, so the reason dialog is expected as soon as
        // it loads.
        server.block(CLINICIAN, "Three late cancellations");
        CL_DashboardActivity dashboard = openDashboard();
        assertEquals("Three late cancellations", dialog().getContentView().getText().toString());
        assertFalse(dashboard.availabilitySwitch.isEnabled());
        assertEquals(dashboard.getString(R.string.blocked), dashboard.switchLabel.getText().toString());
    }
}
