/*
 * Runs the clinician dashboard screen, which shows a header image and name above two two-column
 * tile grids filled from a ClinicianDashboard: one grid of navigation tiles and one of shift and
 * payment totals. onCreate binds the views, creates empty lists shared with their adapters and
 * hides the content. onResume shows the dashboard cached on the application object, or a loading
 * state when none is cached, and then normally fetches a fresh one. fetchDashboard checks the
 * network and observes the view model's request through a DashboardDataObserver built with this
 * activity. populateDetails rebuilds both tile lists in place, copies profile values into
 * UserPrefs and decides which one-off dialogs to show, using instance and static flags.
 */
package com.brasano.prnondemand.views.clinician;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.AppConfig;
import app.ui.DialogActionCallback;
import app.ui.ErrorLogger;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.DashboardBottomItemListener;
import app.clinician.callbacks.DashboardDataObserver;
import app.clinician.callbacks.DashboardRetrySnackbarListener;
import app.clinician.callbacks.DashboardSnackbarCallback;
import app.clinician.callbacks.DashboardSwipeRefreshListener;
import app.clinician.callbacks.DashboardSyncSnackbarListener;
import app.clinician.callbacks.DashboardTopItemListener;
import app.ui.helpers.ViewUtils;

import com.bumptech.glide.request.RequestOptions;
import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

public class CL_DashboardActivity extends BaseDrawerActivity {

    //region Data Members

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.parent)
    public ConstraintLayout parent;
    @BindView(R.id.top_recycler_view)
    public RecyclerView topRecyclerView;
    @BindView(R.id.bottom_recycler_view)
    public RecyclerView bottomRecyclerView;

    /**
     * Set when any child activity returns RESULT_OK, whatever its request code; nothing here
     * resets it, so from then on populateDetails skips refreshUi for the rest of this instance's
     * life.
     */
    public boolean returnedFromSettings = false;
    /**
     * Both tile lists are created once in onCreate and handed to their adapters, so
     * populateDetails must clear and refill these same objects rather than assign new lists.
     */
    public ArrayList<DashboardModel> topItems;
    public ArrayList<DashboardModel> bottomItems;
    public DashboardTopAdapter topAdapter;
    public DashboardBottomAdapter bottomAdapter;
    /**
     * Re-read from the application in every onResume; null there means no dashboard has been
     * cached yet.
     */
    public ClinicianDashboard dashboard;
    /**
     * Becomes true on the first populateDetails call with non-null details, whether or not the
     * terms sheet was needed, so the pending-terms check runs at most once per activity instance.
     */
    public boolean termsShown = false;
    //endregion

    //region Android life cycle methods

    @Override
    public void handleFcmPush(FCMPushResponseModel pushResponse) {
        // Every push, whatever its action, ends in a fresh dashboard fetch after the base
        // handling.
        super.handleFcmPush(pushResponse);
        fetchDashboard();
    }

    @Override
    public String getAppName() {
        return getString(R.string.dashboard);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so an OK result from any screen started for a result
        // counts.
        if (resultCode == RESULT_OK)
            returnedFromSettings = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText(R.string.clinician);

        swipeRefresh.setOnRefreshListener(new DashboardSwipeRefreshListener(this));
        // Content stays hidden until populateDetails receives non-null details and makes it
        // visible.
        parent.setVisibility(View.GONE);

        topItems = new ArrayList<>();
        topAdapter = new DashboardTopAdapter(this, topItems);
        // Two columns: the six top tiles fill three rows and the four bottom tiles fill two.
        topRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ViewUtils.addGridSpacing(2, R.dimen._11sdp, true, topRecyclerView);
        topRecyclerView.setAdapter(topAdapter);

        bottomItems = new ArrayList<>();
        bottomAdapter = new DashboardBottomAdapter(this, bottomItems);
        bottomRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ViewUtils.addGridSpacing(2, R.dimen._11sdp, true, bottomRecyclerView);
        bottomRecyclerView.setAdapter(bottomAdapter);

        // Click listeners go into the adapters' public fields after construction, before any data
        // has arrived.
        topAdapter.itemClickListener = new DashboardTopItemListener(this);
        bottomAdapter.itemClickListener = new DashboardBottomItemListener(this);

        AppUtils.getRequestManager(this)
                .load(R.drawable.ic_clinician_header)
                .apply(RequestOptions.fitCenterTransform())
                .placeholder(R.drawable.ic_clinician_header)
                .into(image);
    }

    @Override
    public void onResume() {
        super.onResume();
        dashboard = getMyApplication().clinicianDashboard;
        if (dashboard != null) {
             // The first resume after the splash screen shows cached data without a network call;
             // clearing the extra on the activity's own intent means later resumes show the cache
             // with the refresh spinner and fetch again.
             if (getIntent().getBooleanExtra("from_splash", false)) {
                 populateDetails(dashboard.getClinicianDetails());
                 getIntent().putExtra("from_splash", false);
            } else {
                 populateDetails(dashboard.getClinicianDetails());
                 swipeRefresh.setRefreshing(true);
                 fetchDashboard();
             }
        } else {
            // No cached dashboard: show the full loading state instead of the pull-to-refresh
            // spinner.
            showLoading();
            fetchDashboard();
        }
    }
    //endregion

    /**
     * Update UI with ClinicianDetails
     * @param details a container or model that contains clinician profile and jobs information
     */

    public final void populateDetails(ClinicianDetails details) {
        try {
            // Null details are treated as a server error with a retry snackbar; any exception
            // thrown below is caught at the end, reported, and offered a sync retry instead.
            if (details != null) {
                parent.setVisibility(View.VISIBLE);
                name.setText(details.getName());

                // Clearing first keeps repeated calls, such as cached data followed by fetched
                // data, from stacking duplicate tiles.
                topItems.clear();
                // Only the open shifts tile carries a value, the job request count; the other top
                // tiles use the two-argument constructor.
                topItems.add(new DashboardModel(R.drawable.ic_job_board, getString(R.string.open_shifts), details.getJobRequests()));
                topItems.add(new DashboardModel(R.drawable.ic_my_jobs, getString(R.string.my_shifts)));
                topItems.add(new DashboardModel(R.drawable.ic_payments, getString(R.string.payments)));
                topItems.add(new DashboardModel(R.drawable.ic_schedule_view, getString(R.string.my_shifts_grid_view)));
                topItems.add(new DashboardModel(R.drawable.ic_help_support, getString(R.string.help_support)));
                topItems.add(new DashboardModel(R.drawable.ic_profile, getString(R.string.my_profile)));

                bottomItems.clear();
                bottomItems.add(new DashboardModel(R.drawable.ic_current_job, getString(R.string.current_shifts), details.getCurrentShifts()));
                bottomItems.add(new DashboardModel(R.drawable.ic_today_job, getString(R.string.today_shifts), details.getTodayShifts()));
                bottomItems.add(new DashboardModel(R.drawable.ic_total_jobs, getString(R.string.total_shifts), details.getTotalShifts()));
                // The paid total is the dollar_sign string, a space and the value as returned, so
                // a total of 120.5 becomes that sign followed by " 120.5" with no formatting
                // applied here.
                bottomItems.add(new DashboardModel(R.drawable.ic_total_paid, getString(R.string.total_paid), getString(R.string.dollar_sign).concat(" " + details.getTotalPaid())));

                // Both adapters are notified only after both lists are fully rebuilt.
                topAdapter.notifyDataSetChanged();
                bottomAdapter.notifyDataSetChanged();

                // The resolved picture URL is written back into details before it is saved, so the
                // details object holds the resolved form afterwards as well.
                details.setPicture(AppConfig.getInstance().resolveImageUrl(details.getPicture()));
                UserPrefs.getInstance(this).setPicture(details.getPicture());
                UserPrefs.getInstance(this).setUserEmail(details.getEmail());
                UserPrefs.getInstance(this).setName(details.getName());
                UserPrefs.getInstance(this).setBlocked(details.isBlocked());
                UserPrefs.getInstance(this).setUnreadNotificationCount(details.getNotificationCounter());
                // Availability is stored only when the server sent it, with "1" meaning available;
                // the field is then nulled so a later call with the same details object, such as
                // the cached dashboard on a later resume, leaves the stored value unchanged.
                if (details.getIsAvailable() != null) {
                    UserPrefs.getInstance(this).setClAvailable(details.getIsAvailable().equals("1"));
                    details.setIsAvailable(null);
                }
                UserPrefs userPrefs = UserPrefs.getInstance(this);
                float avgRating = details.getAvgRating();
                // The average rating is written under the "rating" key through the shared editor
                // and committed with apply.
                SecurePreferences.Editor editor = userPrefs.editor;
                editor.putFloat("rating", avgRating);
                editor.apply();

                // refreshUi is skipped once returnedFromSettings has been set.
                if (!returnedFromSettings)
                    refreshUi();

                //show terms to the connected clinician
                if (!termsShown) {
                    if (details.isAcceptTermsPending()) {
                        TermsAndConditionBS frag = new TermsAndConditionBS();
                        frag.show(getSupportFragmentManager(), frag.getTag());
                    }
                    termsShown = true;
                }

                if (details.isBlocked()) {
                    // the blocked dialog is shown only once
                    if (!ShiftLabels.ready) {
                        AppUtils.showAlertDialog(this, R.color.black, R.string.blocked_title, details.getBlockReason(), R.string.got_it);
                        ShiftLabels.ready = true;
                    }
                } else {
                    // Not blocked: if the activity was opened with an unblock push, its body is
                    // shown and the extra replaced with null so a later call does not show it
                    // again; the Parcelable cast selects the putExtra overload for the null.
                    if (getIntent() != null && getIntent().getParcelableExtra("unblock") != null) {
                        FCMPushResponseModel push = getIntent().getParcelableExtra("unblock");
                        if (push != null) {
                            AppUtils.showAlertDialog(this, R.color.black, R.string.un_blocked_title, push.getBody(), R.string.got_it);
                            getIntent().putExtra("unblock", (Parcelable) null);
                        }
                    }
                    // The go-online prompt appears only while the cl_availability preference is
                    // false and the static ShiftLabels.loaded flag is unset; confirming clicks the
                    // base class's availability switch, and cancelling does nothing.
                    if (!UserPrefs.getInstance(this).prefs.getBoolean("cl_availability", false) && !ShiftLabels.loaded) {
                        AppUtils.showGoOnlineDialog(this, new DialogActionCallback() {
                            @Override
                            public void onConfirm() {
                                availabilitySwitch.performClick();
                            }

                            @Override
                            public void onCancel() {
                                //noop
                            }
                        });
                    }
                }

            } else {
                SnackbarHelper.getInstance(this).showServerErrorSnackbar(swipeRefresh, new DashboardRetrySnackbarListener(this));
            }
        } catch (Exception ex) {
            SnackbarHelper.getInstance(this).showServerErrorSnackbar(swipeRefresh, new DashboardSyncSnackbarListener(this));
            ErrorLogger.reportException(ex);
        }

    }

    public final void fetchDashboard() {
        // Online, any no-internet snackbar is dismissed and a new DashboardDataObserver is
        // attached to the LiveData returned for this call; offline, the refresh spinner is stopped
        // and a snackbar with a retry callback is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();
            getViewModel().fetchClinicianDashboard().observe(this, new DashboardDataObserver(this));
        } else {
            swipeRefresh.setRefreshing(false);
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(swipeRefresh, new DashboardSnackbarCallback(this));
        }
    }

}
