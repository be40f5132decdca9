package com.brasano.prnondemand.views.facility;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.FacilityProfileItemListener;
import app.facility.listeners.ProfileAdapterHandler;
import app.facility.listeners.ProfileAdapterListener;
import app.facility.listeners.ProfileClickListener;
import app.facility.listeners.ProfileLifecycleHolder;
import app.facility.listeners.ProfileRecyclerClickHandler;
import app.facility.listeners.ProfileRefreshObserver;
import app.facility.listeners.ProfileResponseObserver;
import app.facility.listeners.ProfileSnackbarRetry;
import app.facility.listeners.ProfileSwipeRefreshListener;
import app.ui.ImagePickerHelper;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import app.ui.helpers.ViewUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the facility profile and lets the user update the profile picture.
 */
public class FA_ProfileActivity extends BaseDrawerActivity {

    /**
     * Position of the profile detail item in the list.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * The array list holding all our models for the adapter.
     */
    public ArrayList<BaseModel> items;

    /**
     * This adapter will help handle the data for the profile.
     */
    public FacilityProfileAdapter adapter;

    /**
     * The facility profile response.
     */
    public FacilityProfileResponseModel profileResponse;

    /**
     * The facility profile detail.
     */
    public FacilityProfileDetail profileDetail;

    /**
     * While true, loading the profile does not show the loading view.
     */
    public boolean isLoading = false;

    /**
     * Image Picker helper provides the taken or picked picture file and its size.
     */
    public ImagePickerHelper imagePicker;

    /**
     * Reference to the update profile picture bottom sheet options fragment
     */
    public UpdateProfilePictureOptionsBS pictureOptionsSheet;

    /**
     * The swipe refresh layout will provide an option to refresh the current the data
     */
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is the main recycler view that will hold al the items along with the facility profile
     * information.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mainRecyclerView;


    @Override
    public String getAppName() {
        return getString(R.string.profile);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        // The drawer is shown unless the "source" extra is "from_inbox"; a missing extra or a
        // missing intent keeps it.
        Intent intent = getIntent();
        if (intent != null) {
            String source = intent.getStringExtra("source");
            // The drawer is enabled unless the source is the inbox
            return !"from_inbox".equals(source);
        }
        return true;
    }

    /**
     * Loads the facility profile, or shows the no internet snackbar when offline.
     */
    public final void loadProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Both snackbars are dismissed before a new request, so no old notice stays over the
            // new data.
            SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();
            SnackbarHelper.getInstance(this).dismissServerErrorSnackbar();

            // When isLoading is true, the loading view is skipped; this method never changes the
            // flag.
            if (!isLoading)
                showLoading();

            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            // FacilityProfileCallback posts the result into liveData, and ProfileResponseObserver
            // handles it.
            repository.apiService.getFacilityProfile().enqueue(new LiveDataCallback<>(repository, liveData));
            liveData.observe(this, new ProfileResponseObserver(this));

        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(mainRecyclerView, new ProfileSnackbarRetry(this));
            // When offline, the refresh indicator is stopped so that it does not keep spinning
            // with no request pending.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Updates the profile picture in the list and in the stored user data.
     *
     * @param file The File that holds the picture to update, or null to clear it
     */
    public final void updatePicture(File file) {
        // items must not be empty, since position 0 is read. The picture is changed in the list
        // only when that first item is a FacilityProfileDetail. The stored picture below is
        // updated either way.
        if (items.get(DEFAULT_POSITION) instanceof FacilityProfileDetail) {
            FacilityProfileDetail detail = (FacilityProfileDetail) items.get(DEFAULT_POSITION);
            if (file != null)
                detail.setPicture(file.getAbsolutePath());
            else
                detail.setPicture(null);
        }

        adapter.notifyItemChanged(DEFAULT_POSITION);

        // The stored user picture gets the same path as the list item, and null clears it.
        if (file != null) {
            UserPrefs.getInstance(this).setPicture(file.getAbsolutePath());
        } else {
            UserPrefs.getInstance(this).setPicture(null);
        }

        refreshUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Setting the items to hold the profile response
        items = new ArrayList<>();
        // Live data shared with the admin text schedule listener
        MutableLiveData liveDataObserver = new MutableLiveData<>();

        adapter = new FacilityProfileAdapter(this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false
        );
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mainRecyclerView.setLayoutManager(layoutManager);
        mainRecyclerView.setAdapter(adapter);
        mainRecyclerView.setHasFixedSize(true);

        // This will load the profile for the first time
        loadProfile();

        // onActivityResult relies on this helper for both picture request codes.
        imagePicker = new ImagePickerHelper(this);

        // Adding a click listener to already present adapter
        adapter.baseRateListener = new FacilityProfileItemListener(this);

        // Setting the building radius change listener
        adapter.buildingRadiusListener = new ProfileClickListener(this);

        // Listener to show the item on radius on map
        adapter.radiusOnMapListener = new ProfileAdapterListener(this);

        // Setting the listener for the admin text schedule
        adapter.adminTextScheduleListener = new ProfileLifecycleHolder(this, liveDataObserver);

        liveDataObserver.observe(this, new ProfileRefreshObserver(this));

        // Making sure swipe refresh listener observes if the user wants to
        // reload the profile
        swipeRefreshLayout.setOnRefreshListener(new ProfileSwipeRefreshListener(this));

        adapter.preferenceListener = new ProfileRecyclerClickHandler(this);

        adapter.shiftDefinitionListener = new ProfileAdapterHandler(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 1001 takes the photo from imagePicker, and 1002 takes the file from the returned
            // Uri. Both then follow the same size check.
            if (requestCode == 1001) {
                File file = imagePicker.getCompressedPhoto();
                if (file != null) {
                    float fileSizeInMb = imagePicker.getFileSizeInMb(file);
                    // Files of 10 MB or more are refused, so 10.0 itself is refused and a 12.5 MB
                    // file shows the info dialog. The limit 10 also fills in the message.
                    if (fileSizeInMb < 10.0F) {
                        // The list and the stored picture change only once the upload callback
                        // runs.
                        pictureOptionsSheet.uploadPicture(file, () -> updatePicture(file));
                    } else {
                        AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_upload, 10L));
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.some_thing_went_wrong_with_image));
                }
            } else if (requestCode == 1002) {
                File file = imagePicker.getCompressedFileFromUri(data.getData());
                if (file != null) {
                    float fileSizeInMb = imagePicker.getFileSizeInMb(file);
                    if (fileSizeInMb < 10.0F) {
                        pictureOptionsSheet.uploadPicture(file, () -> updatePicture(file));
                    } else {
                        AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_upload, 10L));
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.some_thing_went_wrong_with_image));
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled 1001 shows the image error, while a cancelled 1002 shows nothing.
            if (requestCode == 1001) {
                AppUtils.showToast(this,
                        getString(R.string.some_thing_went_wrong_with_image));
            }
        }
    }
}
