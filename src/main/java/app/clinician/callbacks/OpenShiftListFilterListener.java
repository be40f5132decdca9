/*
 * Reacts to a choice in the single-choice sheet by storing its index and showing its name on the
 * host, then filtering the adapters of the all-jobs and closest-jobs fragments with that name.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftListAdapter;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.clinician.shifts.OpenShiftListFragment;
import app.clinician.shifts.ShiftListFragment;

/**
 * Stores the chosen option and applies it as a filter
 * to the adapters of both open-shift fragments.
 */
public class OpenShiftListFilterListener implements SingleChoiceListBS.ItemSelectionListener {

    public final OpenShiftListActivity activity;

    /**
     * @param activity Host activity whose filtering state gets updated
     */
    public OpenShiftListFilterListener(OpenShiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int item, String name) {
        // Both fragment fields must be set before a selection arrives, since they are dereferenced
        // without a check.
        activity.selectedTab = item;
        activity.name.setText(name);

        OpenShiftListFragment listFragment = activity.allJobsFragment;
        // String.valueOf turns a null name into the text "null", so the filter always receives a
        // non-null string.
        String query = String.valueOf(name);
        CL_OpenShiftListAdapter listAdapter = listFragment.adapter;
        // A fragment whose adapter is still null is skipped and stays unfiltered.
        if (listAdapter != null) {
            listAdapter.getFilter();
            listFragment.adapter.getFilter().filter(query);
        }

        ShiftListFragment closestJobsFragment = activity.closestJobsFragment;
        String closestQuery = String.valueOf(name);
        CL_OpenShiftListAdapter closestAdapter = closestJobsFragment.adapter;
        if (closestAdapter != null) {
            closestAdapter.getFilter();
            closestJobsFragment.adapter.getFilter().filter(closestQuery);
        }
    }


    /**
     * Cancelling leaves the previous selection and filters as they were.
     */
    @Override
    public void onCancel() {
        // intentionally empty
    }
}
