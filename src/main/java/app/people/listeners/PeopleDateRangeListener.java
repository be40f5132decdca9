/*
 * Converts the picker's yyyy-MM-dd start and end to MM/dd/yyyy, stores them on the shift filter,
 * shows the stored values in the two date fields, and then calls the fragment's refresh.
 */
package app.people.listeners;

import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

import app.shifts.AppUtils;
import app.shift.picker.RangeDatePickerBottomSheet;

/**
 * Applies a picked date range to the shift filter
 */
public final class PeopleDateRangeListener implements RangeDatePickerBottomSheet.RangeSelectedCallback {

    public final PeopleViewFragment fragment;

    public PeopleDateRangeListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRangeSelected(String start, String end) {
        fragment.postModel.setStartDate(AppUtils.convertLocalDateFormat(start, "yyyy-MM-dd", "MM/dd/yyyy"));
        fragment.postModel.setEndDate(AppUtils.convertLocalDateFormat(end, "yyyy-MM-dd", "MM/dd/yyyy"));
        // Reading the values back from the filter makes the fields show exactly what will be sent.
        fragment.startDate.setText(fragment.postModel.getStartDate());
        fragment.endDate.setText(fragment.postModel.getEndDate());
        fragment.refresh();
    }

}
