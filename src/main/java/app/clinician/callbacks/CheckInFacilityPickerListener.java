/*
 * Reacts to a facility being picked in a single-choice bottom sheet on the check-in logs screen.
 * It records the choice, shows the facility's name and puts the facility id into the filter, then
 * reloads the log list from page one. Cancelling the sheet changes nothing.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.facilityList.Facility;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

public class CheckInFacilityPickerListener implements SingleChoiceListBS.ItemSelectionListener {
    public final CheckInLogsActivity activity;

    @Override
    public void onCancel() {
    }

    public CheckInFacilityPickerListener(CheckInLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String name) {
        this.activity.selectedFacilityIndex = position;

        // position is used as an index into facilityResponse.getFacility(), so the list shown must
        // be in the same order; an id of 42 goes into the filter as "42".
        Integer facilityId = ((Facility) this.activity.facilityResponse.getFacility().get(position)).getId();

        this.activity.facilityName.setText(name);

        this.activity.filterModel.setFacility(String.valueOf(facilityId));

        // Restart paging from the first page for the newly selected facility
        this.activity.currentPage = 1;
        // previousTotal is zeroed along with currentPage and the cleared list, so the paging state
        // starts fresh before page 1 is requested.
        this.activity.paginationListener.previousTotal = 0;
        this.activity.logs.clear();
        this.activity.logsAdapter.notifyDataSetChanged();
        this.activity.loadLogs(this.activity.currentPage, this.activity.filterModel);
    }
}
