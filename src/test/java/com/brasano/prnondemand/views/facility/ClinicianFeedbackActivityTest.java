/*
 * Drives the facility's clinician-feedback screen against the test server. Each test posts a
 * shift, has a clinician accept and work it, then opens the screen from the drawer and rates the
 * first pending row. The first test covers the toast for a missing rating and checks that the
 * rated row leaves the list and the server's list. The second adds a second worked shift and
 * checks that the next row opens with its stars and comment cleared.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;

import com.brasano.prnondemand.adapters.facility.ClinicianFeedbackAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class ClinicianFeedbackActivityTest extends FacilityTestCase {

    @Test
    public void completedShiftIsRatedAndLeavesTheList() {
        // hour is one hour in milliseconds, so the shift is worked from two to ten hours after
        // now: eight hours in all.
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 2);
        String invite = firstInvite();
        clinicianAccepts(invite, now);
        clinicianWorks(invite, now + 2 * hour, now + 10 * hour);
        ClinicianFeedbackActivity feedback = fromDrawer("Clinician Feedback", ClinicianFeedbackActivity.class);
        // The screen fills pendingRates asynchronously, so the test polls it rather than reading
        // it at once.
        waitUntil("the shift to rate", () -> feedback.pendingRates.size() == 1);
        ClinicianFeedbackAdapter.ViewHolder rate = (ClinicianFeedbackAdapter.ViewHolder) row(feedback.recyclerView, 0);
        assertEquals("Casey Nolan", rate.clinicianName.getText().toString());
        rate.header.performClick();
        // The holder is looked up again after the header click instead of reusing the one read
        // before it.
        rate = (ClinicianFeedbackAdapter.ViewHolder) row(feedback.recyclerView, 0);
        rate.submit.performClick();
        // Submitting before any stars are set only shows this toast.
        assertEquals("Please choose a rating.", ShadowToast.getTextOfLatestToast());
        rate.ratingBar.setRating(4);
        rate.comment.setText("On time and careful");
        rate.submit.performClick();
        waitUntil("the answer", () -> feedback.pendingRates.isEmpty());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // With the only worked shift rated, the facility's rate-clinician list reports a total of
        // zero.
        assertEquals(0, call(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), "GET facility/get/rateclinician")
                .getAsJsonObject("ratings").get("total").getAsInt());
    }

    @Test
    public void theNextClinicianToRateStartsWithNoStarsAndNoComment() {
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        // Two sessions: the facility admin posts and reads shifts, and the second clinician
        // accepts and works the extra one.
        String fa = token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), nurse = token("nurse@example.com", "Clinician#2");
        postShift(fa, 2);
        String invite = firstInvite();
        clinicianAccepts(invite, now);
        clinicianWorks(invite, now + 2 * hour, now + 10 * hour);
        // A second posting with clinician_type 2 and one position, running from three to eleven
        // hours ahead.
        call(fa, "facility/post/singlejob", "time_start", hoursFromNow(3), "time_end", hoursFromNow(11), "clinician_type", "2",
                "setting", "1", "fac_shift", "69", "number_of_positions", "1");
        // Index 1 is taken as the second posting's invite in the list that facilityShifts(30)
        // returns.
        String lpn = facilityShifts(30).get(1).getAsJsonObject().get("invite_id").getAsString();
        json(nurse, "clinician/post/job/multiAccept", "{\"jobs\":[{\"invite_id\":\"" + lpn + "\"}]}");
        // The server clock is moved to the start and then the end of the shift for check-in and
        // check-out, and is reset with null afterwards.
        server.setNow(now + 3 * hour);
        call(nurse, "clinician/post/job/start", "invite_id", lpn, "checkin_from", "gps");
        server.setNow(now + 11 * hour);
        call(nurse, "clinician/post/job/end", "invite_id", lpn);
        server.setNow(null);
        ClinicianFeedbackActivity feedback = fromDrawer("Clinician Feedback", ClinicianFeedbackActivity.class);
        // Both worked shifts must be pending before the first is rated.
        waitUntil("the shifts to rate", () -> feedback.pendingRates.size() == 2);
        ClinicianFeedbackAdapter.ViewHolder rate = (ClinicianFeedbackAdapter.ViewHolder) row(feedback.recyclerView, 0);
        rate.header.performClick();
        rate.ratingBar.setRating(4);
        rate.comment.setText("On time and careful");
        rate.submit.performClick();
        // One row left means the rated shift has gone.
        waitUntil("the answer", () -> feedback.pendingRates.size() == 1);
        // Idling the main looper for a second lets the list settle after the rated row goes,
        // before the remaining row's header is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ClinicianFeedbackAdapter.ViewHolder) row(feedback.recyclerView, 0)).header.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rate = (ClinicianFeedbackAdapter.ViewHolder) row(feedback.recyclerView, 0);
        assertEquals("Lee Parker", rate.clinicianName.getText().toString());
        // Zero stars and an empty comment show that the form kept nothing of the first clinician's
        // answers.
        assertEquals(0, rate.ratingBar.getRating(), 0);
        assertEquals("", rate.comment.getText().toString());
    }
}
