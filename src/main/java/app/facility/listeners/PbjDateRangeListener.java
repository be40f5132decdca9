/*
 * Receives a picked date range, stores it on the report filter in MM/dd/yyyy form, and shows the
 * stored strings in the start and end fields.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.PBJReportActivity;

import app.shifts.AppUtils;
import app.shift.picker.RangeDatePickerBottomSheet;

public final class PbjDateRangeListener implements RangeDatePickerBottomSheet.RangeSelectedCallback {
    public final PBJReportActivity activity;

    public PbjDateRangeListener(PBJReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeSelected(String startDate, String endDate) {
        // The picker's yyyy-MM-dd text is rewritten month-first; the fields then display the
        // filter values, so they show the converted form.
        activity.filterModel.setStartDate(AppUtils.convertLocalDateFormat(startDate,
                "yyyy-MM-dd", "MM/dd/yyyy"));
        activity.filterModel.setEndDate(AppUtils.convertLocalDateFormat(endDate,
                "yyyy-MM-dd", "MM/dd/yyyy"));
        activity.startDate.setText(activity.filterModel.getStartDate());
        activity.endDate.setText(activity.filterModel.getEndDate());
    }
}
