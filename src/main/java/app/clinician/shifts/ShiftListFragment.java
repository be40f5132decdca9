/*
 * Shows the shift tab that filters jobs by their distance from the device. MyShiftsListObserver
 * fills allJobs and jobs from the activity's jobsLiveData. loadShifts runs when the tab becomes
 * visible or on reload, and it creates a LocationClient whose permissionGranted values drive
 * LocationPermissionObserver. That observer either starts location updates, whose handler narrows
 * jobs by radius, or shows a permission prompt. Updates are stopped when a new client replaces the
 * old one and when the view is destroyed.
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

import app.location.LocationClient;
import app.ui.OrientedSpacingDecoration;

import java.util.ArrayList;

public class ShiftListFragment extends Fragment {

    public RecyclerView recyclerView;
    public OpenShiftListActivity activity;
    public ArrayList<NewJob> jobs;
    /**
     * Unfiltered copy of the latest emission; jobs is narrowed from it by distance and is the list
     * the adapter is built on.
     */
    public ArrayList<NewJob> allJobs;
    public TextView errorMessage;
    public CL_OpenShiftListAdapter adapter;
    /**
     * Replaced on each loadShifts call that finds jobs; null until the first such call.
     */
    public LocationClient locationProvider;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the location lookup is repeated.
        if (isVisibleToUser) loadShifts();
    }

    public void loadShifts() {
        this.activity = (OpenShiftListActivity) getActivity();
        if (this.activity != null) {
            // allJobs is checked rather than jobs, so a tab whose jobs were narrowed to none by
            // distance still retries the location lookup.
            if (allJobs.size() > 0) {
                if (this.locationProvider != null) {
                    // The old client is stopped and its permission observers are removed first, so
                    // only one client and one observer act on the list.
                    this.locationProvider.stopLocationUpdates();
                    this.locationProvider.permissionGranted.removeObservers(this.activity);
                }
                this.locationProvider = new LocationClient(this.activity);
                // The observer is tied to the activity lifecycle and receives permissionGranted
                // values, which decide between fetching the location and showing the permission
                // prompt.
                this.locationProvider.permissionGranted.observe(this.activity, new LocationPermissionObserver(this));
            } else {
                this.errorMessage.setText(R.string.no_shifts_found);
                this.errorMessage.setVisibility(View.VISIBLE);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_view, container, false);
        errorMessage = (TextView) view.findViewById(R.id.error_message);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        jobs = new ArrayList<>();
        allJobs = new ArrayList<>();

        activity = (OpenShiftListActivity) getActivity();
        if (activity != null) {
            adapter = new CL_OpenShiftListAdapter(activity, jobs);
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Here the observer uses the view lifecycle, so it stops with the view and a recreated
            // view registers a fresh one.
            activity.jobsLiveData.observe(getViewLifecycleOwner(), new MyShiftsListObserver(this));

        }

        adapter.listener=new ShiftListItemClickListener (this);

        return view;
    }


    @Override
    public void onDestroyView() {
        // Stops location updates together with the view.
        if (locationProvider != null) locationProvider.stopLocationUpdates();
        super.onDestroyView();
    }
}
