/*
 * Deprecated screen that lists posted jobs as expandable parent rows with child rows in a vertical
 * RecyclerView. loadJobs enqueues the posted-jobs request and passes the response, through live
 * data, to PostedJobsResponseObserver. When offline, a snackbar's refresh listener offers a retry.
 * Child-row actions go to PostedJobsCancelListener. updateJobStatus sends a status id through
 * fetchByKey and hands ShiftRemovalResponseObserver the parent and child positions along with the
 * status.
 */
package com.brasano.prnondemand.views.facility;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.generalMultiShift.Job;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.ui.helpers.ViewUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralMultiShiftCallbackA;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.PostedJobsCancelListener;
import app.facility.listeners.PostedJobsRefreshListener;
import app.facility.listeners.PostedJobsResponseObserver;
import app.facility.listeners.PostedJobsRetrySnackbarCallback;
import app.facility.listeners.ShiftRemovalResponseObserver;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;

import java.util.ArrayList;

@Deprecated
public class PostedJobsActivity extends BaseDrawerActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.constraintLayout)
    public ConstraintLayout parent;

    @BindView(R.id.error_message)
    public TextView error;

    public ExpandableJobsParentAdapter adapter;

    /**
     * Starts empty in onCreate and is handed to the adapter there; it is filled only after the
     * adapter exists.
     */
    public ArrayList<Job> jobs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view);
        ButterKnife.bind(this, getWindow().getDecorView());
        jobs = new ArrayList<>();
        adapter = new ExpandableJobsParentAdapter(this, jobs, 1, R.color.primaryLight);
        // Spacing values are dimension resource ids, not pixel sizes.
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadJobs();
        // Child-row actions from the adapter reach this listener, which wraps the activity.
        adapter.childActionListener = new PostedJobsCancelListener(this);
    }

    public final void loadJobs() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            // The callback gets the same live data that the observer below subscribes to, so the
            // response reaches PostedJobsResponseObserver.
            repository.apiService.getPostedJobs().enqueue(new GeneralMultiShiftCallbackA(repository, liveData));
            liveData.observe(this, new PostedJobsResponseObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new PostedJobsRefreshListener(this));
        }
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        // The title is a fixed string, not read from resources.
        return "Posted Shifts";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the default back handling finishes.
        applyBackTransition();
    }

    public final void updateJobStatus(int parentPosition, int childPosition, JobStatus jobStatus) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // The id is sent as its decimal string, for example 42 becomes "42". The observer
            // keeps both positions and the status so it can tie the response to one child row.
            getViewModel().fetchByKey(String.valueOf(jobStatus.getId())).observe(this, new ShiftRemovalResponseObserver(this, parentPosition, childPosition, jobStatus));
        } else {
            // The retry callback carries the same positions and status, so a retry repeats this
            // exact update.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new PostedJobsRetrySnackbarCallback(this, parentPosition, childPosition, jobStatus));
        }
    }

}
