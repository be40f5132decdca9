/*
 * Applies a date range picked in the bottom sheet to the my-shifts filter, then reloads the list.
 */
package app.clinician.shifts;

import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

import app.shifts.AppUtils;
import app.shift.picker.RangeDatePickerBottomSheet;

public final class MyShiftsDateRangeListener implements RangeDatePickerBottomSheet.RangeSelectedCallback {

    public final MyShiftsFragment fragment;

    public MyShiftsDateRangeListener(MyShiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRangeSelected(String start, String end) {
        MyShiftsFragment f = this.fragment;
        // Each picked date is passed through convertLocalDateFormat with the patterns yyyy-MM-dd
        // and MM/dd/yyyy before it is stored in the post model.
        f.postModel.setStartDate(AppUtils.convertLocalDateFormat(start, "yyyy-MM-dd", "MM/dd/yyyy"));
        f.postModel.setEndDate(AppUtils.convertLocalDateFormat(end, "yyyy-MM-dd", "MM/dd/yyyy"));

        // The labels show the stored, converted values, and refresh runs last so the request
        // carries the new range.
        f.startDate.setText(f.postModel.getStartDate());
        f.endDate.setText(f.postModel.getEndDate());

        f.refresh();
    }

}
