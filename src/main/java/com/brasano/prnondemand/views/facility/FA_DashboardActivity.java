/*
 * Shows the facility dashboard as two two-column grids: six fixed action tiles, and four count
 * tiles filled from the server response. onResume first binds any dashboard response cached on the
 * application object, then usually fetches a fresh one through loadDashboard. loadDashboard checks
 * connectivity and observes the view model's fetch with a DashboardModelObserver.
 * bindFacilityDashboard refills the count tiles, copies facility details into UserPrefs, reveals
 * the content and decides once per activity instance whether to show the terms sheet. A failure
 * while binding shows a retry snackbar and reports the exception.
 */
package com.brasano.prnondemand.views.facility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.dashboard.DashboardBottomAdapter;
import com.brasano.prnondemand.adapters.common.dashboard.DashboardTopAdapter;
import com.brasano.prnondemand.models.local_model.DashboardModel;
import com.brasano.prnondemand.models.response_models.dashboard.FacilityDashboardResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.DashboardModelObserver;
import app.facility.listeners.DashboardReloadCallback;
import app.facility.listeners.DashboardRetryAction;
import app.facility.listeners.DashboardSwipeRefreshListener;
import app.facility.listeners.DashboardTabListener;
import app.facility.listeners.DashboardTopItemListener;
import app.ui.ErrorLogger;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import com.bumptech.glide.request.RequestOptions;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class FA_DashboardActivity extends BaseDrawerActivity {

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.parent)
    public ConstraintLayout parent;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.top_recycler_view)
    public RecyclerView topRecyclerView;

    @BindView(R.id.bottom_recycler_view)
    public RecyclerView bottomRecyclerView;

    /**
     * This list is shared with bottomAdapter. bindFacilityDashboard clears and refills it in
     * place, so it must not be reassigned after onCreate or the adapter would keep showing the old
     * list.
     */
    public ArrayList<DashboardModel> bottomItems;

    public DashboardBottomAdapter bottomAdapter;

    /**
     * Set by onActivityResult and never reset in this class. While it is true, every later bind
     * skips refreshUi.
     */
    public boolean resultOk = false;
    /**
     * Makes the terms check run only on the first bind of this activity instance.
     */
    public boolean termsShown = false;

    @Override
    public String getAppName() {
        return getString(R.string.dashboard);
    }

    /**
     * Relies on onCreate having created bottomItems and bottomAdapter. Any exception from a
     * missing part of the response, such as null facility details or emails, lands in the catch
     * below. Steps before the failure point stay applied.
     */
    public final void bindFacilityDashboard(FacilityDashboardResponseModel response) {
        try {
            name.setText(response.getFacilityDetails().getFacilityName());

            //Bottom Adapter
            bottomItems.clear();
            bottomItems.add(new DashboardModel(R.drawable.ic_late_shifts,
                    getString(R.string.fix_late_shifts), response.getLateShifts()));
            bottomItems.add(new DashboardModel(R.drawable.ic_canceled_shifts,
                    getString(R.string.fix_canceled_shifts), response.getCanceledShifts()));
            bottomItems.add(new DashboardModel(R.drawable.ic_current_job,
                    getString(R.string.total_shifts_ordered), response.getTotalOrderedShifts()));
            bottomItems.add(new DashboardModel(R.drawable.ic_today_job,
                    getString(R.string.today_shifts), response.getTodayShifts()));
            bottomAdapter.notifyDataSetChanged();

            UserPrefs.getInstance(this).setUserEmail(response.getFacilityDetails().getEmails().getEmail());

            UserPrefs.getInstance(this).setPicture(response.getFacilityDetails().getPicture());

            // The user id is written straight through the preferences editor. apply saves it in
            // the background, not synchronously.
            UserPrefs userPrefs = UserPrefs.getInstance(this);
            int userId = response.getFacilityDetails().getId();
            com.securepreferences.SecurePreferences.Editor editor = userPrefs.editor;
            editor.putInt("user_id", userId);
            editor.apply();
            UserPrefs.getInstance(this).setName(response.getFacilityDetails().getFacilityName());

            UserPrefs.getInstance(this).setUnreadNotificationCount(response.getNotificationCounter());

            // Once a child activity has returned RESULT_OK, refreshUi is no longer called on any
            // bind.
            if (!resultOk)
                refreshUi();

            // The content has been hidden since onCreate. It appears only when binding gets this
            // far, so a failure above keeps it hidden behind the error snackbar.
            parent.setVisibility(View.VISIBLE);

            //Show Terms and Condition Dialog if not accepted
            if (!termsShown) {
                if (response.isAcceptTermsPending()) {
                    // Terms and Conditions BottomSheet
                    TermsAndConditionBS termsAndConditionBS = new TermsAndConditionBS();
                    termsAndConditionBS.show(getSupportFragmentManager(), termsAndConditionBS.getTag());
                }

                termsShown = true;
            }
        } catch (Exception e) {
            SnackbarHelper.getInstance(FA_DashboardActivity.this).showServerErrorSnackbar(swipeRefresh,
                    new DashboardRetryAction(this));
            ErrorLogger.reportException(e);
        }

    }


    public final void loadDashboard() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            SnackbarHelper.getInstance(FA_DashboardActivity.this).dismissNoInternetSnackbar();

            // If the swipe spinner is already running, because the user pulled or onResume set it,
            // no second loading indicator is shown.
            if (!swipeRefresh.isRefreshing())
                showLoading();

            // Every call adds a new observer tied to this activity's lifecycle, so updates stop
            // when the activity is destroyed.
            getViewModel().fetchFacilityDashboard().observe(this, new DashboardModelObserver(this));
        } else {
            // No fetch will start, so the spinner is stopped here or it would keep spinning.
            swipeRefresh.setRefreshing(false);

            SnackbarHelper.getInstance(FA_DashboardActivity.this).showNoInternetSnackbar(swipeRefresh,
                    new DashboardReloadCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child activity that returns RESULT_OK sets the flag.
        if (resultCode == Activity.RESULT_OK) {
            resultOk = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Views are bound against the window's decor view, so ids from the base drawer layout can
        // be found as well as those in activity_dashboard.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbarSubtitle.setVisibility(View.VISIBLE);
        // The subtitle is made visible for every user, but its text is set only for types 1 and 3.
        // Any other type keeps whatever text it already has.
        if (UserPrefs.getInstance(this).getUserType() == 1) {
            toolbarSubtitle.setText(R.string.facility);
        } else if (UserPrefs.getInstance(this).getUserType() == 3) {
            toolbarSubtitle.setText(R.string.facility_contact);
        }

        //Swipe refresh layout
        swipeRefresh.setOnRefreshListener(new DashboardSwipeRefreshListener(this));

        // The content stays hidden until bindFacilityDashboard succeeds.
        parent.setVisibility(View.GONE);

        //Top Adapter
        ArrayList<DashboardModel> topItems = new ArrayList<>();
        topItems.add(new DashboardModel(R.drawable.ic_new_jobs, getString(R.string.order_shifts)));
        topItems.add(new DashboardModel(R.drawable.ic_new_job, getString(R.string.custom_shift)));
        topItems.add(new DashboardModel(R.drawable.ic_people_view, getString(R.string.people_view)));
        topItems.add(new DashboardModel(R.drawable.ic_schedule_view, getString(R.string.grid_view)));
        topItems.add(new DashboardModel(R.drawable.ic_help_support, getString(R.string.help_support)));
        topItems.add(new DashboardModel(R.drawable.ic_credentials, getString(R.string.credentials)));

        DashboardTopAdapter topAdapter = new DashboardTopAdapter(FA_DashboardActivity.this, topItems);
        topRecyclerView.setLayoutManager(new GridLayoutManager(FA_DashboardActivity.this, 2));
        // Both grids get the same two-column spacing so their tiles line up.
        ViewUtils.addGridSpacing(2, R.dimen._11sdp, true, topRecyclerView);
        topRecyclerView.setAdapter(topAdapter);

        //Bottom Adapter
        bottomItems = new ArrayList<>();
        bottomAdapter = new DashboardBottomAdapter(FA_DashboardActivity.this, bottomItems);
        bottomRecyclerView.setLayoutManager(new GridLayoutManager(FA_DashboardActivity.this, 2));
        ViewUtils.addGridSpacing(2, R.dimen._11sdp, true, bottomRecyclerView);
        bottomRecyclerView.setAdapter(bottomAdapter);

        topAdapter.itemClickListener = new DashboardTopItemListener(this);

        bottomAdapter.itemClickListener = new DashboardTabListener(this);

        // Loads the header drawable, using the same drawable as placeholder, scaled to fit inside
        // the image view.
        AppUtils.getRequestManager(this)
                .load(R.drawable.ic_fac_header)
                .placeholder(R.drawable.ic_fac_header)
                .apply(RequestOptions.fitCenterTransform())
                .into(image);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A dashboard response cached on the application object, possibly null if none was fetched
        // yet.
        FacilityDashboardResponseModel response = this.getMyApplication().facilityDashboard;
        if (response != null) {
            // The first resume after launch from the splash screen binds the cached data without a
            // network fetch. Setting the extra to false makes later resumes take the refresh path.
            if (getIntent().getBooleanExtra("from_splash", false)) {
                bindFacilityDashboard(response);
                getIntent().putExtra("from_splash", false);
            } else {
                // The cached data appears at once, then is refreshed. Turning the spinner on first
                // makes loadDashboard skip showLoading.
                bindFacilityDashboard(response);
                swipeRefresh.setRefreshing(true);
                loadDashboard();
            }
        } else {
            // With nothing cached, the screen stays hidden and loadDashboard shows the full
            // loading indicator.
            loadDashboard();
        }
    }

}
