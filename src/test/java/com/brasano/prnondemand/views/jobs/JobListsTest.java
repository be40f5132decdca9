/*
 * Exercises the facility's shift lists (posted, active, completed, cancelled and unaccepted)
 * against the test server. Each test first puts shifts into a state through inherited helpers:
 * posting, a clinician accepting, logging work, or cancelling. It then opens the list from the
 * navigation drawer, waits for the jobs to load, expands the first day and acts on that day's
 * first shift row. Effects are checked on screen through dialog texts, the error view and button
 * visibility. They are also checked on the server, by looking up the invite's job_status in the
 * facility's shift listing with statusOf.
 */
package com.brasano.prnondemand.views.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsChildAdapter;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.views.facility.FacilityTestCase;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;

public class JobListsTest extends FacilityTestCase {

    /**
     * One hour in milliseconds, used to place work start and end times relative to now.
     */
    private static final long HOUR = 3_600_000L;

    /** Expands the first day of the list and returns its first shift row. */
    static ExpandableJobsChildAdapter.ViewHolderClass firstShift(RecyclerView days) {
        clickRow(days, 0);
        RecyclerView shifts = ((ExpandableJobsParentAdapter.ViewHolderClass) row(days, 0)).recyclerView;
        return (ExpandableJobsChildAdapter.ViewHolderClass) row(shifts, 0);
    }

    /**
     * Scans the listing for the entry whose invite_id matches and returns its job_status as a
     * string. It returns the sentinel "gone" when no entry carries the invite, which is how a
     * deletion is detected.
     */
    static String statusOf(String invite, JsonArray shifts) {
        for (JsonElement e : shifts)
            if (invite.equals(e.getAsJsonObject().get("invite_id").getAsString())) return e.getAsJsonObject().get("job_status").getAsString();
        return "gone";
    }

    @Test
    public void activeShiftIsCancelledFromItsList() {
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 24);
        String invite = firstInvite();
        // Accepting as of now moves the shift out of the posted list and into the active list.
        clinicianAccepts(invite, System.currentTimeMillis());
        ActiveJobsActivity active = fromDrawer("Active Shifts", ActiveJobsActivity.class);
        waitUntil("the active shift", () -> active.jobs.size() == 1);
        ExpandableJobsChildAdapter.ViewHolderClass shift = firstShift(active.recyclerView);
        assertEquals(active.getString(R.string.cancel_job), shift.actionButton.getText().toString());
        // Cancelling from the active list takes a confirmation, then a result dialog counting
        // cancelled positions.
        shift.actionButton.performClick();
        awaitDialog("cancel");
        confirm();
        assertEquals("1 position(s) cancelled", awaitDialog("cancelled"));
        // Once its only shift has left, the list shows its error view.
        assertEquals(View.VISIBLE, active.error.getVisibility());
        // The server must agree: the invite's job_status reads "2", the same value cancelling from
        // the posted list yields.
        assertEquals("2", statusOf(invite, facilityShifts(30)));
    }

    @Test
    public void completedShiftIsListedWithoutActions() {
        long now = System.currentTimeMillis();
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 2);
        String invite = firstInvite();
        clinicianAccepts(invite, now);
        // Work runs from two to ten hours after acceptance, that is from now + 7,200,000 ms to now
        // + 36,000,000 ms.
        clinicianWorks(invite, now + 2 * HOUR, now + 10 * HOUR);
        CompletedJobsActivity completed = fromDrawer("Completed Shifts", CompletedJobsActivity.class);
        waitUntil("the completed shift", () -> completed.jobs.size() == 1);
        ExpandableJobsChildAdapter.ViewHolderClass shift = firstShift(completed.recyclerView);
        // Job IDs are shown with a leading '#'. The tests rely on the server numbering jobs 1, 2,
        // … in posting order, so the only job here is "#1".
        assertEquals("#1", shift.jobID.getText().toString());
        // A completed shift offers no action, so its button is GONE rather than merely disabled.
        assertEquals(View.GONE, shift.actionButton.getVisibility());
    }

    @Test
    public void cancelledShiftIsListed() {
        String fa = token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        postShift(fa, 24);
        postShift(fa, 48);
        // Only the second posted job is cancelled, directly through the endpoint. The cancelled
        // list must therefore hold exactly one job, "#2", while job 1 stays posted.
        call(fa, "facility/post/canceljob", "job_id", "2");
        CanceledJobsActivity cancelled = fromDrawer("Canceled Shifts", CanceledJobsActivity.class);
        waitUntil("the cancelled shift", () -> cancelled.jobs.size() == 1);
        assertEquals("#2", firstShift(cancelled.recyclerView).jobID.getText().toString());
    }

    @Test
    public void unacceptedShiftIsDeletedFromItsList() {
        // The server clock is set three hours back while posting, then reset to null so later
        // calls use real time again. Posted this way, the shift is expected in the unaccepted
        // list.
        server.setNow(System.currentTimeMillis() - 3 * HOUR);
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), -2);
        server.setNow(null);
        String invite = firstInvite();
        UnAcceptedJobsActivity unaccepted = fromDrawer("Unaccepted Shifts", UnAcceptedJobsActivity.class);
        waitUntil("the unaccepted shift", () -> unaccepted.jobs.size() == 1);
        ExpandableJobsChildAdapter.ViewHolderClass shift = firstShift(unaccepted.recyclerView);
        // The first button only shows an informational dialog, which must be confirmed before the
        // second button is used.
        shift.actionButton.performClick();
        assertEquals("This Feature is shifted in a people view screen.", awaitDialog("people view"));
        confirm();
        // actionButton2 deletes the shift, going through a confirmation dialog and then a count
        // dialog.
        shift.actionButton2.performClick();
        awaitDialog("delete");
        confirm();
        assertEquals("1 shift(s) deleted", awaitDialog("deleted"));
        // Deletion removes the invite from the facility listing entirely, so statusOf falls
        // through to "gone".
        assertEquals("gone", statusOf(invite, facilityShifts(30)));
    }

    @Test
    public void noUnacceptedShiftsShowsTheNoShiftsMessage() {
        UnAcceptedJobsActivity unaccepted = fromDrawer("Unaccepted Shifts", UnAcceptedJobsActivity.class);
        // With nothing posted there is no row to wait for, so the test waits for loading to finish
        // and then expects the empty-state text in the error view.
        waitUntil("the list", () -> !unaccepted.loadingDialog.isShowing());
        assertEquals(0, unaccepted.jobs.size());
        assertEquals(View.VISIBLE, unaccepted.error.getVisibility());
        assertEquals(unaccepted.getString(R.string.no_shifts_found), unaccepted.error.getText().toString());
    }

    @Test
    public void postedShiftIsRemovedFromItsList() {
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 24);
        String invite = firstInvite();
        PostedJobsActivity posted = fromDrawer("Posted Shifts", PostedJobsActivity.class);
        waitUntil("the posted shift", () -> posted.jobs.size() == 1);
        // On the posted list the first action button is the cancel action; the same two dialogs
        // follow as on the active list.
        firstShift(posted.recyclerView).actionButton.performClick();
        awaitDialog("cancel");
        confirm();
        assertEquals("1 position(s) cancelled", awaitDialog("cancelled"));
        assertEquals(View.VISIBLE, posted.error.getVisibility());
        assertEquals("2", statusOf(invite, facilityShifts(30)));
    }
}
