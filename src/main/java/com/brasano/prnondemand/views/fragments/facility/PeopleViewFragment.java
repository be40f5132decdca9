/*
 * Lists a clinician job history fetched page by page through the hosting activity's view model,
 * filtered by a shift status, a clinician and a date range. onCreateView reads the status and
 * clinician data from the fragment arguments and builds the filter model. It then wires the list,
 * an endless scroll listener and the swipe refresh, and requests page 1. Each request's result
 * goes to a new PeopleJobsObserver that is given this fragment. Taps on the name and date fields
 * open bottom sheets whose listeners are also handed this fragment. The page, lastPage and loading
 * fields decide whether a load uses the first-page or the load-more layout, both while loading and
 * in showError.
 */
package com.brasano.prnondemand.views.fragments.facility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.FA_PeopleViewAdapter;
import com.brasano.prnondemand.models.post_models.FAJobStatusPostModel;
import com.brasano.prnondemand.models.response_models.getClinicians.GetCliniciansResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.shifts.AppUtils;
import app.ui.EndlessScrollListener;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.people.listeners.PeopleClinicianChoiceListener;
import app.people.listeners.PeopleDateRangeListener;
import app.people.listeners.PeopleJobClickListener;
import app.people.listeners.PeopleJobsObserver;
import app.shift.picker.RangeDatePickerBottomSheet;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows the job statuses of the facility's clinicians, filterable by
 * clinician and by a date range.
 */
public class PeopleViewFragment extends Fragment {

    @BindView(R.id.start_date_layout)
    public ConstraintLayout startDateLayout;
    @BindView(R.id.end_date_layout)
    public ConstraintLayout endDateLayout;
    @BindView(R.id.start_date)
    public TextView startDate;
    @BindView(R.id.end_date)
    public TextView endDate;
    @BindView(R.id.filter_layout)
    public CardView filterLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.error_message)
    public TextView error;
    @BindView(R.id.load_more_spinner)
    public CamomileSpinner loadMoreSpinner;
    @BindView(R.id.progress_bar)
    public CamomileSpinner progressBar;
    @BindView(R.id.load_more)
    public FloatingActionButton loadMoreFAB;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.name)
    public TextView name;

    /**
     * Displays jobStatuses. It is built on that same list object, so changes to the list show
     * after a notify call.
     */
    public FA_PeopleViewAdapter adapter;
    /**
     * Backing list shared with the adapter; refresh clears it in place rather than replacing it,
     * so the adapter keeps seeing the same list.
     */
    public ArrayList<JobStatus> jobStatuses;
    /**
     * Clinician data from the "data" argument; its clinician list supplies the choices in the name
     * bottom sheet.
     */
    public GetCliniciansResponseModel cliniciansResponse;
    /**
     * Filter sent with every page request: the shift status plus start and end dates in MM/dd/yyyy
     * form, with both dates nulled for status 20.
     */
    public FAJobStatusPostModel postModel;
    public EndlessScrollListener endlessScrollListener;
    /**
     * 1-based number of the last requested page; loadJobStatuses treats page 1 as a fresh load and
     * any higher page as a load-more.
     */
    public int page = 1;
    /**
     * Starts at 0 and refresh resets it to 0. onLoadMore only advances while page + 1 is at most
     * lastPage, so at 0 no further page is fetched.
     */
    public int lastPage = 0;
    /**
     * Passed to the clinician sheet as its preselected row, starting at 0.
     */
    public int selectedClinicianIndex = 0;
    /**
     * Set false by showError. While true, a page-1 load skips hiding the error and starting the
     * centred spinner.
     */
    public boolean loading = false;
    public boolean resumed = true;
    /**
     * Value of the shift_status argument, or -1 when that key is absent; it picks the default date
     * range and which filter fields stay visible.
     */
    public int shiftStatus;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, once for each
     * created view.
     */
    public Unbinder unbinder;
    /**
     * Host activity, cast in onCreateView; it supplies the view model, the fragment manager for
     * the sheets and the context for utilities.
     */
    public PeopleViewActivity activity;


    /**
     * Releases the view bindings.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the click listeners, so the fragment holds no
        // views once its view is gone.
        unbinder.unbind();
    }


    /**
     * Marks the fragment as resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }


    /**
     * Creates and install view hierarchy for the Job History of the
     * People View Activity.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.layout_swipe_refresh_recycler_view, container, false
        );

        // Fills every bound view field and routes the clicks to onClick; it must run before any
        // view field is used below.
        unbinder = ButterKnife.bind(this, view);
        // getActivity returns null while the fragment is detached, and then the inflated view is
        // returned with nothing set up. A host of another activity type fails the cast.
        activity = (PeopleViewActivity) getActivity();
        if (activity != null) {
            jobStatuses = new ArrayList<>();
            Bundle arguments = getArguments();
            if (arguments != null) {
                // A missing key gives -1, which falls into the default date range branch below.
                shiftStatus = arguments.getInt("shift_status", -1);
                cliniciansResponse = arguments.getParcelable("data");

                name.setText(getString(R.string.all));

                // Statuses 5 and 10 take their dates from offsets (0, -1) and (0, 0), every other
                // status from (0, 0) and (0, 1). The two branches differ only in the offset
                // arguments passed to formatOffsetDate.
                if (shiftStatus == 5 ||
                        shiftStatus == 10
                ) {
                    postModel = new FAJobStatusPostModel(
                            shiftStatus,
                            AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, -1),
                            AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, 0)
                    );
                } else {
                    postModel = new FAJobStatusPostModel(
                            shiftStatus,
                            AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, 0),
                            AppUtils.formatOffsetDate(activity, "MM/dd/yyyy", 0, 1)
                    );
                }
            } else {
                name.setVisibility(View.GONE);
            }
            adapter = new FA_PeopleViewAdapter(activity, jobStatuses);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(
                    R.dimen._12sdp, R.dimen._12sdp,
                    R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp
            ));
            recyclerView.setAdapter(adapter);
            // The texts are set from the model before status 20 nulls its dates, so the fields
            // keep the default dates while their layouts are hidden.
            startDate.setText(postModel.getStartDate());
            endDate.setText(postModel.getEndDate());
            // Status 20 is not filtered by date, so the date range is cleared
            // and its pickers are hidden
            if (shiftStatus == 20) {
                postModel.setStartDate(null);
                postModel.setEndDate(null);
                startDateLayout.setVisibility(View.GONE);
                endDateLayout.setVisibility(View.GONE);
            }
            // Statuses 6 and 0 hide the clinician name filter
            if (shiftStatus == 6 ||
                    shiftStatus == 0) {
                name.setVisibility(View.GONE);
            }
            // Handles taps on the listed job statuses
            adapter.clickListener = new PeopleJobClickListener(this);
            filterLayout.setVisibility(View.GONE);
            // The first page is requested before the scroll listener is attached, so page 1 comes
            // only from this call.
            loadJobStatuses(page, postModel);
            endlessScrollListener = new EndlessScrollListener() {
                @Override
                public void onLoadMore() {
                    // Example: with page 2 and lastPage 3, page 3 is loaded; at page 3, 4 exceeds
                    // lastPage and nothing is requested.
                    if ((page + 1) <= lastPage) {
                        page = page + 1;
                        loadJobStatuses(page, postModel);
                    }
                }
            };
            recyclerView.addOnScrollListener(endlessScrollListener);
            // Relaying the refresh listener to the refresh method
            // of the fragment.
            swipeRefreshLayout.setOnRefreshListener(
                    () -> {
                        refresh();
                    }
            );
        }
        return view;
    }


    /**
     * Loads and incrementing the job statuses history of the PeopleViewActivity
     *
     * @param page      Current page to load
     * @param postModel Filters sent with the request
     */
    public final void loadJobStatuses(int page, FAJobStatusPostModel postModel) {
        // When offline, the error is shown in its retry form and no request is made. The page
        // number is left unchanged, so a tap on the error or the button retries that same page.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showError(R.string.no_internet_tap_to_retry, true, true);
            return;
        }
        // Page 1 hides the error text and starts the centred spinner unless loading is set. Later
        // pages swap the load-more button for the small spinner.
        if (page == 1) {
            if (!loading) {
                error.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.start();
            }
        } else {
            loadMoreFAB.hide();
            loadMoreSpinner.setVisibility(View.VISIBLE);
            loadMoreSpinner.start();
        }
        // Each call adds a new observer, tied to the activity's lifecycle and given the filter
        // used. The parameter shadows the field, and every caller here passes the field.
        activity.getViewModel().fetchJobStatuses(page, postModel)
                .observe(activity, new PeopleJobsObserver(
                        this, postModel
                ));
    }


    /**
     * Refreshes this fragment instance for showing data which was updated
     */
    public void refresh() {
        // Resets paging and empties the list, then notifies the adapter so old rows disappear
        // before page 1 comes back.
        page = 1;
        lastPage = 0;
        jobStatuses.clear();
        adapter.notifyDataSetChanged();
        // The scroll listener's previousTotal is set back to 0 to match the emptied list.
        endlessScrollListener.previousTotal = 0;
        loadJobStatuses(page, postModel);
    }


    /**
     * Shows an error by replacing the drawables and text of the error text
     * view on the first page, or a toast with a retry button on later pages.
     *
     * @param message A message string resource id
     * @param resume  Shows the error as tappable with the dissatisfied drawable
     * @param limit   Shows the no-connection drawable and the plain message
     */
    public final void showError(int message, boolean resume, boolean limit) {
        // Both spinners are stopped whichever page failed.
        loading = false;
        // The error text starts disabled; only the resume and limit branches enable it for taps.
        error.setEnabled(false);
        progressBar.setVisibility(View.GONE);
        progressBar.stop();
        loadMoreSpinner.setVisibility(View.GONE);
        loadMoreSpinner.stop();
        // A page-1 failure also ends the swipe refresh and shows the centred error text.
        if (page == 1) {
            swipeRefreshLayout.setRefreshing(false);
            error.setVisibility(View.VISIBLE);
            if (resume) {
                error.setEnabled(true);
                error.setCompoundDrawablesWithIntrinsicBounds(
                        null, getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_cloudy_blue_48dp), null, null
                );
            } else {
                error.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The message resource is formatted with the current start and end dates; these are
            // null for status 20.
            error.setText(getResources().getString(message, postModel.getStartDate(), postModel.getEndDate()));
            // limit overrides resume: the wifi-off drawable replaces the other one, the
            // unformatted message replaces the text, and the text is enabled. The offline path
            // passes both as true, so only this look shows.
            if (limit) {
                error.setCompoundDrawablesWithIntrinsicBounds(
                        null, getResources().getDrawable(R.drawable.ic_signal_wifi_off_cloudy_blue_48dp), null, null
                );
                error.setText(message);
                error.setEnabled(true);
            }
        } else {
            // A later-page failure keeps the rows already loaded. It shows a toast and the
            // load-more button, which retries the same page number when tapped.
            AppUtils.showToastResource(activity, message);
            loadMoreSpinner.stop();
            loadMoreSpinner.setVisibility(View.GONE);
            loadMoreFAB.show();
            loadMoreFAB.setOnClickListener(v -> {
                loadMoreFAB.hide();
                loadMoreSpinner.setVisibility(View.VISIBLE);
                loadMoreSpinner.start();
                loadJobStatuses(page, postModel);
            });
        }
        // A tap reloads the current page, but only while the text was enabled above.
        error.setOnClickListener(v -> loadJobStatuses(page, postModel));
    }


    /**
     * The binding routes clicks on the name and on both date layouts here.
     */
    @OnClick({
            R.id.name,
            R.id.start_date_layout,
            R.id.end_date_layout
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.name:
                // The sheet lists the clinicians from the "data" argument and opens on
                // selectedClinicianIndex; its callback is handed this fragment.
                SingleChoiceListBS sheet = SingleChoiceListBS.newInstance(
                        cliniciansResponse.getClinician()
                );
                sheet.title = getString(R.string.select_clinician_name);
                sheet.selectedIndex = selectedClinicianIndex;
                sheet.show(activity.getSupportFragmentManager(), "");
                sheet.callback = new PeopleClinicianChoiceListener(this);
                break;
            case R.id.start_date_layout:
                FragmentActivity startManager = activity;
                CharSequence startFromDate = startDate.getText();
                CharSequence startToDate = endDate.getText();
                // The field texts are parsed back into Calendars using the same MM/dd/yyyy pattern
                // the dates were formatted with.
                Calendar from = AppUtils.parseCalendar("MM/dd/yyyy", startFromDate);
                Calendar to = AppUtils.parseCalendar("MM/dd/yyyy", startToDate);

                // The two pickers differ only in this last argument, 0 for the start field and 1
                // for the end field.
                RangeDatePickerBottomSheet rangePickerFrom =
                        RangeDatePickerBottomSheet.newInstance(
                                from, to, 0
                        );
                rangePickerFrom.show(startManager.getSupportFragmentManager(), "");
                rangePickerFrom.listener = new PeopleDateRangeListener(this);
                break;
            case R.id.end_date_layout:
                FragmentActivity endManager = activity;
                CharSequence fromDate1 = startDate.getText();
                CharSequence toDate1 = endDate.getText();
                Calendar from1 = AppUtils.parseCalendar("MM/dd/yyyy", fromDate1);
                Calendar to1 = AppUtils.parseCalendar("MM/dd/yyyy", toDate1);

                RangeDatePickerBottomSheet rangePickerTo =
                        RangeDatePickerBottomSheet.newInstance(
                                from1, to1, 1
                        );
                rangePickerTo.show(endManager.getSupportFragmentManager(), "");
                rangePickerTo.listener = new PeopleDateRangeListener(this);
                break;
        }
    }

}
