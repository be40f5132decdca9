/*
 * Clinician profile screen: a vertical list of BaseModel rows inside a swipe-to-refresh container,
 * filled from the dashboard API. onCreate shares one items list with CL_ProfileAdapter, starts
 * refreshDashboard, then connects the adapter callbacks and the swipe listener to small listener
 * objects that hold this activity. Each network action builds a fresh MutableLiveData from the
 * view model's ApiRepository and enqueues the call with a callback given that LiveData. An
 * observer tied to this activity's lifecycle then handles the result. Picked pictures return
 * through onActivityResult, are size-checked and uploaded, and then onProfilePictureChosen updates
 * the first row and UserPrefs.
 */
package com.brasano.prnondemand.views.clinician.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.post_models.CLAvailabilityPostModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.ClinicianDashboardCallbackA;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.profile.listeners.AvailabilityRetrySnackbarCallback;
import app.clinician.profile.listeners.AvailabilityToggleObserver;
import app.clinician.profile.listeners.ClinicianDashboardObserver;
import app.clinician.profile.listeners.ClinicianProfileSectionListener;
import app.clinician.profile.listeners.GeneralResponseObserver;
import app.clinician.profile.listeners.ProfileAdapterActionListener;
import app.clinician.profile.listeners.ProfileAdapterOptionListener;
import app.clinician.profile.listeners.ProfileRefreshSnackbarHandler;
import app.clinician.profile.listeners.ProfileRetrySnackbarCallback;
import app.clinician.profile.listeners.SwipeRefreshListener;
import app.ui.ImagePickerHelper;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import app.ui.helpers.ViewUtils;

import java.io.File;
import java.util.ArrayList;

public class CL_ProfileActivity extends BaseDrawerActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView mainRecyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same list instance is handed to the adapter, so changes to it show up after adapter
     * notifications. onProfilePictureChosen reads index 0.
     */
    public ArrayList<BaseModel> items;

    public CL_ProfileAdapter adapter;
    public ImagePickerHelper imageHelper;

    /**
     * onActivityResult calls uploadPicture on this sheet, so it must be set before a picker result
     * comes back.
     */
    public UpdateProfilePictureOptionsBS pictureOptionsSheet;

    public ClinicianDashboard clinicianDashboard;
    public ClinicianDetails clinicianDetails;

    public LinearLayoutManager layoutManager;

    /**
     * When true, refreshDashboard does not call showLoading again.
     */
    public boolean progressShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Defaults
        items = new ArrayList<>();
        imageHelper = new ImagePickerHelper(this);

        // Initialise adapter & layout manager
        adapter = new CL_ProfileAdapter(this,items);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // Set up recycler view
        mainRecyclerView.setLayoutManager(layoutManager);
        mainRecyclerView.setAdapter(adapter);

        // The request is only enqueued here, and its result reaches ClinicianDashboardObserver
        // later. The callbacks below are assigned after this call returns.
        refreshDashboard();

        // Local alias of the field. It is the same adapter object the recycler uses.
        CL_ProfileAdapter adapter = this.adapter;
        adapter.activityCallback = new ActivityCallbackImpl(this);

        adapter.dataCallback = new ProfileAdapterActionListener(this);

        adapter.itemCallback = new ProfileAdapterOptionListener(this);

        adapter.timeSlotListener = new ClinicianProfileSectionListener(this);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /**
     * Online, shows loading, calls getChangePaymentDetails and hands the result to
     * GeneralResponseObserver. Offline, shows the no-internet snackbar, whose retry is
     * ProfileRetrySnackbarCallback. Each call observes a new LiveData, so observers never stack on
     * a single source.
     */
    public final void loadProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository authRepository = getViewModel().repository;
            MutableLiveData dashboardResponse = ViewUtils.createObservable(authRepository);
            authRepository.apiService.getChangePaymentDetails().enqueue(new GeneralResponseCallbackOne(authRepository, dashboardResponse));
            dashboardResponse.observe(this, new GeneralResponseObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainRecyclerView, new ProfileRetrySnackbarCallback(this));
        }
    }

    /**
     * Online, first dismisses any earlier no-internet or server-error snackbar, so a successful
     * retry clears them, then fetches the dashboard for ClinicianDashboardObserver. Offline, stops
     * both the loading dialog and the swipe spinner so neither stays visible, then offers a retry
     * through ProfileRefreshSnackbarHandler.
     */
    public final void refreshDashboard() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();
            SnackbarHelper.getInstance(this).dismissServerErrorSnackbar();
            if (!progressShown) showLoading();
            ApiRepository authRepository = getViewModel().repository;
            MutableLiveData calendarResponse = ViewUtils.createObservable(authRepository);
            authRepository.apiService.getClinicianDashboard().enqueue(new ClinicianDashboardCallbackA(authRepository, calendarResponse));
            calendarResponse.observe(this, new ClinicianDashboardObserver(this));
        } else {
            dismissLoadingDialog();
            swipeRefreshLayout.setRefreshing(false);
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainRecyclerView, new ProfileRefreshSnackbarHandler(this));
        }
    }

    /**
     * Expects items to hold at least one entry. A null file clears the picture in the first item
     * (only when it is a ClinicianDetails) and in UserPrefs. adapter.notifyItemChanged(0) runs either way.
     */
    public final void onProfilePictureChosen(File file) {
        if (items.get(0)  instanceof ClinicianDetails){
            if(file == null) {
                ((ClinicianDetails) items.get(0)).setPicture(null);
            } else {
                ((ClinicianDetails) items.get(0)).setPicture(file.getAbsolutePath());
            }
        }
        adapter.notifyItemChanged(0);
        if(file == null) {
            UserPrefs.getInstance(this).setPicture(null);
        } else {
            UserPrefs.getInstance(this).setPicture(file.getAbsolutePath());
        }
        refreshUi();
    }

    /**
     * Sends one day's availability, built from the status, day name, start and end held in items.
     * AvailabilityToggleObserver gets both the switch and the Availability so it can react to the
     * server's answer.
     */
    public final void updateAvailability(SwitchCompat availabilityToggle, Availability items) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            CLAvailabilityPostModel availabilityPostModel = new CLAvailabilityPostModel(
                    items.getStatus(),
                    items.getDayName(),
                    items.getDayStart(),
                    items.getDayEnd()
            );
            showLoading();
            ApiRepository authRepository = getViewModel().repository;
            MutableLiveData generalResponse = ViewUtils.createObservable(authRepository);
            authRepository.apiService.postDailyAvailability(availabilityPostModel).enqueue(new GeneralResponseCallbackOne(authRepository, generalResponse));
            generalResponse.observe(this, new AvailabilityToggleObserver(this, availabilityToggle, items));
        } else {
            // Offline, the switch is set to the negation of getDayStatus(): a day status of true
            // leaves it unchecked. A null switch is skipped. The retry callback keeps the switch
            // and the item so the same post can be sent again.
            if (availabilityToggle != null) availabilityToggle.setChecked(!items.getDayStatus());
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainRecyclerView, new AvailabilityRetrySnackbarCallback(this, availabilityToggle, items));
        }
    }

    /**
     * Handles both picture sources: request 1001 reads the helper's compressed photo, and request
     * 1002 compresses the Uri returned in data. Files strictly under 10 MB are uploaded, and when
     * uploadPicture runs its completion the picture is applied locally. For example, 9.5 MB
     * uploads, while 10.0 MB shows the limit dialog with 10.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                File photo = imageHelper.getCompressedPhoto();
                if (photo != null) {
                    if (imageHelper.getFileSizeInMb(photo) < 10.0f) {
                        pictureOptionsSheet.uploadPicture(photo, () -> onProfilePictureChosen(photo));
                    } else {
                        AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_upload, 10L));
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.some_thing_went_wrong_with_image));
                }
            } else if (requestCode == 1002) {
                // Dereferences data, so an OK result for request 1002 must carry an Intent.
                File file = imageHelper.getCompressedFileFromUri(data.getData());
                if (file != null) {
                    if (imageHelper.getFileSizeInMb(file) < 10.0f) {
                        pictureOptionsSheet.uploadPicture(file, () -> onProfilePictureChosen(file));
                    } else {
                        AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_upload, 10L));
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.some_thing_went_wrong_with_image));
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1001) {
            AppUtils.showToast(this, getString(R.string.some_thing_went_wrong_with_image));
        }
    }

    @Override
    public boolean hasNavigationDrawer() {
        Intent intent = getIntent();
        if (intent != null) {
            // The drawer is hidden only when the "source" extra equals "from_inbox". A missing
            // extra gives null, which does not match, so the drawer is shown.
            return !"from_inbox".equals(intent.getStringExtra("source"));
        }
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        return getString(R.string.my_profile);
    }

    /**
     * Lets the adapter's working-hour listener reach this screen to open the time picker.
     */
    public static final class ActivityCallbackImpl implements CL_ProfileAdapter.ActivityCallback {
        public final CL_ProfileActivity activity;

        public ActivityCallbackImpl(CL_ProfileActivity activity) {
            this.activity = activity;
        }
    }
}
