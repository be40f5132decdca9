/*
 * Tests the people view, whose pages each list the facility's shifts of one status code: 30 for
 * all, 1 for confirmed, 0 for posted and 2 for cancelled here. The first test posts day shifts for
 * tomorrow and the day after, and the clinician accepts one. It checks how the pages split them,
 * then picks that clinician in the All page's name filter and expects only the accepted shift to
 * remain. The second test opens a posted shift's detail and cancels it through two dialogs. It
 * feeds RESULT_OK back to the people view and expects the shift to move from the posted page to
 * the cancelled page.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;
import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

import org.junit.Test;

public class PeopleViewActivityTest extends FacilityTestCase {

    @Test
    public void statusTabsSplitTheShiftsAndTheClinicianFilterKeepsTheirs() {
        String fa = token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        postDayShift(fa, 1, 1);
        postDayShift(fa, 2, 1);
        // Only the count per status is asserted below, so it does not matter which of the two
        // shifts firstInvite returns.
        clinicianAccepts(firstInvite(), System.currentTimeMillis());
        // The sign-in is needed only for the logged-in session; the dashboard intent it returns is
        // not launched.
        signIn();
        // the dashboard's "total shifts ordered" counter opens the All page
        PeopleViewActivity people = launch(PeopleViewActivity.class, new Intent().putExtra("tab_position", 1));
        waitUntil("the clinicians and the pages", () -> people.viewPager.getAdapter() != null);
        assertEquals(1, people.viewPager.getCurrentItem());
        // tab waits until the page's first load has ended, so the sizes read here come from the
        // server's lists.
        PeopleViewFragment all = tab(people, 30);
        assertEquals(2, all.jobStatuses.size());
        PeopleViewFragment confirmed = tab(people, 1), posted = tab(people, 0);
        assertEquals(1, confirmed.jobStatuses.size());
        assertEquals(people.getString(R.string.confirmed), status(confirmed, 0));
        assertEquals(1, posted.jobStatuses.size());
        assertEquals(people.getString(R.string.posted), status(posted, 0));

        // Tapping the name field opens the clinician choice sheet, which lists only the one
        // clinician who accepted a shift.
        all.name.performClick();
        SingleChoiceListBS clinicians = shown(people, SingleChoiceListBS.class);
        assertEquals("[Casey Nolan]", clinicians.items.toString());
        clickRow(clinicians.recyclerView, 0);
        waitUntil("Casey's shifts", () -> all.jobStatuses.size() == 1);
        assertEquals("Casey Nolan", all.name.getText().toString());
        assertEquals(people.getString(R.string.confirmed), status(all, 0));
    }

    @Test
    public void shiftCancelledFromItsDetailMovesToTheCancelledPage() {
        postDayShift(token(FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD), 1, 1);
        signIn();
        PeopleViewActivity people = launch(PeopleViewActivity.class, new Intent().putExtra("tab_position", 2));
        PeopleViewFragment posted = tab(people, 0), cancelled = tab(people, 2);
        assertEquals(0, cancelled.jobStatuses.size());
        clickRow(posted.recyclerView, 0);
        // Peeking leaves the intent queued for nextStarted, while keeping it to answer that
        // for-result request later.
        Intent open = shadowOf(people).peekNextStartedActivityForResult().intent;
        FA_ShiftDetailActivity detail = launch(FA_ShiftDetailActivity.class, nextStarted(people));
        assertEquals(people.getString(R.string.posted), detail.clinicianStatus.getText().toString());
        detail.firstButton.performClick();
        awaitDialog("cancel");
        confirm();
        awaitDialog("cancelled");
        confirm();
        // Answering the request with RESULT_OK should make the pages reload, which the wait below
        // checks on both lists.
        shadowOf(people).receiveResult(open, Activity.RESULT_OK, null);
        waitUntil("the pages again", () -> posted.jobStatuses.isEmpty() && cancelled.jobStatuses.size() == 1);
        assertEquals(people.getString(R.string.canceled_fa), status(cancelled, 0));
    }
}
