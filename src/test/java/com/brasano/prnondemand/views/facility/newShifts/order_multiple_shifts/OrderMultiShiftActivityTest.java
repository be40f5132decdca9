/*
 * Robolectric tests for ordering several shifts at once as a facility. They go from the
 * dashboard's first tile to the order form, then to the shift grid, and check what the server then
 * holds. openFromDashboard gives each test a loaded form, and openGridForLpn builds on it to reach
 * the grid with LPN chosen. Most tests drive the screens through taps and dialogs, then read the
 * result back over the API, either as a nurse or through facilityShifts. One test posts a batch
 * straight to the API and checks that the form's ongoing-batches sheet shows it.
 */
package com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.facility.FacilityTestCase;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.shift.picker.TimeRangePickerSheet;
import app.ui.adapters.BatchAdapter;
import app.ui.bottomsheet.callbacks.PostedBatchesSheet;

public class OrderMultiShiftActivityTest extends FacilityTestCase {

    /**
     * Nurse login used only to read the posted jobs back from the clinician side after the
     * facility orders them.
     */
    private static final String NURSE = "nurse@example.com", NURSE_PASSWORD = "Clinician#2";

    /** The first step, opened from the dashboard tile. */
    private OrderMultiShiftActivity openFromDashboard() {
        FA_DashboardActivity dashboard = launch(FA_DashboardActivity.class, signIn());
        // The dashboard's tiles are tapped right after this, so the test waits for the parent view
        // to become visible, which marks the dashboard as loaded.
        waitUntil("the dashboard", () -> dashboard.parent.getVisibility() == View.VISIBLE);
        dashboard.topRecyclerView.getChildAt(0).performClick();
        OrderMultiShiftActivity order = launch(OrderMultiShiftActivity.class, nextStarted(dashboard));
        // Both conditions are needed because the rows of shiftConfigRV are tapped later, and they
        // exist only once its adapter is set.
        waitUntil("the form", () -> order.parent.getVisibility() == View.VISIBLE && order.shiftConfigRV.getAdapter() != null);
        return order;
    }

    /** The first step with LPN chosen, then the grid it opens. */
    private OrderMultiShiftGridActivity openGridForLpn() {
        OrderMultiShiftActivity order = openFromDashboard();
        click(order, R.id.settings);
        // Row 0 of the settings list is taken so that a setting is set before Next is tapped.
        clickRow(shown(order, SingleChoiceListBS.class).recyclerView, 0);
        click(order, R.id.button_lpn);
        click(order, R.id.next);
        Intent next = nextStarted(order);
        // The clinician type goes to the grid as the "cl_type" extra, so the test checks it before
        // launching the grid from the same intent.
        assertEquals("LPN", next.getStringExtra("cl_type"));
        OrderMultiShiftGridActivity grid = launch(OrderMultiShiftGridActivity.class, next);
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
        return grid;
    }

    private static void longClickCell(OrderMultiShiftGridActivity grid, int position) {
        row(grid.gridView, position).itemView.findViewById(R.id.item).performLongClick();
        waitUntil("the long click", () -> true);
    }

    private static void clickCell(OrderMultiShiftGridActivity grid, int position) {
        row(grid.gridView, position).itemView.findViewById(R.id.item).performClick();
        waitUntil("the click", () -> true);
    }

    @Test
    public void ordersThePickedShiftsAsABatch() {
        OrderMultiShiftGridActivity grid = openGridForLpn();
        assertEquals("Base rate: $32.0/hr", grid.baseRateTV.getText().toString());
        click(grid, R.id.send);
        // Sending with nothing picked must stop at this dialog; confirm() closes it so the picks
        // below start from an empty selection.
        assertEquals("Please select at least one shift.", awaitDialog("shift"));
        confirm();
        // tomorrow's first shift twice and its second shift once
        clickCell(grid, 3);
        clickCell(grid, 3);
        clickCell(grid, 4);
        click(grid, R.id.send);
        assertEquals("3 position(s) posted", awaitDialog("posted"));
        confirm();
        assertTrue(grid.isFinishing());

        // Reading the posted jobs as the nurse shows that the job_count of 3 came through from the
        // taps.
        JsonObject open = call(token(NURSE, NURSE_PASSWORD), "clinician/get/jobs/posted").getAsJsonArray("job").get(0).getAsJsonObject();
        assertEquals(3, open.get("job_count").getAsInt());
        assertEquals(3, facilityShifts(0).size());
    }

    @Test
    public void baseRateRisesOnPickedShiftsUpToTheLimitAndLongPressDropsIt() {
        OrderMultiShiftGridActivity grid = openGridForLpn();
        // With no shift picked, the toggle stays unchecked and the same "select a shift" dialog
        // appears.
        grid.increaseBaseRate.performClick();
        assertFalse(grid.increaseBaseRate.isChecked());
        assertEquals("Please select at least one shift.", awaitDialog("shift"));
        confirm();
        clickCell(grid, 3);
        grid.increaseBaseRate.performClick();
        // Cell 4 has no order yet, so while the rate toggle is on its tap is refused with the "0
        // ORDER" toast.
        clickCell(grid, 4);
        assertEquals("You can't update the base rate with 0 ORDER", ShadowToast.getTextOfLatestToast());
        // Five more taps on cell 3 leave its updated rush hour at 4 and end on the limit toast, so
        // the taps stop raising the rate at that value.
        for (int k = 0; k < 5; k++) clickCell(grid, 3);
        assertEquals("You have reached the maximum base rate limit.", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ((ShiftModel) grid.gridItems.get(3)).getUpdatedRushHour().intValue());
        // After the long press, a single tap on cell 3 follows, and the posted rate is expected to
        // be 33.0, one above the 32.0 base shown at the start.
        longClickCell(grid, 3);
        clickCell(grid, 3);
        grid.increaseBaseRate.performClick();
        click(grid, R.id.send);
        awaitDialog("posted");
        assertEquals("33.0", facilityShifts(0).get(0).getAsJsonObject().get("hourly_rate").getAsString());
    }

    @Test
    public void ongoingBatchesSheetCountsDownAndOpensTheBatchGrid() {
        OrderMultiShiftActivity order = openFromDashboard();
        click(order, R.id.see_ongoing_batch);
        // Before any batch exists, the button answers only with the "No Ongoing batch found."
        // toast.
        waitUntil("the answer", () -> "No Ongoing batch found.".equals(ShadowToast.getTextOfLatestToast()));

        // The batch is posted straight to the API with clinician_type 2 and one order for
        // tomorrow's first 8-hour shift; the date part of hoursFromNow(24) is cut off at the
        // space.
        JsonObject posted = json(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), "facility/create/multijob",
                "{\"clinician_type\":2,\"setting\":1,\"defination_type\":\"8_hr_shift\",\"jobs\":[{\"job_date\":\""
                        + hoursFromNow(24).split(" ")[0] + "\",\"shift_number\":1,\"order\":1}]}");
        assertEquals(posted.toString(), 1, posted.get("code_status").getAsInt());
        click(order, R.id.see_ongoing_batch);
        PostedBatchesSheet sheet = shown(order, PostedBatchesSheet.class);
        waitUntil("the batch", () -> sheet.batches.size() == 1);
        BatchAdapter.BatchViewHolder batch = (BatchAdapter.BatchViewHolder) row(sheet.getView().findViewById(R.id.recycler_view), 0);
        assertEquals("LPN - Licensed Practical Nurse", batch.getClinicianTypeView().getText().toString());
        String before = batch.getRemainingTimeView().getText().toString();
        // Idling the main looper for two seconds must change the remaining-time text, which proves
        // the row counts down on its own.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(before + " counts down", !before.equals(batch.getRemainingTimeView().getText().toString()));
        batch.itemView.performClick();
        Intent grid = nextStarted(order);
        assertEquals(OrderMultiShiftGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("LPN", grid.getStringExtra("cl_type"));
    }

    @Test
    public void missingShiftDefinitionsAreAddedInTheSheetAndTheGridUsesThem() {
        // A 12-hour definition with empty start and end lists makes the grid find its shifts
        // undefined.
        json(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), "facility/post/shiftdefination",
                "{\"defination_type\":\"12_hr_shift\",\"start_shift\":[],\"end_shift\":[]}");
        OrderMultiShiftActivity order = openFromDashboard();
        clickRow(order.shiftConfigRV, 1);
        click(order, R.id.next);
        OrderMultiShiftGridActivity grid = launch(OrderMultiShiftGridActivity.class, nextStarted(order));
        assertEquals("Please define these shifts first.", awaitDialog("define"));
        // The loading dialog must already be gone when the "define" dialog shows, or it would stay
        // over the sheet that follows.
        assertFalse(grid.loadingDialog.isShowing());
        confirm();
        FAShiftDefinitionBS sheet = shown(grid, FAShiftDefinitionBS.class);
        waitUntil("the two 12 hour shifts", () -> sheet.shiftDefinitions.size() == 2);
        clickRow(sheet.recyclerView, 0);
        TimeRangePickerSheet times = shown(grid, TimeRangePickerSheet.class);
        times.startTimePicker.setHour(6);
        times.startTimePicker.setMinute(0);
        times.getView().findViewById(R.id.btnPositiveDialog).performClick();
        // The sheet's first definition gets a start time only after the time picker's positive
        // button is handled, so the test waits for it before saving.
        waitUntil("the times", () -> sheet.shiftDefinitions.get(0).getStartTime() != null);
        sheet.getView().findViewById(R.id.save_shift).performClick();
        assertEquals("Shift definitions saved", awaitDialog("saved"));
        waitUntil("the grid", () -> grid.parent.getVisibility() == View.VISIBLE);
        // The saved time comes back with seconds added, so only the "06:00:" prefix is compared.
        assertTrue(grid.shiftDefinitions.get(0).getStartTime().startsWith("06:00:"));
        // Only the shift given a time is expected to be enabled in the grid; the next cell stays
        // disabled.
        assertTrue(((ShiftModel) grid.gridItems.get(2)).isEnabled());
        assertFalse(((ShiftModel) grid.gridItems.get(3)).isEnabled());
    }
}
