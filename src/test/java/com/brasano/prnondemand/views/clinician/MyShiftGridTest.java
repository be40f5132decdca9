/*
 * Covers the clinician's own-shift grid, opened from the dashboard's fourth top tile. One accepted
 * shift shows its facility and opens its detail, while two shifts falling in one cell open an
 * overlap sheet whose rows open each shift. Shifts are accepted through the API before the grid
 * loads, and tapShiftCell finds the cell to tap from the grid's items rather than from what is on
 * screen.
 */
package com.brasano.prnondemand.views.clinician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.views.fragments.bottomsheets.CLGridViewOverLapShiftBS;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class MyShiftGridTest extends ClinicianTestCase {

    CL_MyShiftGridViewActivity openGrid() {
        CL_DashboardActivity dashboard = openDashboard();
        dashboard.topRecyclerView.getChildAt(3).performClick();
        CL_MyShiftGridViewActivity grid = launch(CL_MyShiftGridViewActivity.class, shadowOf(dashboard).getNextStartedActivity());
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
        return grid;
    }

    /** Taps the first cell that holds one of the clinician's shifts. */
    static void tapShiftCell(CL_MyShiftGridViewActivity grid) {
        // Items are read as GridShift; the first with a non-empty confirmed-shift list wins, and
        // reaching the end means the accepted shift never reached the grid.
        for (int i = 0; i < grid.gridItems.size(); i++) {
            GridShift cell = (GridShift) grid.gridItems.get(i);
            if (cell.getConfirmedShifts() != null && !cell.getConfirmedShifts().isEmpty()) {
                // Scrolling to the cell and idling the main looper lays its row out so its view
                // holder exists; the second idle lets whatever the tap shows appear before the
                // caller looks.
                grid.gridView.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                grid.gridView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_grid).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no shift in the grid");
    }

    @Test
    public void gridShowsAShiftAndOpensItsDetail() throws Exception {
        String invite = acceptedShift(tomorrowAt7(), tomorrowAt7() + 8 * HOUR);
        CL_MyShiftGridViewActivity grid = openGrid();
        tapShiftCell(grid);
        assertEquals(View.VISIBLE, grid.group.getVisibility());
        assertEquals("Maple Grove Care Center", grid.facilityName.getText().toString());

        grid.detail.performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(CL_ShiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(invite, detail.getStringExtra("invite_id"));
    }

    @Test
    public void twoShiftsInOneCellOpenTheOverlapSheet() throws Exception {
        // 08:00–10:00 and 11:00–13:00 UTC tomorrow; neither starts on a seeded shift hour, so
        // facShift posts both as custom shifts, and both are expected in one cell.
        acceptedShift(tomorrowAt7() + HOUR, tomorrowAt7() + 3 * HOUR);
        String second = acceptedShift(tomorrowAt7() + 4 * HOUR, tomorrowAt7() + 6 * HOUR);
        CL_MyShiftGridViewActivity grid = openGrid();
        tapShiftCell(grid);
        CLGridViewOverLapShiftBS sheet = null;
        for (Fragment f : grid.getSupportFragmentManager().getFragments())
            if (f instanceof CLGridViewOverLapShiftBS) sheet = (CLGridViewOverLapShiftBS) f;
        assertNotNull(sheet);
        assertEquals(2, sheet.recyclerView.getAdapter().getItemCount());

        // The second row is expected to be the later shift, whose invite id the detail intent must
        // carry.
        sheet.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(second, detail.getStringExtra("invite_id"));
    }
}
