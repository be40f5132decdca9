/*
 * Shows the shifts the user has not yet accepted in a vertical list drawn by
 * ExpandableJobsParentAdapter with the red color. loadJobs enqueues getUnacceptedJobs with
 * GeneralMultiShiftCallbackB for every user and hands the response LiveData to
 * UnAcceptedJobsShiftsObserver. Child actions in the adapter go to UnAcceptedJobsClickListener and
 * child expansion goes to UnAcceptedJobsAdapterListener. onJobStatusSelected sends a chosen status
 * through the view model and observes the reply with UnAcceptedJobsCancelObserver, keyed by the
 * row's group and child indices. A returned result with request code 101 reloads the list.
 */
package com.brasano.prnondemand.views.jobs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.generalMultiShift.Job;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.ui.helpers.ViewUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralMultiShiftCallbackB;
import app.ui.callbacks.BaseDrawerActivity;
import app.jobs.listeners.UnAcceptedJobsAdapterListener;
import app.jobs.listeners.UnAcceptedJobsCancelObserver;
import app.jobs.listeners.UnAcceptedJobsClickListener;
import app.jobs.listeners.UnAcceptedJobsShiftsObserver;
import app.jobs.listeners.UnAcceptedJobsSnackbarRefresh;
import app.jobs.listeners.UnAcceptedJobsSnackbarRetryAction;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;

import java.util.ArrayList;

@Deprecated
public class UnAcceptedJobsActivity extends BaseDrawerActivity {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout parent;

    @BindView(R.id.error_message)
    public TextView error;

    public ArrayList<Job> jobs;
    public ExpandableJobsParentAdapter adapter;

    @Override
    public String getAppName() {
        return "Unaccepted Shifts";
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view);
        // This must follow setContentView, because the views are looked up in the decor view and a
        // missing id throws.
        ButterKnife.bind(this, getWindow().getDecorView());
        jobs = new ArrayList<>();
        adapter = new ExpandableJobsParentAdapter(this, jobs, 3, R.color.red);
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp,
                R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        loadJobs();

        // Both listeners are set after loadJobs has been called, and the adapter already holds the
        // jobs list at that point.
        adapter.childActionListener = new UnAcceptedJobsClickListener(this);
        adapter.childExpandListener = new UnAcceptedJobsAdapterListener(this);
    }

    /**
     * The group and child indices identify the tapped row, and they are passed unchanged to either
     * the observer or the retry action.
     */
    public final void onJobStatusSelected(final int groupIndex, final int childIndex, JobStatus status) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // Only the status id is sent here, as a string, and the user type is not checked on
            // this path.
            getViewModel().fetchByTwoKeys("", String.valueOf(status.getId()))
                    .observe(this, new UnAcceptedJobsCancelObserver(this, groupIndex, childIndex, status));
        } else {
            // The retry action carries the same indices and status, so retrying resends this exact
            // selection.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent,
                    new UnAcceptedJobsSnackbarRetryAction(this, groupIndex, childIndex, status));
        }
    }

    public final void loadJobs() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData responseLiveData = ViewUtils.createObservable(repository);
            repository.apiService.getUnacceptedJobs().enqueue(new GeneralMultiShiftCallbackB(repository, responseLiveData));
            // The observer is bound to the activity lifecycle, so it only receives values while
            // the activity is started, and each load attaches a new one.
            responseLiveData.observe(this, new UnAcceptedJobsShiftsObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new UnAcceptedJobsSnackbarRefresh(this));
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a result with request code 101 reloads the list even when
        // it was canceled. Other request codes only reach super.
        if (requestCode == 101) loadJobs();
    }
}
