/*
 * Shows the user's canceled shifts in a vertical list drawn by ExpandableJobsParentAdapter with
 * the dark red color. onCreate binds the views, builds the adapter over the jobs list and calls
 * loadJobs once. loadJobs enqueues getCancelledJobs through the view model's repository and hands
 * the response LiveData to CanceledJobsShiftsObserver. Every user gets the same request, and no
 * child listeners are attached to the adapter.
 */
package com.brasano.prnondemand.views.jobs;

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

import app.ui.helpers.ViewUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.MultiShiftCallbackTwo;
import app.ui.callbacks.BaseDrawerActivity;
import app.jobs.listeners.CanceledJobsShiftsObserver;
import app.jobs.listeners.CanceledJobsSnackbarReload;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;

import java.util.ArrayList;

 @Deprecated
public class CanceledJobsActivity extends BaseDrawerActivity {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout parent;
    @BindView(R.id.error_message)
    public TextView error;

    public ArrayList<Job> jobs;
    public ExpandableJobsParentAdapter adapter;


    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        return "Canceled Shifts";
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view);
        // This has to run after setContentView so that the bound views already exist in the decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());
        jobs = new ArrayList<>();
        adapter = new ExpandableJobsParentAdapter(this, jobs, 4, R.color.redDark);
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp,
                R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadJobs();
    }

    /**
     * With no network, loadJobs only shows a snackbar whose reload object calls back into this
     * activity. Otherwise it shows the loading state and creates a LiveData for this call, which
     * MultiShiftCallbackTwo fills when the enqueued request completes.
     */
    public final void loadJobs() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData responseLiveData = ViewUtils.createObservable(repository);
            repository.apiService.getCancelledJobs().enqueue(new MultiShiftCallbackTwo(repository, responseLiveData));
            // The observer is tied to the activity lifecycle, so values only arrive while the
            // activity is started, and each reload attaches a new LiveData and observer.
            responseLiveData.observe(this, new CanceledJobsShiftsObserver(this));

        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new CanceledJobsSnackbarReload(this));
        }
    }
}
