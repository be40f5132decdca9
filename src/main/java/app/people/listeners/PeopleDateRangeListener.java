package app.people.listeners;

import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

import app.shared.main.CommonUtils;
import app.shared.main.ui.fragments.dialogs.pickers.DateRangePicker;

/**
 * Applies a picked date range to the shift filter
 */
public final class PeopleDateRangeListener implements DateRangePicker.OnDateRangeSelectedListener {

    public final PeopleViewFragment fragment;

    public PeopleDateRangeListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateRangeSelected(String start, String end) {
        PeopleViewFragment fragment = this.fragment;
        // Dates arrive as yyyy-MM-dd and are stored as MM/dd/yyyy.
        fragment.postModel.setStartDate(CommonUtils.convertDateFormat(start, "yyyy-MM-dd", "MM/dd/yyyy"));
        fragment.postModel.setEndDate(CommonUtils.convertDateFormat(end, "yyyy-MM-dd", "MM/dd/yyyy"));
        // The fields show the values read back from postModel, so the screen matches what the
        // filter sends.
        fragment.startDate.setText(fragment.postModel.getStartDate());
        fragment.endDate.setText(fragment.postModel.getEndDate());
        fragment.applyDateFilter();
    }

}
