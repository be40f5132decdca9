/*
 * Checks the facility's shift grid screen. One test covers a partly filled shift: its cell, its
 * day-detail list of positions and the shift screen opened from a position. Another covers the
 * time-zone question asked before the grid loads. The last checks that cancelling the sheet of
 * other clinician types keeps the type chosen earlier. Each test signs in and waits for the grid's
 * parent view to become visible before acting.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_PeopleViewAdapter;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.UserPrefs;

public class FA_GridViewActivityTest extends FacilityTestCase {

    @Test
    public void gridShowsAPartlyFilledShiftAndItsDayDetailListsEachPosition() {
        String fa = token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        postDayShift(fa, 1, 2);
        // Only the first invite is accepted, so one position stays open.
        clinicianAccepts(firstInvite(), System.currentTimeMillis());
        signIn();
        FA_GridViewActivity grid = launch(FA_GridViewActivity.class, new Intent());
        // The parent view turns visible once the grid has loaded; the tests wait on that.
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
        // tomorrow's day shift: one clinician has it, one position is still needed and posted
        TextView cell = row(grid.gridView, 3).itemView.findViewById(R.id.item_grid);
        assertEquals("1/1/1", cell.getText().toString());
        assertEquals("posted", ((ShiftModel) grid.gridItems.get(3)).getStatus());

        // Clicking the cell starts the day-detail screen, which is launched with the intent the
        // click started.
        cell.performClick();
        FA_GridViewDetailActivity day = launch(FA_GridViewDetailActivity.class, nextStarted(grid));
        // The day detail lists one row for each position, two here.
        waitUntil("the positions", () -> day.jobStatuses.size() == 2);
        FA_PeopleViewAdapter.JobViewHolder first = (FA_PeopleViewAdapter.JobViewHolder) row(day.recyclerView, 0);
        FA_PeopleViewAdapter.JobViewHolder second = (FA_PeopleViewAdapter.JobViewHolder) row(day.recyclerView, 1);
        assertEquals(day.getString(R.string.confirmed), first.jobStatus.getText().toString());
        assertTrue(first.facilityName.getText().toString().startsWith("Casey Nolan - CNA"));
        assertEquals(day.getString(R.string.posted), second.jobStatus.getText().toString());
        first.itemView.performClick();
        Intent detail = nextStarted(day);
        // Tapping a position row starts the shift detail screen.
        assertEquals(FA_ShiftDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void timeZoneConflictAsksFirstAndProceedingLoadsTheGrid() {
        signIn();
        // With the user's zone set to Pacific/Kiritimati, the screen opens with a dialog naming
        // that zone and keeps the grid hidden.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserTimeZone("Pacific/Kiritimati");
        FA_GridViewActivity grid = launch(FA_GridViewActivity.class, new Intent());
        assertTrue(awaitDialog("time zone").contains("(Pacific/Kiritimati)"));
        assertEquals(View.GONE, grid.parent.getVisibility());
        // The negative button is the one that proceeds, and after it the grid loads.
        messageDialog().getActionButton(DialogAction.NEGATIVE).performClick();
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancellingTheOtherTypesKeepsTheTypeChosenBefore() {
        signIn();
        FA_GridViewActivity grid = launch(FA_GridViewActivity.class, new Intent());
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
        click(grid, R.id.button_other);
        // Row 1 of the sheet of other types sets the button text to "CMA " and the post model's
        // type to 4.
        clickRow(shown(grid, SingleChoiceListBS.class).recyclerView, 1);
        assertEquals("CMA ", grid.buttonOther.getText().toString());
        assertEquals(4, grid.postModel.getType().intValue());
        click(grid, R.id.button_other);
        // Cancelling the sheet the second time leaves both the text and the type unchanged.
        shown(grid, SingleChoiceListBS.class).cancel.performClick();
        assertEquals("CMA ", grid.buttonOther.getText().toString());
        assertEquals(4, grid.postModel.getType().intValue());
    }
}
