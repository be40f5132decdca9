/*
 * Lists clinician credentials filtered by name and a date range, loaded page by page. postModel
 * holds the filter and is sent with every request. The done button, the date picker listener, the
 * paging listener and the swipe-refresh listener all lead into loadCredentials with a page number
 * and that model. Page 1 starts a fresh list and shows the main loading state, while later pages
 * use the spinner under the list. The date labels also feed the filter: the picker is opened from
 * them, parsed with the same MM/dd/yyyy pattern used to fill them.
 */
package com.brasano.prnondemand.views.facility;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.CredentialsAdapter;
import com.brasano.prnondemand.models.post_models.CredentialsPostModel;
import com.brasano.prnondemand.models.response_models.FACredntials.CredentialsData;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.shift.picker.RangeDatePickerBottomSheet;
import app.facility.listeners.CredentialAdapterListener;
import app.facility.listeners.CredentialDateRangeListener;
import app.facility.listeners.CredentialDoneFabWatcher;
import app.facility.listeners.CredentialEditorActionListener;
import app.facility.listeners.CredentialLoadObserver;
import app.facility.listeners.CredentialNameWatcher;
import app.facility.listeners.CredentialPagingListener;
import app.facility.listeners.CredentialRetryListener;
import app.facility.listeners.CredentialSwipeRefreshListener;
import app.ui.EndlessScrollListener;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class CredentialActivity extends BaseDrawerActivity {
    @BindView(R.id.name)
    public AppCompatEditText name;
    @BindView(R.id.error_message)
    public TextView errorMessage;
    @BindView(R.id.done_fab)
    public FloatingActionButton doneFab;
    @BindView(R.id.start_date)
    public TextView startDate;
    @BindView(R.id.end_date)
    public TextView endDate;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.load_more_spinner)
    public CamomileSpinner loadMoreSpinner;
    @BindView(R.id.load_more)
    public FloatingActionButton loadMoreFAB;
    @BindView(R.id.parent)
    public ConstraintLayout parent;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.filter_layout)
    public CardView filterLayout;

    /**
     * Page counter for loadCredentials, where 1 marks a fresh load.
     */
    public int currentPage = 1;
    public int lastPage = 0;
    public CredentialsAdapter adapter;
    public ArrayList<CredentialsData> credentials;
    /**
     * Kept in a field so a new search can reset its previousTotal.
     */
    public EndlessScrollListener endlessScrollListener;

    /**
     * Set back to true on every onResume, including the first one after onCreate.
     */
    public boolean shouldRefresh = true;
    public CredentialsPostModel postModel;

    @Override
    public String getAppName() {
        return getString(R.string.credentials);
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
        setContentView(R.layout.activity_credential);
        ButterKnife.bind(this, getWindow().getDecorView());

        credentials = new ArrayList<>();

        // The filter starts with an empty name and two dates formatted as MM/dd/yyyy. onClick
        // parses the labels back with that same pattern, so the two must stay in step.
        postModel = new CredentialsPostModel("", AppUtils.formatOffsetDate(this, "MM/dd/yyyy", 0, -1),
                AppUtils.formatOffsetDate(this, "MM/dd/yyyy", 0, 0));

        startDate.setText(postModel.getStartDate());
        endDate.setText(postModel.getEndDate());

        adapter = new CredentialsAdapter(this, credentials);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._12sdp, R.dimen._8sdp));
        recyclerView.setAdapter(adapter);

        // The first page is requested before the scroll listener is attached.
        loadCredentials(currentPage, postModel);

        recyclerView.addOnScrollListener(endlessScrollListener = new CredentialPagingListener(this));
        // The keyboard's action key is set to Done; its press goes to the editor action listener
        // attached below.
        name.setImeOptions(EditorInfo.IME_ACTION_DONE);
        name.addTextChangedListener(new CredentialDoneFabWatcher(this));
        name.setOnEditorActionListener(new CredentialEditorActionListener(this));
        adapter.listener = new CredentialAdapterListener(this);
        name.addTextChangedListener(new CredentialNameWatcher(this));
        swipeRefreshLayout.setOnRefreshListener(new CredentialSwipeRefreshListener(this));
    }

    /**
     * offset is the page number; 1 means the first page.
     */
    public final void loadCredentials(int offset, CredentialsPostModel postModel) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            errorMessage.setVisibility(View.GONE);
            // On page 1 the loading overlay is skipped while a pull-to-refresh is running, so only
            // one indicator shows.
            if (offset == 1) {
                // if swipe refresh layout is not loading
                if (!swipeRefreshLayout.isRefreshing()) {
                    showLoading();
                }
            } else {
                // For later pages the load-more button is hidden while the spinner runs.
                loadMoreFAB.hide();
                loadMoreSpinner.setVisibility(View.VISIBLE);
                loadMoreSpinner.start();
            }

            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.getClinicianCredentials(offset, postModel).enqueue(new LiveDataCallback<>(repository, liveData));
            // The observer receives the same filter and page number that were sent.
            liveData.observe(this, new CredentialLoadObserver(this, postModel, offset));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new CredentialRetryListener(this, offset, postModel));
            // Offline, the refresh indicator is stopped because no response will end it. The
            // snackbar listener holds the same offset and filter so the request can be repeated.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.done_fab, R.id.start_date, R.id.end_date, R.id.load_more, R.id.end_date_layout, R.id.start_date_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts a new search: the typed name goes into the filter, paging restarts at 1, the
            // list is emptied and previousTotal is reset to 0 so the scroll listener counts from
            // an empty list again.
            case R.id.done_fab:
                postModel.setName(String.valueOf(name.getText()));
                currentPage = 1;
                credentials.clear();
                endlessScrollListener.previousTotal = 0;
                loadCredentials(currentPage, postModel);
                break;
            case R.id.end_date:
            case R.id.end_date_layout:
            case R.id.start_date:
            case R.id.start_date_layout:
                // Both dates are parsed from the labels. The last argument is 0 for a start-date
                // tap and 1 for an end-date tap; for example, tapping end_date_layout passes 1.
                RangeDatePickerBottomSheet rangeDatePickerBottomSheet = RangeDatePickerBottomSheet.newInstance(
                        AppUtils.parseCalendar("MM/dd/yyyy", startDate.getText()),
                        AppUtils.parseCalendar("MM/dd/yyyy", endDate.getText()),
                        view.getId() == R.id.start_date || view.getId() == R.id.start_date_layout ? 0 : 1);
                rangeDatePickerBottomSheet.show(getSupportFragmentManager(), "");
                // The picker's result comes back through CredentialDateRangeListener, attached to
                // this instance.
                rangeDatePickerBottomSheet.listener = new CredentialDateRangeListener(this);
                break;
            case R.id.load_more:
                // Requests currentPage again with the current filter; neither value is changed
                // here.
                loadCredentials(currentPage, postModel);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        shouldRefresh = true;
    }
}
