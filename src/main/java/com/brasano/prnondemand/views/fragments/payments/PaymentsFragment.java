/*
 * Shows a paged list of payments for a date range with a total and a year-to-date figure, and lets
 * the user change the range, pull to refresh, load further pages and post the filter for an income
 * report. onCreateView builds the filter from the payment-mode argument and a default date range,
 * then calls loadPage for page 1. loadPage picks the API call by whether the user is privileged
 * and hands the LiveData result to observer classes from app.payments.listeners, which receive
 * this fragment. showPaymentSummary renders a response and showError renders failures. Shared
 * state lives in public fields used by those listeners: the payments list, currentPage, lastPage,
 * filter and reloading, which are valid only while ButterKnife bindings exist.
 */
package com.brasano.prnondemand.views.fragments.payments;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.ClinicianPaymentAdapter;
import com.brasano.prnondemand.adapters.facility.FacilityPaymentAdapter;
import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.models.response_models.payments.CLPaymentsResponseModel;
import com.brasano.prnondemand.models.response_models.payments.Payment;
import com.brasano.prnondemand.views.PaymentsActivity;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.ui.NetworkUtils;
import app.ui.EndlessScrollListener;
import app.ui.OrientedSpacingDecoration;
import app.ui.UserPrefs;
import app.ui.SnackbarHelper;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.LiveDataCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.shift.picker.RangeDatePickerBottomSheet;
import app.payments.listeners.PaymentsResultObserver;
import app.payments.listeners.SendEmailObserver;
import app.payments.listeners.SendEmailSnackbarAction;
import app.payments.listeners.PaymentsDateRangeListener;
import app.payments.listeners.PaymentsLoadObserver;
import app.payments.listeners.PaymentsLoadMoreClickListener;
import app.payments.listeners.PaymentsErrorRetryClickListener;
import app.payments.listeners.SendEmailClickListener;
import app.payments.listeners.PaymentsRefreshListener;
import app.payments.listeners.PaymentsAdapterListener;

import java.util.ArrayList;

public class PaymentsFragment extends Fragment
{


    @BindView (R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView (R.id.parent)
    public ConstraintLayout parent;

    /**
     * Doubles as the retry control: showError enables it only for retryable or no-internet errors,
     * and setUserVisibleHint compares its text with the no-internet string.
     */
    @BindView (R.id.error_message)
    public TextView error;

    @BindView (R.id.progress_bar)
    public CamomileSpinner progressBar;

    @BindView (R.id.load_more_spinner)
    public CamomileSpinner loadMoreSpinner;

    /**
     * Hidden while a later page loads; showError shows it again with a retry listener when a page
     * after the first fails.
     */
    @BindView (R.id.load_more)
    public FloatingActionButton loadMoreFAB;

    @BindView (R.id.ytd)
    public TextView ytd;

    @BindView (R.id.total)
    public TextView total;

    @BindView (R.id.end_date)
    public TextView endDate;

    @BindView (R.id.end_date_layout)
    public CardView endDateLayout;

    @BindView (R.id.start_date)
    public TextView startDate;

    /**
     * Shown by onCreateView only for user type 2 with payment mode 6 or 7, and hidden again by
     * every loadPage call for a non-privileged user.
     */
    @BindView (R.id.send_email)
    public FloatingActionButton sendEmail;

    @BindView (R.id.start_date_layout)
    public CardView startDateLayout;

    /**
     * Hidden during a first-page load that is not a reload, and shown again once a summary is
     * rendered.
     */
    @BindView (R.id.filter_layout)
    public ConstraintLayout filterLayout;

    @BindView (R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Context.
     */
    public AppCompatActivity context;

    /**
     * Payments
     */
    public ArrayList<Payment> payments;

    /**
     * Payments RecyclerView adapter for privileged user
     */
    public FacilityPaymentAdapter facilityAdapter;

    /**
     * Payments RecyclerView adapter for non privileged user
     */
    public ClinicianPaymentAdapter clinicianAdapter;
    /**
     * Variable used to store current page
     */
    public int currentPage = 1;

    /**
     * Variable used to store last page
     */
    public int lastPage = 0;

    /**
     * Scroll listener
     */
    public EndlessScrollListener scrollListener;

    /**
     * Current query of payment mode plus start and end dates as MM/dd/yyyy strings; showError also
     * formats its message with these dates, so it must be set before any error is shown.
     */
    public FilterPostModel filter;

    /**
     * When true, a page-1 load keeps the current views instead of switching to the full-screen
     * spinner, and showPaymentSummary clears the list before adding the new page; showError resets
     * it to false.
     */
    public boolean reloading = false;

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind, which nulls every bound
     * view field.
     */
    public Unbinder unbinder;

    /**
     * Payment mode argument as a string, or null when there are no arguments or the argument is
     * missing.
     */
    public String paymentMode = null;

    /**
     * Runs on every visibility change, whatever the flag, but reloads only when the error text is
     * showing the exact no-internet message, so other errors and the empty-range message do not
     * trigger a reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Null before onCreateView binds the views and after onDestroyView unbinds them.
        if (error != null)
        {
            if (error.getVisibility() == View.VISIBLE)
            {
                if (error.getText().equals(getString(R.string.no_internet_tap_to_retry)))
                {
                    // Refreshes the cached activity before retrying, since loadPage is passed it
                    // explicitly.
                    this.context = (AppCompatActivity) getActivity();
                    loadPage(context, this.currentPage, this.filter);
                }
            }
        }
    }

    /**
     * Posts the filter and reports the result through SendEmailObserver. When
     * offline, the snackbar's reload callback keeps the same filter so it can be retried. Nothing
     * happens if there is no PaymentsActivity.
     */
    public final void applyFilter(final FilterPostModel filter)
    {
        if (NetworkUtils.isNetworkAvailable(this.context))
        {
            PaymentsActivity activity = (PaymentsActivity) getActivity();
            if (activity != null)
            {
                activity.showLoading();
                ApiRepository repository = activity.getViewModel().repository;
                // The LiveData from ViewUtils.createObservable is filled by
                // GeneralResponseCallbackOne when the post completes; observing with the activity
                // as lifecycle owner ties the observer to the activity, not to this fragment's
                // view.
                MutableLiveData liveData = ViewUtils.createObservable(repository);
                repository.apiService.postIncomeReport(filter).enqueue(new GeneralResponseCallbackOne(repository, liveData));
                liveData.observe(this.context, new SendEmailObserver(this, filter, activity));
            }
        }
        else
        {
            SnackbarHelper.getInstance(this.context).showNoInternetSnackbar(this.parent, new SendEmailSnackbarAction(this, filter));
        }
    }

    /**
     * Starts an asynchronous fetch of one page for the filter; results come back through LiveData
     * observers, not a return value. Page 1 swaps the content for the full-screen spinner unless
     * reloading is set, and later pages swap the load-more button for its small spinner. Offline,
     * it shows the tappable no-internet error instead and sends no request.
     */
    public final void loadPage(Context context, final int page, final FilterPostModel filter)
    {
        if (NetworkUtils.isNetworkAvailable(context))
        {
            PaymentsActivity activity = (PaymentsActivity) getActivity();
            if (activity != null)
            {
                if (page == 1)
                {
                    if (!reloading)
                    {
                        this.error.setVisibility(View.GONE);
                        this.progressBar.setVisibility(View.VISIBLE);
                        this.progressBar.start();
                        this.filterLayout.setVisibility(View.GONE);
                    }
                }
                else
                {
                    this.loadMoreFAB.hide();
                    this.loadMoreSpinner.setVisibility(View.VISIBLE);
                    this.loadMoreSpinner.start();
                }

                // Privileged users fetch all payments, handled by PaymentsResultObserver; others
                // fetch clinician payments, handled by PaymentsLoadObserver, which also receives
                // the activity, page and filter.
                if (UserPrefs.getInstance(context).isPrivilegedUser())
                {
                    ApiRepository repository = activity.getViewModel().repository;
                    MutableLiveData liveData = ViewUtils.createObservable(repository);
                    repository.apiService.getAllPayments(page, filter).enqueue(new LiveDataCallback<>(repository, liveData));
                    // The context argument must be a BaseDrawerActivity, or this cast throws
                    // ClassCastException.
                    liveData.observe((BaseDrawerActivity) context, new PaymentsResultObserver(this));
                }
                else
                {
                    this.sendEmail.hide();
                    ApiRepository repository = activity.getViewModel().repository;
                    MutableLiveData liveData = ViewUtils.createObservable(repository);
                    repository.apiService.getClinicianPayments(page, filter).enqueue(new LiveDataCallback<>(repository, liveData));
                    liveData.observe((BaseDrawerActivity) context, new PaymentsLoadObserver(this, activity, context, page, filter));
                }
            }
        }
        else
        {
            this.showError(R.string.no_internet_tap_to_retry, true, true);
        }
    }

    /**
     * Renders one page of results: it sets the summary texts, updates lastPage, adds the page's
     * payments to the list and refreshes whichever adapter exists. A null summary becomes a
     * tappable generic error. Both spinners are stopped on both paths.
     */
    public final void showPaymentSummary(CLPaymentsResponseModel summary)
    {
        if (summary != null)
        {
            //if user is privileged
            if(UserPrefs.getInstance(this.context).isPrivilegedUser())
            {
                // The label string and the amount string are joined with no separator added here.
                this.total.setText(getString(R.string.total).concat(summary.getTotalSpent()));
            }
            else
            {
                this.total.setText(getString(R.string.total).concat(summary.getTotalEarned()));
            }
            this.ytd.setText(getString(R.string.ytd).concat(summary.getYTD()));
            // onLoadMore uses this bound to decide whether another page may be requested.
            this.lastPage = summary.getPaymentResponse().getLastPage();
            // With 20 rows shown and a new page of 10, a reload leaves 10 rows, while a load-more
            // leaves 30.
            if (reloading)
            {
                payments.clear();
            }
            payments.addAll(summary.getPaymentResponse().getPayments());
            this.filterLayout.setVisibility(View.VISIBLE);
            // Checked after merging, so the empty-range message appears only when the whole list
            // is empty, not when one page is.
            if (this.payments.size() == 0)
            {
                this.showError(R.string.no_payment_record_found_date_range, false, false);
            }
            else
            {
                this.error.setVisibility(View.GONE);
            }
            // onCreateView creates only one of the two adapters. Resetting its expanded or
            // selected position to -1 drops a row highlight whose position may now refer to a
            // different payment.
            if (this.facilityAdapter != null)
            {
                this.facilityAdapter.notifyDataSetChanged();
                this.facilityAdapter.expandedPosition = -1;
            }
            else if (this.clinicianAdapter != null)
            {
                this.clinicianAdapter.notifyDataSetChanged();
                this.clinicianAdapter.selectedPosition = -1;
            }
        }
        else
        {
            this.showError(R.string.some_thing_went_wrong_tap_to_retry, true, false);
        }
        this.progressBar.setVisibility(View.GONE);
        this.progressBar.stop();
        this.loadMoreSpinner.setVisibility(View.GONE);
        this.loadMoreSpinner.stop();
    }

    /**
     * Stops both spinners and clears reloading, then shows the failure by page. On page 1 it shows
     * the central error text with the retry drawable when clickable, or with no drawable
     * otherwise. On later pages it shows a toast and brings back the load-more button as the
     * retry. The error text gets a retry click listener on every call, but it fires only while the
     * text is enabled.
     */
    public final void showError(int resId, boolean clickable, boolean noInternet)
    {
        this.reloading = false;
        // Disabled first so a non-clickable message ignores taps; only the clickable and
        // no-internet paths enable it again.
        this.error.setEnabled(false);
        this.progressBar.setVisibility(View.GONE);
        this.progressBar.stop();
        this.loadMoreSpinner.setVisibility(View.GONE);
        this.loadMoreSpinner.stop();

        // Uses the currentPage field, which onLoadMore may already have advanced, not the page
        // that failed.
        if (currentPage == 1)
        {
            //dismiss the reloading of data
            this.swipeRefreshLayout.setRefreshing(false);
            //show the error message and retry layout / error-image
            this.error.setVisibility(View.VISIBLE);
            if (clickable)
            {
                //enable textView
                this.error.setEnabled(true);
                //set top drawable for Retry
                this.error.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_cloudy_blue_48dp, null), null, null);
            }
            else
            {
                //clear drawables for Error
                this.error.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            //set error message
            this.error.setText(getResources().getString(resId, this.filter.getStartDate(), this.filter.getEndDate()));
            // The no-internet case replaces both the drawable and the text set just above.
            if (noInternet)
            {
                this.error.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_signal_wifi_off_cloudy_blue_48dp, null), null, null);
                // The plain, unformatted text is what setUserVisibleHint compares against to
                // decide on a retry.
                this.error.setText(resId);
                this.error.setEnabled(true);
            }
        }
        else
        {
            //show error message in toast
            AppUtils.showToastResource(context, resId);
            //dismiss load more spinner
            this.loadMoreSpinner.stop();
            this.loadMoreSpinner.setVisibility(View.GONE);
            //show reload floating action button
            this.loadMoreFAB.show();
            //set listener for retry
            this.loadMoreFAB.setOnClickListener(new PaymentsLoadMoreClickListener(this));
        }
        //set listener for network call re-try
        this.error.setOnClickListener(new PaymentsErrorRetryClickListener(this));
    }

    /**
     * Inflates and binds the layout. Only when attached to an activity does it set the payment
     * mode and send-email visibility from the arguments, create the list and the adapter that
     * matches the user's privilege, build the default filter, load page 1, and wire the scroll,
     * e-mail, refresh and adapter listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView = inflater.inflate(R.layout.layout_payment_recycler_view, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        this.context = (AppCompatActivity) getActivity();

        if (context != null)
        {
            if(getArguments() != null)
            {
                // A missing argument reads as -1, giving the string "-1", which is turned back
                // into null below.
                paymentMode = String.valueOf(getArguments().getInt("payment_mode",-1));
                // Any other user type hides the e-mail button regardless of mode.
                if (UserPrefs.getInstance(context).getUserType() == 2)
                {
                    //send e-mail is offered only for payment modes 6 and 7
                    if (getArguments().getInt("payment_mode", -1) > 5 && getArguments().getInt("payment_mode", -1) < 8)
                    {
                        this.sendEmail.show();
                    }
                    else
                    {
                        this.sendEmail.hide();
                    }
                }
                else
                {
                    this.sendEmail.hide();
                }
            }
            if("-1".equals(paymentMode))
                paymentMode = null;

            //initialize payment list
            this.payments = new ArrayList<>();

            //set recycler view
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp,
                    R.dimen._12sdp, R.dimen._8sdp));

            //if user is privileged
            if(UserPrefs.getInstance(context).isPrivilegedUser())
            {
                // Only one of the two adapter fields is ever set; showPaymentSummary and the
                // listener assignment below test which one is non-null.
                facilityAdapter = new FacilityPaymentAdapter(getContext(), this.payments);
                this.recyclerView.setAdapter(facilityAdapter);
            }
            else
            {
                clinicianAdapter = new ClinicianPaymentAdapter(getContext(), this.payments);
                this.recyclerView.setAdapter(clinicianAdapter);
            }
            //set Filter
            this.filter = new FilterPostModel(paymentMode, AppUtils.formatOffsetDate(context, "MM/dd/yyyy", 0, -1), AppUtils.formatOffsetDate(context, "MM/dd/yyyy", 0, 0));
            //set start date
            this.startDate.setText(this.filter.getStartDate());
            //set end date
            this.endDate.setText(this.filter.getEndDate());
            //load first page
            loadPage(this.context, this.currentPage, this.filter);

            // Advances currentPage before checking it. With lastPage 3 and currentPage 3, the
            // counter becomes 4 and no request is sent. lastPage stays 0 until a summary arrives,
            // so no further page is fetched before that.
            scrollListener = new EndlessScrollListener()
            {
                @Override
                public void onLoadMore()
                {
                    currentPage = currentPage + 1;
                    if (currentPage <= lastPage)
                    {
                        // Reads the context and filter fields as they are at scroll time, so a
                        // changed filter applies to later pages.
                        loadPage(context, currentPage, filter);
                    }
                }
            };
            recyclerView.addOnScrollListener(this.scrollListener);
            this.sendEmail.setOnClickListener(new SendEmailClickListener(this));
            //refresh layout listener
            this.swipeRefreshLayout.setOnRefreshListener(new PaymentsRefreshListener(this));
            //set the clinicianAdapter listener
            if(clinicianAdapter != null)
                clinicianAdapter.listener = new PaymentsAdapterListener(this);
        }
        // Returned even without an activity, in which case nothing beyond the binding is set up.
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The bindings allow unbind only once, so a second call throws.
        unbinder.unbind();
    }

    /**
     * Both cards open the same range picker, seeded with the dates currently shown parsed as
     * MM/dd/yyyy; the last argument is 0 from the start card and 1 from the end card.
     */
    @OnClick({R.id.start_date_layout, R.id.end_date_layout})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.start_date_layout:
                RangeDatePickerBottomSheet startDatePickerBottomSheet = RangeDatePickerBottomSheet.newInstance(AppUtils.parseCalendar("MM/dd/yyyy", this.startDate.getText()), AppUtils.parseCalendar("MM/dd/yyyy", this.endDate.getText()), 0);
                startDatePickerBottomSheet.show(this.context.getSupportFragmentManager(), "");
                startDatePickerBottomSheet.listener = new PaymentsDateRangeListener(this);
                break;
            case R.id.end_date_layout:
                RangeDatePickerBottomSheet endDatePickerBottomSheet = RangeDatePickerBottomSheet.newInstance(AppUtils.parseCalendar("MM/dd/yyyy", this.startDate.getText()), AppUtils.parseCalendar("MM/dd/yyyy", this.endDate.getText()), 1);
                endDatePickerBottomSheet.show(this.context.getSupportFragmentManager(), "");
                endDatePickerBottomSheet.listener = new PaymentsDateRangeListener(this);
                break;
        }
    }
}
