/*
 * Shows a paged list of pending clinician ratings and sends a rating for one entry. onCreate sets
 * up the list, the adapter and a scroll listener, then requests page 1. Each further page is
 * requested only while currentPage does not pass lastPage. Both network paths use one pattern:
 * take the view model's repository, make a fresh LiveData with ViewUtils.createObservable, enqueue
 * the API call with a callback that feeds that LiveData, and observe it with a listener bound to
 * this activity. When offline, a snackbar or toast replaces the request, and the snackbar listener
 * carries the same arguments so the call can be repeated.
 */
package com.brasano.prnondemand.views.facility;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.ClinicianFeedbackAdapter;
import com.brasano.prnondemand.models.post_models.RateClinicianPostModel;
import com.brasano.prnondemand.models.response_models.rateClinician.PendingRate;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.RateClinicianCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.ClinicianFeedbackAdapterListener;
import app.facility.listeners.ClinicianFeedbackObserver;
import app.facility.listeners.ClinicianFeedbackRateListener;
import app.facility.listeners.ClinicianFeedbackResponseObserver;
import app.facility.listeners.ClinicianFeedbackSnackbarListener;
import app.ui.EndlessScrollListener;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

@Deprecated
public class ClinicianFeedbackActivity extends BaseDrawerActivity {
    /**
     * Pages are counted from INITIAL_OFFSET + 1, so the first page requested is 1, which
     * loadFeedbackPage treats as the initial load.
     */
    public static final int INITIAL_OFFSET = 0;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.error_message)
    public TextView error;
    @BindView(R.id.load_more_spinner)
    public CamomileSpinner loadMoreSpinner;
    @BindView(R.id.load_more)
    public FloatingActionButton loadMore;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    public ArrayList<PendingRate> pendingRates;
    public ClinicianFeedbackAdapter adapter;
    /**
     * Next page to load. lastPage starts at 0, so no page after the first is fetched until
     * lastPage is raised.
     */
    public int currentPage = INITIAL_OFFSET + 1;
    public int lastPage = INITIAL_OFFSET;


    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }

    @Override
    public String getAppName() {
        return "Clinician Feedback";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view);
        ButterKnife.bind(this, getWindow().getDecorView());
        pendingRates = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._8sdp, R.dimen._12sdp, R.dimen._8sdp, R.dimen._8sdp));
        adapter = new ClinicianFeedbackAdapter(this, pendingRates);
        recyclerView.setAdapter(adapter);
        // Example: the first onLoadMore moves currentPage from 1 to 2. With lastPage still 0, the
        // check 2 <= 0 fails and no request is made, yet currentPage stays at 2.
        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                currentPage += 1;
                if (currentPage <= lastPage) {
                    loadFeedbackPage(currentPage);
                }
            }
        });
        loadFeedbackPage(currentPage);
        // The adapter listener is set after the first request is enqueued; that request's result
        // comes back through its observer, not through this call.
        adapter.listener = new ClinicianFeedbackAdapterListener(this);
    }

    /**
     * Page 1 uses the activity-wide loading indicator, while later pages use the spinner below the
     * list. Each call creates its own LiveData and observer and hands the page number to that
     * observer.
     */
    public final void loadFeedbackPage(int page) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (page == 1) {
                showLoading();
            } else {
                loadMoreSpinner.start();
                loadMoreSpinner.setVisibility(View.VISIBLE);
            }
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.getRateClinicianList(page).enqueue(new RateClinicianCallback(repository, liveData));
            // Observing with this activity as lifecycle owner ties the observer to the activity's
            // lifecycle.
            liveData.observe(this, new ClinicianFeedbackObserver(this, page));
        }
        else {
            // Offline on page 1, a snackbar is shown whose listener holds the same page. A later
            // page instead shows a toast, stops and hides the spinner, and shows the load-more
            // button again.
            if(page == 1){
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(recyclerView, new ClinicianFeedbackSnackbarListener(this, page));
            }else{
                AppUtils.showToastResource(this, R.string.no_internet);
                loadMoreSpinner.stop();
                loadMoreSpinner.setVisibility(View.GONE);
                loadMore.show();
            }
        }
    }

    /**
     * Sends one rating. pos and the post model are passed to the response observer, or when
     * offline to the snackbar listener, so either one works with the same row and rating.
     */
    public final void rateClinician(int pos, RateClinicianPostModel rateClinicianPostModel) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.completeClinicianRating(rateClinicianPostModel).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new ClinicianFeedbackResponseObserver(this, pos, rateClinicianPostModel));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(recyclerView, new ClinicianFeedbackRateListener(this, pos, rateClinicianPostModel));
        }
    }
}
