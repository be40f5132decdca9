/*
 * Click handler that opens a single-choice bottom sheet listing the activity's closestJobs,
 * preselects the activity's selectedTab, and hands the user's pick to a filter listener.
 */
package app.clinician.callbacks;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

public final class OpenShiftFacilityClickListener implements View.OnClickListener {
    public final OpenShiftListActivity activity;

    public OpenShiftFacilityClickListener(OpenShiftListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public final void onClick(View view) {
        SingleChoiceListBS listBS = SingleChoiceListBS.newInstance(activity.closestJobs);
        listBS.title = (activity.getString(R.string.select_facility_name));
        listBS.selectedIndex = activity.selectedTab;
        listBS.show(activity.getSupportFragmentManager(), "");
        // Set after show is called; it only has to be in place before the user picks an item.
        listBS.callback = new OpenShiftListFilterListener(activity);
    }
}
