/*
 * Shows the clinician's open shifts in a swipe-refreshable screen. onCreate binds the views,
 * creates the shared job lists and calls loadOpenShifts. loadOpenShifts empties those lists,
 * enqueues getOpenShifts through the view model's repository and routes the result into a LiveData
 * watched by OpenShiftsObserver. Pushes for new or expiring shifts, swipe refresh and some
 * activity results start the load again. The inner pager adapter creates the two tab fragments and
 * stores them in this activity's fields, and onActivityResult reaches into the "closest" fragment
 * through them.
 */
package com.brasano.prnondemand.views.clinician;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;

import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.clinician.callbacks.OpenShiftListFilterListener;
import app.clinician.callbacks.OpenShiftListRefresher;
import app.clinician.callbacks.OpenShiftsObserver;
import app.clinician.callbacks.OpenShiftListRetry;
import app.clinician.callbacks.OpenShiftListRefreshListener;
import app.clinician.callbacks.OpenShiftFacilityClickListener;
import app.clinician.shifts.OpenShiftsReloadClickListener;
import app.clinician.shifts.OpenShiftListFragment;
import app.clinician.shifts.ShiftListFragment;

import java.util.ArrayList;

public class OpenShiftListActivity extends BaseDrawerActivity {

    @BindView(R.id.name) public TextView name;
    @BindView(R.id.swipe_refresh) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.filter_layout) public ConstraintLayout filterLayout;

    /**
     * Index of the tab the user last chose, starting at 0 for the "all" tab.
     */
    public int selectedTab =0;
    public ViewPager viewPager;
    public OpenShiftPagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    // all jobs fragment
    public OpenShiftListFragment allJobsFragment;
    public ShiftListFragment closestJobsFragment;

    /**
     * Set to false when the device is offline, so the next successful load shows the loading
     * indicator again.
     */
    public boolean initialized = false;

    // live data observer
    public MutableLiveData<ArrayList<NewJob>> jobsLiveData;

    /**
     * The API results are held in these two lists. loadOpenShifts clears them, so they must be
     * created in onCreate before the first load.
     */
    public ArrayList<NewJob> allJobs;
    public ArrayList<NewJob> closestJobs;

    @Override
    public String getAppName() {return getString(R.string.open_shifts);}

    @Override
    public boolean hasNavigationDrawer() {
        // The drawer is shown unless the activity was opened with source "from_inbox". Because
        // equals is called on the literal, a missing extra also counts as "show drawer".
        Intent intent = getIntent();
        if (intent!=null) {
            return !"from_inbox".equals(intent.getStringExtra("source"));
        } else {
            return true;
        }
    }

    public final void loadOpenShifts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // reset jobs
            closestJobs.clear();
            allJobs.clear();
            // The loading indicator appears only while not yet initialized, so a swipe refresh
            // after a successful load does not show it.
            if (!initialized)showLoading();
            ApiRepository apiRepository = getViewModel().repository;
            // The callback posts the response into this observable, and observing it with this
            // activity as owner ties delivery to the activity lifecycle.
            MutableLiveData observable = ViewUtils.createObservable(apiRepository);
            apiRepository.apiService.getOpenShifts().enqueue(new LiveDataCallback<>(apiRepository, observable));
            observable.observe(this, new OpenShiftsObserver(this));
        } else {
            // With no network, the snackbar is anchored to the view pager and offers a retry that
            // runs the load again.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(viewPager, new OpenShiftListRetry(this));
            initialized = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shifts);
        // Binding must happen before name is used below. The pager and tabs are looked up by hand
        // because they carry no @BindView.
        ButterKnife.bind(this, getWindow().getDecorView());
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        // The tab strip is hidden, so only the facility name control switches what is shown.
        tabLayout.setVisibility(View.GONE);
        jobsLiveData = new MutableLiveData<>();
        name.setText(getString(R.string.all));
        allJobs = new ArrayList<>();
        closestJobs = new ArrayList<>();
        swipeRefreshLayout.setOnRefreshListener(new OpenShiftListRefreshListener(this));
        loadOpenShifts();
        name.setOnClickListener(new OpenShiftFacilityClickListener(this));
    }

    @Override
    public void handleFcmPush(FCMPushResponseModel fcmPushResponseModel) {
        // Only the shift-posting and shift-expiry actions reload the list. Any other action gets
        // just the base class handling.
        super.handleFcmPush(fcmPushResponseModel);
        switch (fcmPushResponseModel.getAction()) {
            case "cl_job_posting":
            case "cl_open_shifts_expire":
                loadOpenShifts();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the location prompt. OK reloads the nearby shifts, CANCELED empties that
        // list and shows a tappable "turn on location" message, and other result codes do nothing.
        // closestJobsFragment must already have been created by the pager adapter.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    closestJobsFragment.loadShifts();
                    break;

                case RESULT_CANCELED: {
                    // location stays off: clear the list and ask the user to turn it on
                    ShiftListFragment fragment = closestJobsFragment;
                    BaseDrawerActivity parentActivity = fragment.activity;
                    if (parentActivity != null) {
                        parentActivity.dismissLoadingDialog();
                    }
                    // Tapping the message reloads through the fragment, which lets the user retry
                    // after enabling location.
                    fragment.errorMessage.setVisibility(View.VISIBLE);
                    fragment.errorMessage.setText(R.string.turn_on_location);
                    fragment.errorMessage.setOnClickListener(new OpenShiftsReloadClickListener(fragment));
                    ArrayList<NewJob> jobs = fragment.jobs;
                    if (jobs != null) {
                        jobs.clear();
                    }
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
        // Posting to a Handler defers the refresh until onActivityResult has returned, instead of
        // reloading in the middle of the result callback.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            new Handler().post(new OpenShiftListRefresher(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pages are created on demand by FragmentStatePagerAdapter, and each getItem call replaces the
     * matching activity field with a new fragment.
     */
    public class OpenShiftPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Position in this array is the page index: 0 is "all", 1 is "closest to me".
         */
        public final int[] titles = new int[]{
                R.string.all,
                R.string.closest_to_me
        };

        public final Context context;

        public OpenShiftPagerAdapter(Context context, FragmentManager mgr, OpenShiftListFilterListener filterListener) {
            super(mgr);
            this.context = context;
        }

        @Override
        public int getCount() {
            // Two pages, so positions passed to getPageTitle and getItem stay within 0 and 1.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getResources().getString(titles[position]);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // all jobs fragment
                    allJobsFragment = new OpenShiftListFragment();
                    return allJobsFragment;
                case 1:
                    closestJobsFragment = new ShiftListFragment();
                    return closestJobsFragment;
                default:
                    // Positions beyond the two titles return no fragment.
                    return null;
            }
        }
    }
}
