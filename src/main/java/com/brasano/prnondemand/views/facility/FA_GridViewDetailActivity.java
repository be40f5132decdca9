package com.brasano.prnondemand.views.facility;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_PeopleViewAdapter;
import com.brasano.prnondemand.models.post_models.FAJobStatusPostModel;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.FacilityShiftTransitionListener;
import app.facility.listeners.GridRefreshClickListener;
import app.facility.listeners.GridReloadClickListener;
import app.facility.listeners.JobsLoadObserver;
import app.ui.EndlessScrollListener;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

/**
 * Shows the clinicians of a shift together with their job status, loaded page by page.
 */
public class FA_GridViewDetailActivity extends BaseDrawerActivity {

    /**
     * This is the RecyclerView which will have the adapter attached to building clinicians list.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * The error view. It shows errors to the user and, when enabled, lets the user retry the
     * request.
     */
    @BindView(R.id.error_message)
    public TextView error;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.start_date)
    public TextView startDate;

    @BindView(R.id.end_date)
    public TextView endDate;

    /**
     * Filter layout is simply the card view of the grid view; it is hidden on this screen.
     */
    @BindView(R.id.filter_layout)
    public CardView filterLayout;

    /**
     * IOS Spinner style for loading more values into the list
     */
    @BindView(R.id.load_more_spinner)
    public CamomileSpinner loadMoreSpinner;

    /**
     * This floating action button will give user an option to reload the list if the call fails.
     */
    @BindView(R.id.load_more)
    public FloatingActionButton loadMoreFAB;

    /**
     * An arraylist of jobStatuses is kept to keep the data in the activity.
     */
    public ArrayList<JobStatus> jobStatuses;

    /**
     * The FA People view adapter. An adapter specially for the facilities.
     */
    public FA_PeopleViewAdapter adapter;

    /**
     * Set when a started activity returned RESULT_OK, so that the caller gets RESULT_OK on back.
     */
    public boolean filterChanged = false;

    /**
     * The current page the facility load more list is at.
     */
    public int currentPage = 1;

    /**
     * The last page the facility load more list has.
     */
    public int lastPage = 0;

    /**
     * The filter holding the job ids of the shift.
     */
    public FAJobStatusPostModel jobStatusPostModel;

    /**
     * Return the title for the toolbar.
     *
     * @return The shift detail title with the shift date, if there is one
     */
    @Override
    public String getAppName() {
        // The title reads the same "filter_data" extra as onCreate; with no intent or no shift in
        // it, the plain "Shift Detail" title is used.
        Intent intent = getIntent();
        if (intent != null) {
            ShiftModel shiftModel = intent.getParcelableExtra("filter_data");
            if (shiftModel != null) {
                // The shift date arrives as yyyy-MM-dd and is shown as MM/dd/yyyy, so day and
                // month move in front of the year.
                return ViewUtils.concatStrings("Shift Detail of ",
                        AppUtils.convertLocalDateFormat(shiftModel.getDate(),
                                "yyyy-MM-dd",
                                "MM/dd/yyyy"));
            }
        }
        return "Shift Detail";
    }

    /**
     * @return true as this toolbar is a simple toolbar.
     */
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    /**
     * Loads a page of job statuses. The first page shows the loading view, later pages the load
     * more spinner.
     *
     * @param page The page of jobStatuses to load
     *
     * @param jobStatusPostModel filter by which the clinician data has to be fetched.
     */
    public final void loadJobs(int page, FAJobStatusPostModel jobStatusPostModel) {

        // Any earlier error is hidden before each attempt, so a retry from the error view starts
        // from a clear screen.
        error.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(this)) {
            // Page 1 has an empty list and uses the full loading view; later pages keep the loaded
            // rows on screen and use the load more spinner instead.
            if (page == 1) {
                showLoading();
            } else {
                loadMoreFAB.hide();
                loadMoreSpinner.setVisibility(View.VISIBLE);
                loadMoreSpinner.start();
            }
            // The response for this page is handled by JobsLoadObserver.
            getViewModel().fetchJobStatuses(page, jobStatusPostModel)
                    .observe(this, new JobsLoadObserver(this));
        } else {
            // With no network nothing is requested; the no internet message is shown with retry
            // enabled.
            showError(R.string.no_internet_tap_to_retry, true, true);
        }
    }

    /**
     * Show the error to the Facility user.
     *
     * @param message   The message that needs to be displayed to the user.
     * @param showRetry If the retry option needs to be shown, if not then the retry CTA is gone
     * @param noInternet If there is no internet, use this parameter
     */
    public final void showError(int message, boolean showRetry, boolean noInternet) {
        // The error view starts disabled and is enabled only when retry is offered or the cause is
        // no internet; a disabled view does not fire its click listener, so a plain message
        // ignores taps.
        error.setEnabled(false);
        dismissLoadingDialog();

        loadMoreSpinner.setVisibility(View.GONE);
        loadMoreSpinner.stop();

        // currentPage decides where the error goes. On page 1 the list is empty, so the full error
        // view is used. On later pages the loaded rows stay, and only a toast and the reload
        // button are shown.
        if (currentPage == 1) {
            error.setVisibility(View.VISIBLE);
            if (showRetry) {
                error.setEnabled(true);
                error.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_cloudy_blue_48dp),
                        null, null);
            } else {
                error.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            error.setText(getString(message));
            // No internet replaces the icon chosen above and always enables retry, whatever
            // showRetry says.
            if (noInternet) {
                error.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getResources().getDrawable(R.drawable.ic_signal_wifi_off_cloudy_blue_48dp),
                        null, null);
                error.setText(message);
                error.setEnabled(true);
            }
        } else {
            AppUtils.showToastResource(this,
                    message);
            loadMoreSpinner.stop();
            loadMoreSpinner.setVisibility(View.GONE);
            loadMoreFAB.show();
            // After a failed later page, tapping the button runs GridRefreshClickListener.
            loadMoreFAB.setOnClickListener(new GridRefreshClickListener(this));
        }

        // This is set in both branches, but the error view responds only while it is enabled.
        error.setOnClickListener(new GridReloadClickListener(this));

    }

    /**
     * Reloads the list from the first page when a started activity returns RESULT_OK and
     * remembers that the data changed.
     *
     * @param requestCode The requestCode by which we receive the data
     * @param resultCode  The result code using which we set the filter changed
     * @param data        The intent that was sent to us is accessed here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from any request code reloads the whole list from page 1.
        if (resultCode == RESULT_OK) {
            // This is remembered so that onBackPressed hands RESULT_OK back to the caller.
            filterChanged = true;
            currentPage = 1;
            // Both the list and the adapter items are emptied before page 1 is loaded again, so
            // rows are not shown twice.
            jobStatuses.clear();
            adapter.notifyDataSetChanged();
            loadJobs(currentPage, jobStatusPostModel);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only when data changed here; otherwise the caller gets the default
        // result.
        if (filterChanged)
            setResult(RESULT_OK);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view);
        ButterKnife.bind(this, getWindow().getDecorView());

        // The list must exist before the adapter is built, because the adapter receives this same
        // list.
        jobStatuses = new ArrayList<>();
        filterLayout.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Only a shift passed as "filter_data" supplies the job ids that every page request is
        // filtered by.
        if (intent != null) {
            ShiftModel shiftModel = intent.getParcelableExtra("filter_data");
            if (shiftModel != null) {
                jobStatusPostModel = new FAJobStatusPostModel();
                jobStatusPostModel.setJobIDs(shiftModel.getJobIds());
            }
        } else {
            finish();
        }
        // Setting the recycler view
        adapter = new FA_PeopleViewAdapter(this, jobStatuses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp,
                R.dimen._12sdp,
                R.dimen._12sdp,
                R.dimen._12sdp,
                R.dimen._8sdp));
        recyclerView.setAdapter(adapter);

        // Setting click listener
        adapter.clickListener = new FacilityShiftTransitionListener(this);

        // Loading the jobs
        loadJobs(currentPage, jobStatusPostModel);

        // Setting the load more functionality when the adapter reaches the bottom
        EndlessScrollListener scrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {

                // A next page is requested only while it does not pass lastPage. With currentPage
                // 3 and lastPage 3 nothing loads, and while lastPage is still 0 no page after the
                // first is requested.
                int nextPage = currentPage + 1;

                if (nextPage <= lastPage) {
                    // currentPage is advanced before the request, so if it fails, showError sees a
                    // page above 1 and takes the toast and reload button path.
                    currentPage = nextPage;
                    loadJobs(currentPage, jobStatusPostModel);
                }
            }
        };
        // The scroll listener is added only after the first page has been requested.
        recyclerView.addOnScrollListener(scrollListener);
    }
}
