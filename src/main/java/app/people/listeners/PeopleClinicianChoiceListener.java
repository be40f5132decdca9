/*
 * Applies a clinician picked in the bottom sheet: it stores the index, shows the label, writes the
 * clinician's id into the shift filter, then empties the list and reloads from page 1. Cancelling
 * changes nothing.
 */
package app.people.listeners;

import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;
import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

/**
 * Filters the shifts by the clinician picked in the bottom sheet
 */
public class PeopleClinicianChoiceListener implements SingleChoiceListBS.ItemSelectionListener {

    public final PeopleViewFragment fragment;

    public PeopleClinicianChoiceListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index, String label) {
        fragment.selectedClinicianIndex = index;
        // The index must be within the clinician list's bounds. The id is sent as text, for
        // example 42 becomes "42".
        Integer id = fragment.cliniciansResponse.getClinician().get(index).getId();
        this.fragment.name.setText(label);
        this.fragment.postModel.setClinician(String.valueOf(id));
        PeopleViewFragment reset = this.fragment;
        reset.page = 1;
        reset.lastPage = 0;
        reset.jobStatuses.clear();
        this.fragment.adapter.notifyDataSetChanged();
        PeopleViewFragment reload = this.fragment;
        reload.loadJobStatuses(reload.page, reload.postModel);
    }

    @Override
    public void onCancel() {}

}
