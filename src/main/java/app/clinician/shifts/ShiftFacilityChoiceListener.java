/*
 * Applies a facility picked from a single-choice sheet to the my-shifts filter and reloads the
 * list from page one.
 */
package app.clinician.shifts;

import com.brasano.prnondemand.models.response_models.facilityList.Facility;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;
import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

public class ShiftFacilityChoiceListener implements SingleChoiceListBS.ItemSelectionListener{
    public final MyShiftsFragment fragment;

    public ShiftFacilityChoiceListener(MyShiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index, String selection) {
        fragment.selectedFacilityIndex = index;
        // index is a position in the facility list, so the id comes from the facility at that
        // position and is sent as a string in the post model.
        Integer facilityId = ((Facility) fragment.facilityList.getFacility().get(index)).getId();
        fragment.name.setText(selection);
        fragment.postModel.setFacility(String.valueOf(facilityId));
        // Paging and the list are reset and redrawn before loading, so old results do not stay
        // visible while the new page loads.
        fragment.currentPage = 1;
        fragment.totalPages = 0;
        fragment.jobStatuses.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadShifts(fragment.activity, fragment.currentPage, fragment.postModel);
    }

    @Override
    public void onCancel() {

    }
}
