package app.clinician.callbacks;

import com.brasano.prnondemand.adapters.clinician.CheckInLogsAdapter;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;

import app.shift.picker.RangeDatePickerBottomSheet;
import app.shifts.AppUtils;

// Implements RangeDatePickerBottomSheet.RangeSelectedCallback.
// Syncs the new dates into filterModel, resets the log list, and triggers a fresh load.
public final class CheckInDateRangeListener implements RangeDatePickerBottomSheet.RangeSelectedCallback {

    private final CheckInLogsActivity activity;

    public CheckInDateRangeListener(CheckInLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeSelected(String start, String end) {
        // Converts the picked yyyy-MM-dd dates to MM/dd/yyyy
        activity.filterModel.setStartDate(
                AppUtils.convertLocalDateFormat(start, "yyyy-MM-dd", "MM/dd/yyyy"));
        activity.filterModel.setEndDate(
                AppUtils.convertLocalDateFormat(end, "yyyy-MM-dd", "MM/dd/yyyy"));

        // The fields show the converted MM/dd/yyyy strings, so they match filterModel.
        activity.startDate.setText(activity.filterModel.getStartDate());
        activity.endDate.setText(activity.filterModel.getEndDate());

        // Reset pagination and clear previous results before reloading with the new range
        activity.currentPage = 1;
        activity.totalPages = 0;
        // The list is emptied before the reload, so results from the old range do not mix with the
        // new one.
        activity.logs.clear();
        CheckInLogsAdapter adapter = activity.logsAdapter;
        adapter.notifyDataSetChanged();
        // -1 collapses any expanded row, because old positions no longer exist after the clear.
        adapter.expandedPosition = -1;
        // Reset together with currentPage and logs, so the pagination state matches the emptied
        // list.
        activity.paginationListener.previousTotal = 0;
        // Loads page 1 with the new range.
        activity.loadLogs(activity.currentPage, activity.filterModel);
    }
}
