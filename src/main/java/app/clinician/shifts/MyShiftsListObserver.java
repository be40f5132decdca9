/*
 * Receives the full job list for a shift tab and keeps it in both allJobs and jobs. Location-based
 * filtering starts only while the tab is visible to the user.
 */
package app.clinician.shifts;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;

import java.util.ArrayList;

public final class MyShiftsListObserver implements Observer {

    public final ShiftListFragment fragment;

    public MyShiftsListObserver(ShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        ShiftListFragment f = MyShiftsListObserver.this.fragment;

        ArrayList<NewJob> list = (ArrayList<NewJob>) object;
        // An empty list clears both copies and shows the no-shifts message directly, with no
        // location step.
        if (list.size() == 0) {
            f.allJobs.clear();
            f.jobs.clear();
            f.errorMessage.setText(R.string.no_shifts_found);
            f.errorMessage.setVisibility(View.VISIBLE);
            f.adapter.notifyDataSetChanged();
        } else {
            f.jobs.clear();
            f.allJobs.clear();
            f.jobs.addAll(list);
            f.allJobs.addAll(list);
            // A hidden tab skips this call; setUserVisibleHint calls loadShifts once the tab
            // becomes visible.
            if (f.getUserVisibleHint()) f.loadShifts();
        }

    }

}
