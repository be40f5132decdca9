/*
 * Lists a clinician's shifts for one status in a paged RecyclerView. The list can be refreshed by
 * swiping, and it offers a date range and facility pickers. onCreateView reads the status and
 * facility list from the arguments, builds the CLJobStatusPostModel with a date range chosen by
 * status, and loads page 1. loadShifts enqueues postJobStatuses for a page and hands the LiveData
 * to JobStatusObserver. The scroll listener asks for the next page only while currentPage stays
 * within totalPages. showError resets the spinners and shows either a full-screen error message
 * (on page 1) or a toast with a retry button (on later pages). The paging fields and postModel are
 * shared state, and refresh and the listener classes change them.
 */
package com.brasano.prnondemand.views.fragments.clinician;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_MyShiftAdapter;
import com.brasano.prnondemand.models.post_models.CLJobStatusPostModel;
import com.brasano.prnondemand.models.response_models.facilityList.GetFacilityListResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.clinician.CL_MyShiftsActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.ui.helpers.ViewUtils;
import app.ui.NetworkUtils;
import app.ui.EndlessScrollListener;
import app.ui.OrientedSpacingDecoration;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.shifts.AppUtils;
import app.shift.picker.RangeDatePickerBottomSheet;
import app.clinician.shifts.JobStatusObserver;
import app.clinician.shifts.MyShiftsAdapterBinder;
import app.clinician.shifts.MyShiftsRefreshListener;
import app.clinician.shifts.MyShiftsDateRangeListener;
import app.clinician.shifts.MyShiftsErrorRetryClickListener;
import app.clinician.shifts.MyShiftsReloadClickListener;
import app.clinician.shifts.ShiftFacilityChoiceListener;

import java.util.ArrayList;

public class MyShiftsFragment extends Fragment {

    public Unbinder unbinder;
    public @BindView(R.id.recycler_view) RecyclerView recyclerView;
    public @BindView(R.id.error_message) TextView errorMessage;
    public @BindView(R.id.load_more_spinner) CamomileSpinner loadMoreSpinner;
    public @BindView(R.id.load_more) FloatingActionButton loadMoreFAB;
    public @BindView(R.id.progress_bar) CamomileSpinner progressBar;
    public @BindView(R.id.name) TextView name;
    public @BindView(R.id.start_date) TextView startDate;
    public @BindView(R.id.start_date_layout) ConstraintLayout startDateLayout;
    public @BindView(R.id.end_date) TextView endDate;
    public @BindView(R.id.end_date_layout) ConstraintLayout endDateLayout;
    public @BindView(R.id.filter_layout) CardView filterLayout;
    public @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created only when arguments exist. refresh resets its previousTotal together with the page
     * counters.
     */
    public EndlessScrollListener loadMoreListener;

    public CL_MyShiftsActivity activity;
    /**
     * This is the request body for every page. The date pickers read its dates, and showError uses
     * them as format arguments for the page-1 message.
     */
    public CLJobStatusPostModel postModel;
    public CL_MyShiftAdapter adapter;

    public GetFacilityListResponseModel facilityList;
    /**
     * Pages are 1-based. Page 1 drives the full-screen progress and error handling, and higher
     * pages use the load-more spinner and button.
     */
    public int currentPage = 1;
    /**
     * While this stays 0, onLoadMore never advances, because currentPage + 1 is greater than 0.
     */
    public int totalPages = 0;

    public ArrayList<JobStatus> jobStatuses;
    /**
     * Stops loadShifts from restarting the page-1 progress spinner. showError sets it back to
     * false.
     */
    public boolean isLoading = false;

    /**
     * Passed to the facility chooser as its preselected row.
     */
    public int selectedFacilityIndex = 0;

    public boolean needsRefresh = true;

    public MyShiftsFragment() {
        // Required empty public constructor
    }

    /**
     * Comes from the "shift_status" argument. It picks the date range and is sent in the request
     * as a string.
     */
    public int shiftStatus = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != errorMessage) {
            // Only the exact no-internet text triggers a reload here. Other error texts are left
            // as they are. activity is re-read because this can run before onCreateView has set it.
            if (errorMessage.getVisibility()==View.VISIBLE && errorMessage.getText().equals(getString(R.string.no_internet_tap_to_retry))) {
                activity = (CL_MyShiftsActivity) getActivity();
                // showError only shows the error text when currentPage is 1, so in practice this
                // reload is for page 1.
                loadShifts(activity, currentPage, postModel);
            }
        }
    }

    public final void loadShifts(CL_MyShiftsActivity activity, int page, CLJobStatusPostModel request) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Page 1 uses the full-screen spinner. Later pages hide the load-more button and show
            // the small spinner instead.
            if (page == 1) {
                if (!isLoading) {
                    // errorMessage is null after onDestroyView unbinds the views, so this guards
                    // against touching released views.
                    if (null != errorMessage) {
                        errorMessage.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.start();
                    }
                }
            } else {
                loadMoreFAB.hide();
                loadMoreSpinner.setVisibility(View.VISIBLE);
                loadMoreSpinner.start();
            }
            ApiRepository repository = activity.getViewModel().repository;
            // Each call creates a new LiveData and a new observer, so every page has its own
            // response pipeline.
            MutableLiveData observer = ViewUtils.createObservable(repository);
            repository.apiService.postJobStatuses(page, request).enqueue(new LiveDataCallback<>(repository, observer));
            observer.observe(activity, new JobStatusObserver(this, request));
        } else {
            // Offline always reports with the refresh and no-internet flags. On page 1 that gives
            // the tappable wifi-off message, and on later pages a toast and the reload button.
            showError(R.string.no_internet_tap_to_retry, true, true);
        }
    }

    public void refresh() {
        // Without this reset, the scroll listener would keep the item count from before the list
        // was cleared.
        loadMoreListener.previousTotal = 0;
        currentPage = 1;
        totalPages = 0;
        // The list is cleared and the adapter notified before the reload, so old rows disappear at
        // once. The adapter shares this same list.
        jobStatuses.clear();
        adapter.notifyDataSetChanged();
        loadShifts(activity, currentPage, postModel);
    }

    public final void showError(int resourceId, boolean showRefresh, boolean showNoInternet) {
        isLoading = false;
        // The message starts out disabled and is enabled only when refresh or no-internet is
        // requested. Tapping it therefore does nothing for a plain error.
        errorMessage.setEnabled(false);
        progressBar.setVisibility(View.GONE);
        progressBar.stop();
        loadMoreSpinner.setVisibility(View.GONE);
        loadMoreSpinner.stop();
        // Example: with currentPage 1 and both flags true, the message becomes visible and enabled
        // with the wifi-off drawable and the plain no-internet text. With currentPage 2, the
        // result is a toast and a reload button instead.
        if (currentPage == 1) {
            swipeRefreshLayout.setRefreshing(false);
            errorMessage.setVisibility(View.VISIBLE);
            if (showRefresh) {
                errorMessage.setEnabled(true);
                errorMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_cloudy_blue_48dp), null, null);
            } else {
                errorMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The string is formatted with the start and end dates from postModel.
            errorMessage.setText(getResources().getString(resourceId, postModel.getStartDate(), postModel.getEndDate()));
            // This overrides the drawable and text set just above and uses the resource without
            // format arguments.
            if (showNoInternet) {
                errorMessage.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_signal_wifi_off_cloudy_blue_48dp), null, null);
                errorMessage.setText(resourceId);
                errorMessage.setEnabled(true);
            }
        } else {
            AppUtils.showToastResource(activity, resourceId);
            loadMoreSpinner.stop();
            loadMoreSpinner.setVisibility(View.GONE);
            loadMoreFAB.show();
            loadMoreFAB.setOnClickListener(new MyShiftsReloadClickListener(this));
        }
        // Set on every call, including later pages where the message itself stays hidden.
        errorMessage.setOnClickListener(new MyShiftsErrorRetryClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parent=inflater.inflate(R.layout.layout_swipe_refresh_recycler_view, container, false);
        unbinder= ButterKnife.bind(this,parent);

        // A new list on each view creation. The adapter and refresh both work on this same
        // instance.
        jobStatuses=new ArrayList<>();

        activity=(CL_MyShiftsActivity)getActivity();

        // The label starts as "all" before any facility has been chosen.
        name.setText(getString(R.string.all));

        if(activity!=null) {

            adapter = new CL_MyShiftAdapter(activity, jobStatuses);

            Bundle  args = getArguments();

            if (args != null) {

                shiftStatus = args.getInt("shift_status", -1);

                // The facility list from "data" backs the chooser that opens from the name view.
                facilityList = args.getParcelable("data");

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
                recyclerView.setAdapter(adapter);

                // The date range of the request depends on the shift status
                if (shiftStatus == 5 || shiftStatus == 10) {
                    postModel = new CLJobStatusPostModel(String.valueOf(shiftStatus), AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, -1), AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, 0));
                } else if (shiftStatus == 4) {
                    postModel = new CLJobStatusPostModel(String.valueOf(shiftStatus));
                } else {
                    postModel = new CLJobStatusPostModel(String.valueOf(shiftStatus), AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, 0), AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, 1));
                }

                endDate.setText(postModel.getEndDate());
                startDate.setText(postModel.getStartDate());

                // Status 20 is requested without a date range
                if (shiftStatus == 20) {
                    // The views above have already shown the dates, so only the request loses
                    // them. The date layouts are hidden, so the range cannot be picked afterwards.
                    postModel.setStartDate(null);
                    postModel.setEndDate(null);
                    startDateLayout.setVisibility(View.GONE);
                    endDateLayout.setVisibility(View.GONE);
                }

                adapter.listener = new MyShiftsAdapterBinder(this);

                filterLayout.setVisibility(View.GONE);

                // Page 1 is requested before the scroll listener is attached, so the first page
                // comes only from this call.
                loadShifts(activity, currentPage, postModel);

                loadMoreListener = new EndlessScrollListener() {
                    @Override
                    public void onLoadMore() {
                        // Example: with currentPage 2 and totalPages 3, page 3 is loaded. At
                        // currentPage 3, the next page would be 4, which is above 3, so nothing
                        // happens.
                        int nextPage = currentPage + 1;
                        if (nextPage <= totalPages) {
                            currentPage = nextPage;
                            loadShifts(activity, currentPage, postModel);
                        }
                    }
                };

                recyclerView.addOnScrollListener(loadMoreListener);

            } else {
                // Without arguments, no layout manager, adapter, request or scroll listener is set
                // up. Only the swipe listener below is attached.
                name.setVisibility(View.GONE);
            }

            swipeRefreshLayout.setOnRefreshListener(new MyShiftsRefreshListener(this));

        }

        return parent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields are null. That is why setUserVisibleHint and
        // loadShifts check errorMessage for null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null when onCreateView found no activity.
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }
        // Set to true on every resume.
        needsRefresh = true;
    }

    @OnClick({R.id.end_date_layout, R.id.name, R.id.start_date_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.end_date_layout:

                FragmentActivity fragmentManager = activity;

                // Both date pickers start from the two shown dates. They differ only in the last
                // argument: 1 here and 0 for the start layout.
                RangeDatePickerBottomSheet rangeDatePickerBottomSheet = RangeDatePickerBottomSheet.newInstance(AppUtils.parseCalendar("MM/dd/yyyy", startDate.getText()), AppUtils.parseCalendar("MM/dd/yyyy", endDate.getText()), 1);
                rangeDatePickerBottomSheet.show(fragmentManager.getSupportFragmentManager(), "");
                rangeDatePickerBottomSheet.listener = new MyShiftsDateRangeListener(this);

                break;
            case R.id.name:
                // facilityList is read from the "data" argument in onCreateView.
                SingleChoiceListBS singleChoiceListBS = SingleChoiceListBS.newInstance(facilityList.getFacility());
                singleChoiceListBS.title=getString(R.string.select_facility_name);
                singleChoiceListBS.selectedIndex=selectedFacilityIndex;
                singleChoiceListBS.show(activity.getSupportFragmentManager(), "");
                singleChoiceListBS.callback = new ShiftFacilityChoiceListener(this);

                break;
            case R.id.start_date_layout:

                FragmentActivity fm = activity;

                RangeDatePickerBottomSheet datePickerBottomSheet = RangeDatePickerBottomSheet.newInstance(AppUtils.parseCalendar("MM/dd/yyyy", startDate.getText()), AppUtils.parseCalendar("MM/dd/yyyy", endDate.getText()), 0);
                datePickerBottomSheet.show(fm.getSupportFragmentManager(), "");
                datePickerBottomSheet.listener = new MyShiftsDateRangeListener(this);
                break;
        }

    }
}
