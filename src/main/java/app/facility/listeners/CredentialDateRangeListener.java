/*
 * Applies a range chosen in the range picker to the credential list. Both dates are converted from
 * yyyy-MM-dd to MM/dd/yyyy, stored in the activity's request model and shown in the two date
 * fields, and then the list reloads from page one.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.CredentialActivity;

import app.shifts.AppUtils;
import app.shift.picker.RangeDatePickerBottomSheet;

public final class CredentialDateRangeListener implements RangeDatePickerBottomSheet.RangeSelectedCallback {

    public final CredentialActivity activity;

    @Override
    public final void onRangeSelected(String fromDate, String endDate) {
        activity.postModel.setStartDate(AppUtils.convertLocalDateFormat(fromDate, "yyyy-MM-dd", "MM/dd/yyyy"));
        activity.postModel.setEndDate(AppUtils.convertLocalDateFormat(endDate, "yyyy-MM-dd", "MM/dd/yyyy"));
        activity.startDate.setText(activity.postModel.getStartDate());
        activity.endDate.setText(activity.postModel.getEndDate());
        // The page number, the item list and the scroll listener's previousTotal are all reset
        // before loading, so the new range starts from an empty first page.
        activity.currentPage = 1;
        activity.credentials.clear();
        activity.endlessScrollListener.previousTotal = 0;
        activity.loadCredentials(activity.currentPage, activity.postModel);
    }

    public CredentialDateRangeListener(CredentialActivity activity) {
        this.activity = activity;
    }
}
