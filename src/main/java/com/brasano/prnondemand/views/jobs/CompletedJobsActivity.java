/*
 * Shows completed shifts in a vertical list drawn by ExpandableJobsParentAdapter with the yellow
 * color. onCreate binds the views, builds the adapter over the jobs list and calls loadJobs.
 * loadJobs chooses a request by whether the stored user is privileged, enqueues it through the
 * view model's repository and passes the response LiveData to CompletedJobsShiftsObserver. Without
 * a network, a snackbar offers a refresh object instead. Back presses also apply a back transition
 * after the default handling.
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
import app.network.callbacks.GeneralMultiShiftCallbackA;
import app.network.callbacks.MultiShiftCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.jobs.listeners.CompletedJobsShiftsObserver;
import app.jobs.listeners.CompletedJobsSnackbarRefresh;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import java.util.ArrayList;

 @Deprecated
public class CompletedJobsActivity extends BaseDrawerActivity {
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
        return "Completed Shifts";
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }

    /**
     * applyBackTransition runs only after the default back handling in super has been started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_recycler_view);
        // Binding needs the layout inflated by setContentView, otherwise the required view lookups
        // throw.
        ButterKnife.bind(this, getWindow().getDecorView());
        jobs = new ArrayList<>();
        adapter = new ExpandableJobsParentAdapter(this, jobs, 4, R.color.yellow);
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp,
                R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        loadJobs();
    }

    public final void loadJobs() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // The flag is read from UserPrefs on every call, so a change in user type takes effect
            // on the next load.
            boolean isPrivileged = UserPrefs.getInstance(this).isPrivilegedUser();
            MutableLiveData responseLiveData;
            // Privileged users get getCompletedJobs handled by GeneralMultiShiftCallbackA, and
            // other users get getClinicianCompletedJobs handled by MultiShiftCallbackOne. Both
            // branches write into a LiveData created just before the call.
            if (isPrivileged) {
                ApiRepository repository = getViewModel().repository;
                responseLiveData = ViewUtils.createObservable(repository);
                repository.apiService.getCompletedJobs().enqueue(new GeneralMultiShiftCallbackA(repository, responseLiveData));
            } else {
                ApiRepository repository = getViewModel().repository;
                responseLiveData = ViewUtils.createObservable(repository);
                repository.apiService.getClinicianCompletedJobs().enqueue(new MultiShiftCallbackOne(repository, responseLiveData));
            }
            // Observed with this activity as lifecycle owner, so results are delivered only while
            // it is started. Repeated loads each add their own LiveData and observer.
            responseLiveData.observe(this, new CompletedJobsShiftsObserver(this));
        } else {
            // The refresh object is handed this activity so that it can start another load once
            // the user asks for it.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new CompletedJobsSnackbarRefresh(this));
        }
    }
}
