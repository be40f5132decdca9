package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;

import com.brasano.prnondemand.adapters.facility.ClinicianFeedbackAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ClinicianFeedbackActivityTest extends FacilityTestCase {

    @Test
    public void completedShiftIsRatedAndLeavesTheList() {
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        postShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 2);
        String invite = firstInvite();
        clinicianAccepts(invite, now);
        clinicianWorks(invite, now + 2 * hour, now + 10 * hour);
        ClinicianFeedbackActivity feedback = fromDrawer("Clinician Feedback", ClinicianFeedbackActivity.class);
        waitUntil("the shift to rate", () -> feedback.pendingRates.size() == 1);
        ClinicianFeedbackAdapter.ViewHolder rate = (ClinicianFeedbackAdapter.ViewHolder) row(feedback.recyclerView, 0);
        assertEquals("Casey Nolan", rate.clinicianName.getText().toString());
        rate.header.performClick();
        rate = (ClinicianFeedbackAdapter.ViewHolder) row(feedback.recyclerView, 0);
        rate.submit.performClick();
        assertEquals("Please choose a rating.", ShadowToast.getTextOfLatestToast());
        rate.ratingBar.setRating(4);
        rate.comment.setText("On time and careful");
        rate.submit.performClick();
        waitUntil("the answer", () -> feedback.pendingRates.isEmpty());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(0, call(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), "GET facility/get/rateclinician")
                .getAsJsonObject("ratings").get("total").getAsInt());
    }
}
