/*
 * Shows the clinician's check-in logs as a vertical list that loads one page at a time, filtered
 * by facility and a date range. onCreate sets up the list, fills the filter with default start and
 * end dates, requests the facility list and attaches a scroll listener that asks for the next
 * page. loadLogs sends the page and filter to the server and hands the result to an observer built
 * with that same page and filter. When offline, page 1 offers a retry snackbar, while later pages
 * fall back to a toast and a reload button. Tapping the facility name or either date field opens a
 * picker whose listener receives this activity.
 */
package com.brasano.prnondemand.views.clinician;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CheckInLogsAdapter;
import com.brasano.prnondemand.models.post_models.CLJobStatusPostModel;
import com.brasano.prnondemand.models.response_models.clLogs.Log;
import com.brasano.prnondemand.models.response_models.facilityList.GetFacilityListResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.CheckInDateRangeListener;
import app.clinician.callbacks.CheckInFacilityObserver;
import app.clinician.callbacks.CheckInFacilityPickerListener;
import app.clinician.callbacks.CheckInLogsLoadObserver;
import app.clinician.callbacks.CheckInLogsRefreshAction;
import app.clinician.callbacks.CheckInReloadClickListener;
import app.clinician.callbacks.CheckInStatusRetry;
import app.shift.picker.RangeDatePickerBottomSheet;
import app.ui.EndlessScrollListener;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;

import java.util.ArrayList;

public class CheckInLogsActivity extends BaseDrawerActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.load_more_spinner)
    public CamomileSpinner loadMoreSpinner;
    @BindView(R.id.load_more)
    public FloatingActionButton loadMore;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout parent;
    @BindView(R.id.error_message)
    public TextView error;
    @BindView(R.id.facility_name)
    public TextView facilityName;
    @BindView(R.id.start_date)
    public TextView startDate;
    @BindView(R.id.end_date)
    public TextView endDate;
    @BindView(R.id.start_date_layout)
    public ConstraintLayout startDateLayout;
    @BindView(R.id.end_date_layout)
    public ConstraintLayout endDateLayout;
    @BindView(R.id.filter_layout)
    public CardView filterLayout;

    /**
     * Backing list shared with the adapter created in onCreate. The adapter holds this same list
     * object, so entries must be changed in place; assigning a new list to the field would leave
     * the adapter on the old one.
     */
    public ArrayList<Log> logs;
    /**
     * Filter sent with every page request. The scroll listener reads it when it fires, so a change
     * to it applies to the next page fetched.
     */
    public CLJobStatusPostModel filterModel;
    public CheckInLogsAdapter logsAdapter;
    /**
     * currentPage is the last page requested, starting at 1. totalPages bounds the scroll
     * listener: while it is 0, the next page (2) is above it, so no further page is requested.
     */
    public int currentPage = 1;
    public int totalPages = 0;
    public GetFacilityListResponseModel facilityResponse;
    public int selectedFacilityIndex = 0;
    public EndlessScrollListener paginationListener;

    @Override
    public String getAppName() {
        return getString(R.string.check_in_logs);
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
        setContentView(R.layout.activity_check_in_logs);
        // Binds the annotated views before any of them is used below; ButterKnife does this
        // through the generated CheckInLogsActivity_ViewBinding.
        ButterKnife.bind(this, getWindow().getDecorView());
        logs = new ArrayList<>();
        logsAdapter = new CheckInLogsAdapter(this, logs);
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._8sdp, R.dimen._12sdp,
                R.dimen._12sdp, R.dimen._8sdp));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(logsAdapter);
        facilityName.setText(getString(R.string.all));
        filterLayout.setVisibility(View.GONE);

        // The start date is built with a last offset argument of -1 and the end date with 0, both
        // as MM/dd/yyyy. onClick parses the date text back with that same pattern, and the
        // facility starts as null.
        filterModel = new CLJobStatusPostModel(null, AppUtils.formatOffsetDate(this, "MM/dd/yyyy", 0, -1), AppUtils.formatOffsetDate(this, "MM/dd/yyyy", 0, 0));
        startDate.setText(filterModel.getStartDate());
        endDate.setText(filterModel.getEndDate());

        // Only the facility list is requested here; onCreate itself loads no log page.
        fetchFacilities();

        paginationListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: with currentPage 1 and totalPages 3, scrolling requests page 2 and then
                // page 3. At page 3, nextPage 4 fails the check and nothing is sent. currentPage
                // advances before the request, so it stays advanced even if that page fails.
                int nextPage = currentPage + 1;
                if (nextPage <= totalPages) {
                    currentPage = nextPage;
                    loadLogs(nextPage, filterModel);
                }
            }
        };
        recyclerView.addOnScrollListener(paginationListener);
    }

    public final void fetchFacilities() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // The facility list arrives through LiveData tied to this activity's lifecycle, and
            // the observer is given this activity.
            getViewModel().fetchFacilityList().observe(this, new CheckInFacilityObserver(this));
        } else {
            // Offline, the snackbar's refresh action gets this activity so it can retry, and any
            // open loading dialog is dismissed.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new CheckInLogsRefreshAction(this));
            dismissLoadingDialog();
        }
    }

    public final void loadLogs(int page, CLJobStatusPostModel postModel) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Page 1 uses the full loading indicator. Later pages hide the load-more button and
            // run the small spinner instead, which showError reverses.
            if (page == 1) {
                showLoading();
            } else {
                loadMore.hide();
                loadMoreSpinner.start();
                loadMoreSpinner.setVisibility(View.VISIBLE);
            }
            ApiRepository repository = getViewModel().repository;
            // Each request gets a fresh LiveData. The callback posts into it, and the observer,
            // built with the same page and filter, handles that one response.
            MutableLiveData result = ViewUtils.createObservable(repository);
            repository.apiService.getClinicianLogs(page, postModel).enqueue(new LiveDataCallback<>(repository, result));
            result.observe(this, new CheckInLogsLoadObserver(this, page, postModel));
        } else {
            // Offline on a later page, only a toast and the reload button appear. On page 1, the
            // snackbar's retry keeps the page and filter so it can repeat the same request.
            if (page != 1) {
                showError(R.string.no_internet);
            } else {
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new CheckInStatusRetry(this, page, postModel));
            }
        }
    }

    /**
     * Shows the message, swaps the spinner back for the load-more button, and gives that button a
     * reload listener so a failed page can be requested again with a tap.
     */
    public final void showError(int resourceId) {
        AppUtils.showToastResource(this, resourceId);
        loadMore.show();
        loadMoreSpinner.stop();
        loadMoreSpinner.setVisibility(View.GONE);
        loadMore.setOnClickListener(new CheckInReloadClickListener(this));
    }

    /**
     * Each branch builds a bottom sheet, shows it and then assigns its callback. Both date pickers
     * parse the two text fields as MM/dd/yyyy, so the fields must keep that format. The last
     * picker argument is 0 from the start date and 1 from the end date, and the facility picker
     * opens with selectedFacilityIndex preselected.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.facility_name:
                SingleChoiceListBS singleChoiceListBS = SingleChoiceListBS.newInstance(facilityResponse.getFacility());
                singleChoiceListBS.title = getString(R.string.select_facility_name);
                singleChoiceListBS.selectedIndex = selectedFacilityIndex;
                singleChoiceListBS.show(getSupportFragmentManager(), "");
                singleChoiceListBS.callback = new CheckInFacilityPickerListener(this);
                break;
            case R.id.start_date_layout:
                RangeDatePickerBottomSheet startPicker = RangeDatePickerBottomSheet.newInstance(AppUtils.parseCalendar("MM/dd/yyyy", startDate.getText()), AppUtils.parseCalendar("MM/dd/yyyy", endDate.getText()), 0);
                startPicker.show(getSupportFragmentManager(), "");
                startPicker.listener = new CheckInDateRangeListener(this);
                break;
            case R.id.end_date_layout:
                RangeDatePickerBottomSheet endPicker = RangeDatePickerBottomSheet.newInstance(AppUtils.parseCalendar("MM/dd/yyyy", startDate.getText()), AppUtils.parseCalendar("MM/dd/yyyy", endDate.getText()), 1);
                endPicker.show(getSupportFragmentManager(), "");
                endPicker.listener = new CheckInDateRangeListener(this);
                break;
        }
    }
}
