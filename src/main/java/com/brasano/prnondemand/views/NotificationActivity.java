/*
 * Shows a paged list of notifications and lets the user mark all of them read or delete all of
 * them. Each server action follows the same steps: check the network, show a loading state,
 * enqueue the API call on the view model's repository with a callback that posts into a fresh
 * LiveData, and observe that LiveData with an observer that receives this activity. Paging state
 * is kept in currentPage, lastPage and hasLoaded. loadNotifications, the endless scroll listener,
 * showError and handleFcmPush all read and change these fields. When offline, each action shows a
 * snackbar or a toast with a way to retry instead of calling the server.
 */
package com.brasano.prnondemand.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.NotificationAdapter;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.getNotifications.Notification;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.NotificationHandler;
import app.network.callbacks.NotificationsCallback;
import app.viewmodel.factory.AppViewModelFactory;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.callbacks.NotificationItemListener;
import app.ui.callbacks.NotificationPageRetryClickListener;
import app.ui.callbacks.NotificationRefreshListener;
import app.ui.callbacks.NotificationReloadClickListener;
import app.ui.callbacks.NotificationSnackbarDismissListener;
import app.ui.callbacks.NotificationSnackbarListener;
import app.ui.callbacks.NotificationsDeleteObserver;
import app.ui.callbacks.NotificationsLoadObserver;
import app.ui.callbacks.NotificationsMarkReadObserver;
import app.ui.DialogActionCallback;
import app.ui.EndlessScrollListener;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class NotificationActivity extends BaseDrawerActivity {

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh) public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.load_more_spinner) public CamomileSpinner loadMoreSpinner;
    @BindView(R.id.load_more) public FloatingActionButton loadMoreFAB;
    @BindView(R.id.error_message) public TextView errorMessage;
    @BindView(R.id.read_all) public TextView readAll;
    @BindView(R.id.delete_all) public TextView deleteAll;
    @BindView(R.id.constraintLayout) public ConstraintLayout parent;
    public NotificationAdapter notificationAdapter;
    public ArrayList<Notification> notifications;
    public EndlessScrollListener scrollListener;
    public NotificationHandler notificationHandler;
    /**
     * Pages start at 1. While lastPage is 0, onLoadMore never requests anything, because
     * currentPage + 1 is always at least 2.
     */
    public int currentPage = 1, lastPage = 0;
    /**
     * Decides how a page-1 load shows progress: false gives the full loading view and true gives
     * the swipe-refresh spinner. showError clears it and handleFcmPush sets it.
     */
    public boolean hasLoaded = false;

    /**
     * Both buttons share this handler. Read-all runs at once, while delete-all first asks for
     * confirmation and does nothing on cancel.
     */
    @OnClick({R.id.read_all, R.id.delete_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_all:
                markAllRead();
                break;
            case R.id.delete_all:
                AppUtils.showConfirmDialog(this,
                        getString(R.string.are_sure_you_want_to_delete_all_notifications),
                        new DialogActionCallback() {
                            @Override
                            public void onConfirm() {
                                deleteAllNotifications();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
        }
    }

    /**
     * Marks every notification read in one request. The LiveData is made fresh for each call and
     * observed with this activity as lifecycle owner, and NotificationsMarkReadObserver handles
     * the result. Offline, only a no-internet snackbar is shown.
     */
    public final void markAllRead() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.updateNotificationsMulti().enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new NotificationsMarkReadObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent,
                    new NotificationSnackbarDismissListener(this));
        }
    }

    /**
     * Same flow as markAllRead, but it removes all notifications. The result goes to
     * NotificationsDeleteObserver, and the offline snackbar uses its own listener.
     */
    public final void deleteAllNotifications() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.removeNotifications().enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new NotificationsDeleteObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent,
                    new NotificationSnackbarListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        // Binding against the decor view fills every @BindView field, so it must come before any
        // of those fields are used below.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        notifications = new ArrayList<>();
        notificationAdapter = new NotificationAdapter(this, notifications);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(
                R.dimen._12sdp, R.dimen._2sdp, R.dimen._12sdp, R.dimen._8sdp, R.dimen._6sdp));
        recyclerView.setAdapter(notificationAdapter);

        // Both bulk actions start hidden.
        readAll.setVisibility(View.GONE);
        deleteAll.setVisibility(View.GONE);

        // The first page is requested before the scroll listener exists. hasLoaded is still false
        // here, so this load uses the full loading view.
        loadNotifications(currentPage);

        scrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                // Only asks for a page that exists. For example, with lastPage 3 the listener
                // loads page 2, then page 3, then stops.
                if (currentPage + 1 <= lastPage) {
                    currentPage++;
                    loadNotifications(currentPage);
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        swipeRefresh.setOnRefreshListener(new NotificationRefreshListener(this));

        notificationAdapter.listener = new NotificationItemListener(this);

        // The handler is created once through the app's view-model factory and is scoped to this
        // activity.
        if (notificationHandler == null) {
            notificationHandler = new ViewModelProvider(this,
                    new AppViewModelFactory(getApplication(), this)).get(NotificationHandler.class);
        }
    }

    @Override
    public String getAppName() {
        return getString(R.string.notifications);
    }

    /**
     * Loads one page of the inbox. Page 1 shows the full loader on the first load and the
     * pull-to-refresh spinner after that, while later pages swap the load-more button for its
     * spinner. Old error and no-internet snackbars are dismissed first so they do not stay over
     * new content.
     */
    public final void loadNotifications(int page) {
        SnackbarHelper.getInstance(this).dismissServerErrorSnackbar();
        SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();

        if (NetworkUtils.isNetworkAvailable(this)) {
            if (page == 1) {
                if (hasLoaded) swipeRefresh.setRefreshing(true);
                else showLoading();
            } else {
                loadMoreFAB.hide();
                loadMoreSpinner.setVisibility(View.VISIBLE);
                loadMoreSpinner.start();
            }
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.getNotificationInbox(page).enqueue(new NotificationsCallback(repository, liveData));
            liveData.observe(this, new NotificationsLoadObserver(this, page));
        } else {
            // Offline, page 1 offers a retry for that page in a snackbar, and a later page falls
            // back to showError and its reload button. The refresh spinner is stopped in both
            // cases.
            if (page == 1) {
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent,
                        new NotificationPageRetryClickListener(this, page));
            } else showError(R.string.no_internet);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Shows a toast and replaces the load-more spinner with a reload button. Clearing hasLoaded
     * makes the next page-1 load show the full loading view again.
     */
    public final void showError(int resource) {
        hasLoaded = false;
        AppUtils.showToastResource(this, resource);
        loadMoreSpinner.stop();
        loadMoreSpinner.setVisibility(View.GONE);
        loadMoreFAB.show();
        loadMoreFAB.setOnClickListener(new NotificationReloadClickListener(this));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }

    /**
     * A push restarts the list from page 1. Resetting previousTotal makes the endless listener
     * count items from zero again. Setting hasLoaded to true makes the reload show the
     * swipe-refresh spinner instead of the full loader.
     */
    @Override
    public void handleFcmPush(FCMPushResponseModel notificationPushModel) {
        super.handleFcmPush(notificationPushModel);
        hasLoaded = true;
        currentPage = 1;
        scrollListener.previousTotal = 0;
        loadMoreSpinner.stop();
        loadMoreSpinner.setVisibility(View.GONE);
        loadMoreFAB.hide();
        loadNotifications(currentPage);
    }
}
