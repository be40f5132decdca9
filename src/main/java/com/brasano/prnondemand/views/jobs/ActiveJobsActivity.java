/*
 * Shows the user's active shifts in a vertical list built by ExpandableJobsParentAdapter over the
 * jobs list, and sends a chosen status for a listed shift. onCreate binds the views, sets up the
 * list and calls loadJobs. loadJobs picks a request by whether the stored user is privileged,
 * enqueues it through the view model's repository and observes a fresh LiveData for the response.
 * onJobStatusSelected is a separate entry point that sends a chosen status the same way. Without a
 * network, both paths show a snackbar whose retry object carries the arguments needed to re-enter
 * the same method.
 */
package com.brasano.prnondemand.views.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.models.response_models.generalMultiShift.Job;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.ui.helpers.ViewUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralMultiShiftCallbackC;
import app.network.callbacks.MultiShiftCallbackThree;
import app.ui.callbacks.BaseDrawerActivity;
import app.jobs.listeners.ActiveJobsCancelClickListener;
import app.jobs.listeners.ActiveJobsCancelObserver;
import app.jobs.listeners.ActiveJobsShiftsObserver;
import app.jobs.listeners.ActiveJobsSnackbarReload;
import app.jobs.listeners.ActiveJobsSnackbarRetryAlt;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import java.util.ArrayList;

@Deprecated
public class ActiveJobsActivity extends BaseDrawerActivity {

    /**
     * ActiveJobsActivity_ViewBinding fills this field when ButterKnife.bind runs and sets it back
     * to null on unbind, so it must stay non-private for that class to assign it directly.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout parent;
    @BindView(R.id.error_message)
    public TextView error;


    /**
     * The adapter is built over this same list instance, so it has to exist before the adapter is
     * constructed.
     */
    public ArrayList<Job> jobs;
    public ExpandableJobsParentAdapter adapter;
    public BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view);
        // This must come after setContentView, because the binding looks up the three views in the
        // decor view and throws if an id is missing.
        ButterKnife.bind(this, getWindow().getDecorView());
        jobs = new ArrayList<>();
        adapter = new ExpandableJobsParentAdapter(this, jobs, 1, R.color.green);
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp,
                R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The request is enqueued asynchronously, and the adapter's child action listener is only
        // assigned after this call returns.
        loadJobs();
        adapter.childActionListener = new ActiveJobsCancelClickListener(this);
        // Registered while the activity is started; incoming broadcasts are ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }

    public final void onJobStatusSelected(int groupIndex, int childIndex, JobStatus status) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // Privileged users send the status id and other users send the status's invite id;
            // both are converted to strings. Each view model call returns a LiveData that is
            // observed with the row's group and child indices.
            boolean isPrivileged = UserPrefs.getInstance(this).isPrivilegedUser();
            (isPrivileged ? getViewModel().fetchByKey(String.valueOf(status.getId()))
                    : getViewModel().fetchStatus(String.valueOf(status.getInviteId())))
                    .observe(this, new ActiveJobsCancelObserver(this, groupIndex, childIndex, status));
        } else {
            // The retry object keeps the same indices and status, so a retry resends exactly this
            // selection.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent,
                    new ActiveJobsSnackbarRetryAlt(this, groupIndex, childIndex, status));
        }
    }

    public final void loadJobs() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            boolean isPrivileged = UserPrefs.getInstance(this).isPrivilegedUser();
            MutableLiveData responseLiveData;
            // Privileged users get getFacilityActiveJobs handled by GeneralMultiShiftCallbackC,
            // and everyone else gets getActiveJobs handled by MultiShiftCallbackThree. Both
            // callbacks write into the LiveData created just before them.
            if (isPrivileged) {
                ApiRepository repository = getViewModel().repository;
                responseLiveData = ViewUtils.createObservable(repository);
                repository.apiService.getFacilityActiveJobs().enqueue(new GeneralMultiShiftCallbackC(repository, responseLiveData));
            } else {
                ApiRepository repository = getViewModel().repository;
                responseLiveData = ViewUtils.createObservable(repository);
                repository.apiService.getActiveJobs().enqueue(new MultiShiftCallbackThree(repository, responseLiveData));
            }
            // This activity is the lifecycle owner, so the observer only receives values while the
            // activity is started and is removed when it is destroyed. Each loadJobs call adds a
            // new LiveData and a new observer.
            responseLiveData.observe(this, new ActiveJobsShiftsObserver(this));

        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new ActiveJobsSnackbarReload(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so the receiver is only active
        // while the activity is started. It listens for the "send_intent_key" action through the
        // in-process LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("send_intent_key"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        return "Active Shifts";
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }
}
