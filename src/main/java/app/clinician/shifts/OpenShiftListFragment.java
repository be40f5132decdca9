/*
 * Displays open shifts from the host activity in a vertical list. The view creates a fresh jobs
 * list on which the adapter is built. An OpenShiftListObserver refills that same list whenever the
 * activity's jobsLiveData changes and then notifies the adapter. The fragment must be hosted by an
 * OpenShiftListActivity, since the activity is cast and supplies both the data and the context.
 */
package app.clinician.shifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftListAdapter;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;

import app.ui.OrientedSpacingDecoration;

import java.util.ArrayList;

public class OpenShiftListFragment extends Fragment {

    public RecyclerView recyclerView;
    public OpenShiftListActivity activity;
    public ArrayList<NewJob> jobs;
    public TextView errorMessage;
    public CL_OpenShiftListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_view, container, false);
        errorMessage = (TextView) view.findViewById(R.id.error_message);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // The adapter is built on this list instance, and the observer clears and refills it in
        // place rather than assigning a new list, then notifies the adapter.
        jobs = new ArrayList<>();

        activity = (OpenShiftListActivity) getActivity();
        // With no attached activity, no adapter or observer is set up and the list stays empty.
        if (activity != null) {
            adapter = new CL_OpenShiftListAdapter(activity, jobs);
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The observer is bound to the activity's lifecycle rather than the view's, so it
            // keeps receiving updates while the activity is active.
            activity.jobsLiveData.observe(activity, new OpenShiftListObserver(this));

        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
