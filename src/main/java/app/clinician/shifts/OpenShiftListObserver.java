/*
 * Copies each new open-shift list from LiveData into the fragment's jobs list and toggles the
 * no-shifts message. It then redraws the list and installs the grid navigator as the adapter's
 * click listener.
 */
package app.clinician.shifts;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;

import java.util.ArrayList;

public final class OpenShiftListObserver implements Observer {

    public final OpenShiftListFragment fragment;

    public OpenShiftListObserver(OpenShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        OpenShiftListFragment f = this.fragment;

        ArrayList<NewJob> list = (ArrayList<NewJob>) object;
        // The list is cleared first, so each emission replaces the contents and never appends; an
        // empty emission leaves the list empty with the message shown.
        f.jobs.clear();
        if (list.size() > 0) {
            f.jobs.addAll(list);
            f.errorMessage.setVisibility(View.GONE);
        } else {
            f.errorMessage.setText(R.string.no_shifts_found);
            f.errorMessage.setVisibility(View.VISIBLE);
        }
        f.adapter.notifyDataSetChanged();
        // The listener is reassigned on every emission.
        f.adapter.listener = new OpenShiftGridNavigator(f);
    }
}
