/*
 * Drives the PBJ report screen, opened from the dashboard drawer, after the server is given one
 * shift worked from 30 to 22 hours ago. A range from 9 to 5 days back holds no completed shift, so
 * the download only shows a message dialog. A range from 3 days back to today covers the shift.
 * Its download starts a view intent whose URL serves comma-separated rows, one of them for the
 * clinician who worked it. The email button then reports the report as sent.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brasano.prnondemand.R;

import org.junit.Test;

import java.util.Calendar;

import app.ui.listeners.DatePickerPagerAdapter;
import app.shift.picker.RangeDatePickerBottomSheet;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PBJReportActivityTest extends FacilityTestCase {

    /** Picks a range in the sheet the start date opens, days counted back from today. */
    private static void pickRange(PBJReportActivity pbj, int startDaysAgo, int endDaysAgo) {
        click(pbj, R.id.start_date);
        RangeDatePickerBottomSheet sheet = shown(pbj, RangeDatePickerBottomSheet.class);
        androidx.viewpager.widget.ViewPager pager = sheet.getView().findViewById(R.id.view_pager);
        DatePickerPagerAdapter dates = (DatePickerPagerAdapter) pager.getAdapter();
        int[] ago = {startDaysAgo, endDaysAgo};
        for (int k = 0; k < 2; k++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -ago[k]);
            dates.pickers.get(k).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        sheet.getView().findViewById(R.id.btnPositiveDialog).performClick();
        // The always-true condition only lets waitUntil run queued main-looper work so the screen
        // takes the new range.
        waitUntil("the range", () -> true);
    }

    @Test
    public void reportOfADateRangeIsDownloadedAndMailed() throws Exception {
        shiftWorkedYesterday();
        PBJReportActivity pbj = fromDrawer("PBJ", PBJReportActivity.class);

        pickRange(pbj, 9, 5);
        click(pbj, R.id.download_xls);
        assertEquals("No completed shifts in this period.", awaitDialog("period"));
        confirm();

        pickRange(pbj, 3, 0);
        click(pbj, R.id.download_xls);
        Intent browser = nextStarted(pbj);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The started intent is only recorded, so the test fetches its URL itself and reads the
        // body.
        try (okhttp3.Response csv = new OkHttpClient().newCall(new Request.Builder().url(browser.getDataString()).build()).execute()) {
            assertTrue(csv.body().string().contains(",Nolan,Casey,"));
        }
        click(pbj, R.id.send_email);
        assertTrue(awaitDialog("PBJ report").endsWith("sent to admin@example.com"));
    }
}
