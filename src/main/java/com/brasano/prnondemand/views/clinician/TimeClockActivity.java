/*
 * Runs the time clock screen for one shift: it loads the job for the intent's invite id, checks
 * the device's fix against the facility radius, and offers punch in or out, break toggling and
 * timesheet upload or viewing. Every server action follows the same shape. It checks the network,
 * shows loading, enqueues the call with a callback that posts into a fresh MutableLiveData, and
 * observes that data with an observer class built from the same argument. When offline, a
 * no-internet snackbar gets a retry listener carrying that argument instead. The calls share
 * jobStatus, location and gpsState, so the job must be loaded before punching, GPS status updates
 * or uploads. shiftChanged and breakChanged decide the result handed back on exit.
 */
package com.brasano.prnondemand.views.clinician;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import com.afollestad.materialdialogs.MaterialDialog;
import app.shifts.AppUtils;
import app.location.LocationClient;
import app.ui.DialogActionCallback;
import app.ui.ErrorLogger;
import app.core.main.util.GpsInfoPositiveCallback;
import app.ui.FinishActivityOnClick;
import app.ui.NetworkUtils;
import app.ui.OpenLocationOnClick;
import app.ui.SnackbarHelper;
import app.ui.TimeClockHolder;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.BreakResponseCallback;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.ProfilePictureOptionsListener;
import app.clinician.callbacks.TimeClockBreakObserver;
import app.clinician.callbacks.TimeClockBreakToggleObserver;
import app.clinician.callbacks.TimeClockDelayedRunnable;
import app.clinician.callbacks.TimeClockDismissListener;
import app.clinician.callbacks.TimeClockFileRetryListener;
import app.clinician.callbacks.TimeClockJobObserver;
import app.clinician.callbacks.TimeClockJobStateObserver;
import app.clinician.callbacks.TimeClockJobStateRetryListener;
import app.clinician.callbacks.TimeClockJobStateObserver2;
import app.clinician.callbacks.TimeClockReasonRetry;
import app.clinician.callbacks.TimeClockStateUpdateAction;
import app.clinician.callbacks.TimeClockStringActionListener;
import app.clinician.callbacks.TimeClockStringRetryListener;
import app.clinician.callbacks.TimeClockUploadObserver;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TimeClockActivity extends BaseDrawerActivity {

    /**
     * Values stored in gpsState and passed to updateGpsStatus; GPS_STATUS_NONE is only the
     * starting value, and updateGpsStatus has no case for it.
     */
    public static final int GPS_STATUS_NONE = 0, GPS_STATUS_SEARCHING = 1, GPS_STATUS_SEARCH_SUCCESS = 2, GPS_STATUS_SEARCH_FAILED = 3;
    @BindView(R.id.gps_status)
    public TextView gpsStatusTV;
    @BindView(R.id.parent)
    public NestedScrollView parent;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.shift_time)
    public TextView shiftTime;
    @BindView(R.id.walk)
    public ImageView walk;
    @BindView(R.id.door)
    public ImageView door;
    @BindView(R.id.reception)
    public ImageView reception;
    @BindView(R.id.current_time)
    public TextView currentTime;
    @BindView(R.id.job_start)
    public TextView jobStartTime;
    @BindView(R.id.punch_in)
    public TextView punchIn;
    @BindView(R.id.job_end)
    public TextView jobEndTime;
    @BindView(R.id.punch_out)
    public TextView punchOut;
    @BindView(R.id.punch_in_source)
    public TextView punchInSource;
    @BindView(R.id.punch_out_source)
    public TextView punchOutSource;
    @BindView(R.id.break_time)
    public TextView breakTimeTV;
    @BindView(R.id.work_time)
    public TextView workTime;
    @BindView(R.id.shift_action)
    public Button shiftActionButton;
    @BindView(R.id.uploadTS)
    public Button uploadTS;
    @BindView(R.id.viewTS)
    public Button viewTS;
    @BindView(R.id.ts_uploaded_date)
    public TextView tsUploadDate;
    @BindView(R.id.break_switch_layout)
    public LinearLayout breakLayout;
    @BindView(R.id.break_switch)
    public SwitchCompat breakSwitch;
    @BindView(R.id.break_status)
    public TextView breakStatus;

    /**
     * confirmShift, updateGpsStatus's success and failure cases and uploadTimesheet dereference
     * this without a null check, so they need it loaded first; handleFcmPush and
     * checkLocationInRadius test it for null.
     */
    public JobStatus jobStatus;

    public String inviteId;

    /**
     * Decides the punch path in onClick: non-null punches with GPS, null offers a manual punch. It
     * is cleared when a fix falls outside the facility radius or when the location request in
     * onActivityResult is cancelled.
     */
    public Location location;
    /**
     * The last fix that was not mocked, in range or not. Replayed when the job reloads.
     */
    public Location lastLocation;
    /**
     * requestPermissions on this is the retry used by the GPS label tap, by cancelling the
     * manual-punch dialog, and by an OK result for request code 1.
     */
    public LocationClient locationHelper;


    /**
     * Read only by onBackPressed, where breakChanged wins if both are set.
     */
    public boolean shiftChanged = false;
    public boolean breakChanged = false;




    /**
     * Interrupted and dropped in onDestroy before the activity is torn down.
     */
    public Thread thread;
    public long lastTickMillis = 0, elapsedMillis = 0;
    public int gpsState = GPS_STATUS_NONE;


    @Override
    public void handleFcmPush(FCMPushResponseModel customeNotificationModel) {
        super.handleFcmPush(customeNotificationModel);

        // Only a push whose invite id matches the loaded job and whose action is a break start or
        // stop posts the runnable; anything thrown while checking is reported, not rethrown.
        try {
            if (jobStatus != null && customeNotificationModel.getAction() != null &&
                    jobStatus.getInviteId() != null && jobStatus.getInviteId().equals(customeNotificationModel.getInviteID()))
                if ("cl_break_start".equals(customeNotificationModel.getAction()) ||
                        "cl_break_stop".equals(customeNotificationModel.getAction()))
                    new Handler().post(new TimeClockDelayedRunnable(this));
        } catch (Exception ex) {
            ErrorLogger.reportException(ex);
        }
    }

    @Override
    public String getAppName() {
        return getString(R.string.time_clock);
    }

    public void confirmShift(final boolean fromGps) {
        // Job status 4 takes the end-of-shift path and records checkOutFrom; any other value takes
        // the start path, which records checkInFrom and also sets the gps flag on the model.
        if (jobStatus.getJobStatus() == 4)
            AppUtils.showConfirmDialog(TimeClockActivity.this,
                    getString(R.string.are_sure_you_want_to_end_shift), new DialogActionCallback() {
                        @Override
                        public void onConfirm() {
                            ChangeJobStateModel changeJobStateModel = new ChangeJobStateModel(jobStatus.getInviteId());
                            if (fromGps)
                                changeJobStateModel.setCheckOutFrom("gps");
                            else
                                changeJobStateModel.setCheckOutFrom("non_gps");
                            submitPunchOut(changeJobStateModel);
                        }

                        @Override
                        public void onCancel() {
                            //NO-OP
                        }
                    });

        else
            AppUtils.showConfirmDialog(TimeClockActivity.this, getString(R.string.are_sure_you_want_to_start_shift),
                    new DialogActionCallback() {
                        @Override
                        public void onConfirm() {
                            ChangeJobStateModel changeJobStateModel = new ChangeJobStateModel(jobStatus.getInviteId());
                            if (fromGps)
                                changeJobStateModel.setCheckInFrom("gps");
                            else
                                changeJobStateModel.setCheckInFrom("non_gps");
                            changeJobStateModel.setGps(fromGps);
                            submitPunchIn(changeJobStateModel);
                        }

                        @Override
                        public void onCancel() {
                            //NO-OP
                        }
                    });

    }


    public final void loadJob(final String inviteId) {
        if (NetworkUtils.isNetworkAvailable(TimeClockActivity.this)) {
            // The observer is registered with the activity as lifecycle owner and gets the invite
            // id, so it can tie the response to this request.
            showLoading();
            getViewModel().fetchJobDetail(inviteId).observe(TimeClockActivity.this, new TimeClockJobObserver(TimeClockActivity.this, inviteId));
        } else {
            // Offline, the retry listener carries the same invite id, and the loading dialog is
            // dismissed since no request is in flight.
            SnackbarHelper.getInstance(TimeClockActivity.this)
                    .showNoInternetSnackbar(parent, new TimeClockReasonRetry(TimeClockActivity.this, inviteId));
            dismissLoadingDialog();
        }
    }

    /**
     * Needs the job's facility coordinates, so with no job loaded the screen is simply backed out
     * of.
     */
    public final void checkLocationInRadius(Location currentLocation) {
        if (jobStatus != null) {
            //get event lat lng
            LatLng facilityLatLng = jobStatus.getFacilityLatLng();
            Location destinationLocation = new Location("end");
            destinationLocation.setLatitude(facilityLatLng.latitude);
            destinationLocation.setLongitude(facilityLatLng.longitude);

            // distanceTo gives meters. With a radius of 100, a fix 150 m away is out of range,
            // while one 80 m or exactly 100 m away counts as inside.
            double distance = currentLocation.distanceTo(destinationLocation);

            //if radius is in range or not
            if (distance > jobStatus.getBuildingRadius()) {
                // Out of range, the fix is not kept in location, so a later shift tap takes the
                // manual-punch path; the rejected fix still reaches the dialog through the holder.
                location = null; //set location to null because we are out of radius range
                String infoAddress = getString(R.string.you_should_be_in_fa_radius);
                // Gives the dialog's buttons both the activity and the rejected fix.
                TimeClockHolder target = new LocationHolder(this, currentLocation);
                // the GPS info dialog is only shown while the window is visible
                if (getWindow().getDecorView().getRootView().isShown()) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.customView(R.layout.layout_gps_info_dialog, true);
                    builder.backgroundColor(getResources().getColor(R.color.white));
                    // Not cancelable, so the user must choose Yes or No.
                    builder.cancelable(false);
                    builder.canceledOnTouchOutside(false);
                    builder.positiveText(getString(R.string.yes));
                    builder.positiveColor(getResources().getColor(R.color.red));
                    builder.negativeText(getString(R.string.no));
                    builder.negativeColor(getResources().getColor(R.color.black));
                    builder.onPositive(new GpsInfoPositiveCallback(target));
                    builder.onNegative(new FinishActivityOnClick(target));
                    MaterialDialog dialog = builder.build();
                    View customView = dialog.getCustomView();
                    TextView textView = (TextView) customView.findViewById(R.id.text);
                    textView.setText(infoAddress);
                    // setJustificationMode exists only from API 26; the value 1 is inter-word
                    // justification.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 26) {
                        textView.setJustificationMode(1);
                    }
                    Button seeLocationButton = (Button) customView.findViewById(R.id.see_your_location);
                    if (sdkInt >= 26) {
                        seeLocationButton.setJustificationMode(1);
                    }
                    seeLocationButton.setOnClickListener(new OpenLocationOnClick(target));
                    dialog.show();
                }
                // The door icon reverts to its plain drawable, while the in-range branch colors
                // both the walk and door icons.
                door.setImageResource(R.drawable.ic_door);
            } else {
                // Only gpsState changes here; the GPS label and button text are set separately
                // through updateGpsStatus.
                gpsState = GPS_STATUS_SEARCH_SUCCESS;
                walk.setImageResource(R.drawable.ic_walking_woman_colored);
                door.setImageResource(R.drawable.ic_door_colored);
            }

        } else {
            onBackPressed();
        }
    }

    public final void submitPunchOut(final ChangeJobStateModel logoutModel) {
        if (NetworkUtils.isNetworkAvailable(TimeClockActivity.this)) {
            showLoading();
            final ApiRepository repository = getViewModel().repository;
            // A new LiveData per request means the observer sees only this call's response.
            final MutableLiveData liveData = new MutableLiveData();
            repository.apiService.endJob(logoutModel).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            // The observer gets the same model that was sent, so its handling can refer back to
            // the punch-out request.
            liveData.observe(TimeClockActivity.this, new TimeClockJobStateObserver(TimeClockActivity.this, logoutModel));

        } else {
            // Offline, the snackbar's retry keeps the same model, so retrying sends the same
            // checkOutFrom value.
            SnackbarHelper.getInstance(TimeClockActivity.this)
                    .showNoInternetSnackbar(parent, new TimeClockStateUpdateAction(TimeClockActivity.this, logoutModel));
        }
    }

    public final void submitPunchIn(final ChangeJobStateModel loginModel) {
        if (NetworkUtils.isNetworkAvailable(TimeClockActivity.this)) {
            showLoading();
            final ApiRepository repository = getViewModel().repository;
            final MutableLiveData liveData = new MutableLiveData();
            repository.apiService.startJob(loginModel).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            // The punch-in response goes to a different observer class than punch-out, built from
            // the punch-in model.
            liveData.observe(TimeClockActivity.this, new TimeClockJobStateObserver2(TimeClockActivity.this, loginModel));
        } else {
            SnackbarHelper.getInstance(TimeClockActivity.this)
                    .showNoInternetSnackbar(
                            parent,
                            new TimeClockJobStateRetryListener(TimeClockActivity.this, loginModel)
                    );
        }
    }

    /**
     * The label is made visible for any status; GPS_STATUS_NONE or an unknown value changes
     * nothing else.
     */
    public final void updateGpsStatus(int status) {
        gpsStatusTV.setVisibility(View.VISIBLE);
        switch (status) {
            case GPS_STATUS_SEARCHING:
                gpsState = GPS_STATUS_SEARCHING;
                // The shift button is hidden while a search runs, so no punch can start until the
                // search succeeds or fails.
                shiftActionButton.setVisibility(View.GONE);
                gpsStatusTV.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_gps_searching), null, null, null);
                gpsStatusTV.setText(getString(R.string.gps_searching));
                gpsStatusTV.setBackgroundColor(getResources().getColor(R.color.yellow));
                break;
            case GPS_STATUS_SEARCH_SUCCESS:
                gpsState = GPS_STATUS_SEARCH_SUCCESS;
                gpsStatusTV.setText(getString(R.string.gps_fetched));
                gpsStatusTV.setBackgroundColor(getResources().getColor(R.color.green));
                gpsStatusTV.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_gps_searched), null, null, null);
                shiftActionButton.setVisibility(View.VISIBLE);
                // Job status 4 shows the punch-out wording, other values punch-in, mirroring the
                // split in confirmShift.
                if (jobStatus.getJobStatus() == 4) {
                    shiftActionButton.setText(getString(R.string.punch_out));
                    walk.setImageResource(R.drawable.ic_walking_woman_colored);
                } else //means start shift is written
                    shiftActionButton.setText(getString(R.string.punch_in));
                break;
            case GPS_STATUS_SEARCH_FAILED:
                gpsState = GPS_STATUS_SEARCH_FAILED;
                shiftActionButton.setVisibility(View.VISIBLE);
                gpsStatusTV.setText(
                        getString(R.string.no_gps_message));
                gpsStatusTV.setBackgroundColor(
                        getResources().getColor(R.color.red));
                gpsStatusTV.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_gps_off_white_24dp), null, null, null);

                // The failure case keeps the button visible but with the without-GPS wording,
                // matching the manual path onClick takes when location is null.
                if (jobStatus.getJobStatus() == 4) {
                    //means end shift is written
                    shiftActionButton.setText(getString(R.string.punch_out_without_gps));
                    walk.setImageResource(R.drawable.ic_walking_woman_colored);
                } else //means start shift is written
                    shiftActionButton.setText(getString(R.string.punch_in_without_gps));
                break;


        }
    }

    public final void startBreak(final String inviteId) {
        if (NetworkUtils.isNetworkAvailable(TimeClockActivity.this)) {
            showLoading();
            final ApiRepository repository = getViewModel().repository;
            final MutableLiveData liveData = new MutableLiveData();
            // Break calls use BreakResponseCallback rather than the general callback used for
            // punches and uploads.
            repository.apiService.startBreak(inviteId).enqueue(new BreakResponseCallback(repository, liveData));
            liveData.observe(TimeClockActivity.this, new TimeClockBreakToggleObserver(TimeClockActivity.this, inviteId));
        } else {
            SnackbarHelper.getInstance(TimeClockActivity.this)
                    .showNoInternetSnackbar(parent, new TimeClockStringActionListener(TimeClockActivity.this, inviteId));
            // Offline, the switch's checked state is flipped back, so it does not show a break
            // change the server never received.
            breakSwitch.setChecked(!breakSwitch.isChecked());

        }
    }

    public final void stopBreak(final String inviteId) {
        if (NetworkUtils.isNetworkAvailable(TimeClockActivity.this)) {
            showLoading();
            final ApiRepository repository = getViewModel().repository;
            final MutableLiveData liveData = new MutableLiveData();
            repository.apiService.stopBreak(inviteId).enqueue(new BreakResponseCallback(repository, liveData));
            liveData.observe(TimeClockActivity.this, new TimeClockBreakObserver(TimeClockActivity.this, inviteId));
        } else {
            SnackbarHelper.getInstance(TimeClockActivity.this)
                    .showNoInternetSnackbar(parent, new TimeClockStringRetryListener(TimeClockActivity.this, inviteId));

            // Same revert as in startBreak when no request can be sent.
            breakSwitch.setChecked(!breakSwitch.isChecked());

        }
    }


    public void uploadTimesheet(final File file) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            final MultipartBody.Part body = MultipartBody.Part.createFormData("document", file.getName(), requestFile);
            final RequestBody inviteBody = RequestBody.create(MultipartBody.FORM, jobStatus.getInviteId());
            final ApiRepository repository = getViewModel().repository;
            final MutableLiveData liveData = new MutableLiveData();
            repository.apiService.uploadTimesheet(body, inviteBody).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            // The observer receives the file, and the offline retry listener carries the same
            // file, so a retry re-sends it.
            liveData.observe(TimeClockActivity.this, new TimeClockUploadObserver(TimeClockActivity.this, file));
        } else {
            SnackbarHelper.getInstance(this)
                    .showNoInternetSnackbar(parent, new TimeClockFileRetryListener(TimeClockActivity.this, file));
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1: OK restarts the search, showing the searching state and requesting
            // location again; cancelled clears location and shows the disable-GPS info dialog; any
            // other result does nothing.
            case 1:
                if (resultCode == RESULT_OK) {
                    showLoading();
                    updateGpsStatus(GPS_STATUS_SEARCHING);
                    locationHelper.requestPermissions(TimeClockActivity.this);
                } else if (resultCode == RESULT_CANCELED) {
                    location = null;
                    dismissLoadingDialog();
                    AppUtils.showInfoDialogWithCallback(TimeClockActivity.this, getString(R.string.disable_gps_message), new TimeClockDismissListener(TimeClockActivity.this));
                }
                break;
            case 111:

                // Request code 111: the picked image's Uri is read from the "path" extra only on
                // OK, decoded to a bitmap, saved to a cache file and uploaded.
                if (resultCode == RESULT_OK) {
                    final Uri userImageUri = data.getParcelableExtra("path");
                    try {
                        // You can update this bitmap to your server
                        final Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), userImageUri);
                        final File file = AppUtils.saveBitmapToCache(this, bitmap);
                        // A null file from the cache save and an IOException both end in the same
                        // retry toast, with no upload.
                        if (file != null)
                            uploadTimesheet(file);
                        else
                            AppUtils.showToast(
                                    this, getString(R.string.some_thing_went_wrong_tap_to_retry)
                            );
                    } catch (final IOException e) {
                        e.printStackTrace();
                        AppUtils.showToast(
                                this, getString(R.string.some_thing_went_wrong_tap_to_retry)
                        );
                    }
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {

        // The result must be set before super.onBackPressed finishes the activity. A break change
        // reports 111 even if the shift also changed; a shift change alone reports 101.
        if (breakChanged)
            setResult(111);
        else if (shiftChanged)
            setResult(101);
        else
            setResult(RESULT_OK);
        super.onBackPressed();
        applyBackTransition();
    }


    @OnClick({R.id.gps_status, R.id.shift_action, R.id.uploadTS, R.id.viewTS})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.gps_status:
                // Tapping the GPS label retries the location request.
                showLoading();
                locationHelper.requestPermissions(TimeClockActivity.this);
                break;
            case R.id.shift_action:
                // With a kept fix the punch goes through GPS. Without one, the failed state is
                // shown and a manual punch is offered, and declining it retries the location
                // request.
                if (location != null) {
                    confirmShift(true);
                    updateGpsStatus(GPS_STATUS_SEARCH_SUCCESS);
                } else {

                    updateGpsStatus(GPS_STATUS_SEARCH_FAILED);

                    AppUtils.showConfirmDialog(this, getString(R.string.punch_in_manually),
                            new DialogActionCallback() {
                                @Override
                                public void onConfirm() {
                                    confirmShift(false);
                                }

                                @Override
                                public void onCancel() {
                                    locationHelper.requestPermissions(TimeClockActivity.this);
                                }
                            });
                }
                break;
            case R.id.uploadTS:

                final String title = getString(R.string.ts_options);
                final Bundle bundle = new Bundle();
                bundle.putString("title", title);
                final UpdateProfilePictureOptionsBS updateBS = new UpdateProfilePictureOptionsBS();
                updateBS.setArguments(bundle);
                updateBS.show(getSupportFragmentManager(), updateBS.getTag());
                // The options listener is attached to the sheet after show is called, and is built
                // with both the activity and the sheet.
                updateBS.optionsListener = new ProfilePictureOptionsListener(TimeClockActivity.this, updateBS);

                break;
            case R.id.viewTS:
                final Intent intent = new Intent(this, ViewTimeSheetActivity.class);
                // Passes the job's timesheet value under "path" for the viewer screen.
                intent.putExtra("path", jobStatus.getTimesheet());
                startActivity(intent);
                applyForwardTransition();
                break;
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_clock);
        // Binding to the decor view fills every @BindView field before anything below touches a
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());

        final Intent intent = getIntent();
        // A missing extra or null invite id finishes the screen; finish does not end onCreate, so
        // the cache clearing below still runs.
        if (intent != null && intent.hasExtra("invite_id")) {
            inviteId = intent.getStringExtra("invite_id");
            if (inviteId != null) {
                // The content stays hidden while the job loads.
                parent.setVisibility(View.INVISIBLE); //make this invisible
                loadJob(inviteId);
            } else finish();
        } else
            finish();


        // Deletes the files directly inside the "camera" folder of the external cache.
        File folder = new File(getExternalCacheDir(), "camera"); // clear cache

        if (folder.exists() && folder.isDirectory()) {
            for (File child : folder.listFiles()) {
                child.delete();
            }
        }
    }


    @Override
    public void onDestroy() {

        // The thread is interrupted before super.onDestroy, and the field is cleared so no later
        // code sees the old thread.
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

        super.onDestroy();
    }

    /**
     * Hands the screen and the position found outside the facility radius to the actions of the
     * GPS info dialog.
     */
    public static final class LocationHolder implements TimeClockHolder {
        public final TimeClockActivity timeClockActivity;
        /**
         * The rejected fix, passed in directly because the activity's location field has already
         * been nulled by then.
         */
        public final Location location;

        public LocationHolder(TimeClockActivity timeClockActivity, Location location) {
            this.timeClockActivity = timeClockActivity;
            this.location = location;
        }
    }
}
