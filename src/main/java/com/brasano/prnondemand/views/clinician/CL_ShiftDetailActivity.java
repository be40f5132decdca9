/*
 * Shows a single shift or invite and lets the clinician act on it. onCreate binds the views and
 * loads the job by invite id, taken from a JobStatus parcel in "data" or from the "invite_id"
 * extra; if neither is present, the screen closes. Each network action (load, accept, cancel
 * invite, cancel shift) either observes LiveData with an observer from app.clinician.callbacks or
 * shows a no-internet snackbar whose retry listener carries the same arguments. A matching push or
 * a time-clock result reloads the job and sets needsRefresh. onBackPressed then returns 101 so the
 * caller can refresh its list. onMapReady reads jobStatus, so it must already be set.
 */
package com.brasano.prnondemand.views.clinician;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.utils.MaskedEditText;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MarkerOptions;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.LiveDataCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.CancelReasonObserver;
import app.clinician.callbacks.ShiftDetailActionObserver;
import app.clinician.callbacks.ShiftDetailObserver;
import app.clinician.callbacks.ShiftDetailPrimaryActionListener;
import app.clinician.callbacks.ShiftDetailQueueAction;
import app.clinician.callbacks.ShiftDetailResultObserver;
import app.clinician.callbacks.ShiftDetailSnackbarAction2;
import app.clinician.callbacks.ShiftDetailStringRetryListener;
import app.ui.DialogActionCallback;
import app.ui.ErrorLogger;
import app.ui.IntentLauncher;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import app.ui.helpers.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;

@SuppressWarnings("unused")
public class CL_ShiftDetailActivity extends BaseDrawerActivity
        implements OnMapReadyCallback {

    /**
     * Job status value that, together with isReplied(), marks an invite that the clinician can
     * still withdraw; handleFcmPush and the cancel button both test it.
     */
    public static final int PENDING = 0;

    @BindView(R.id.parent) public ScrollView parent;
    @BindView(R.id.get_direction) public Button directionButton;
    @BindView(R.id.time_clock) public Button timeClock;
    @BindView(R.id.cancel_job) public Button cancelJob;
    @BindView(R.id.sms) public ImageView sms;
    @BindView(R.id.call) public ImageView call;

    @BindView(R.id.facility_name) public TextView facilityName;
    @BindView(R.id.facility_address) public TextView facilityAddress;
    @BindView(R.id.phone_number) public MaskedEditText phoneNumber;
    @BindView(R.id.day_date) public TextView dayDate;
    @BindView(R.id.job_title) public TextView jobTitle;
    @BindView(R.id.shift_id) public TextView shiftID;
    @BindView(R.id.shift_time) public TextView shiftTime;
    @BindView(R.id.rate) public TextView rate;
    @BindView(R.id.job_desc) public TextView jobDesc;
    @BindView(R.id.cardView3) public CardView jobDescCard;
    @BindView(R.id.start_time) public TextView startTime;
    @BindView(R.id.job_status) public TextView jobStatusTV;
    @BindView(R.id.buttons_layout) public ConstraintLayout buttonLayout;

    /**
     * Set once the shift is known to have changed; it decides whether onBackPressed reports 101 to
     * the caller.
     */
    public boolean needsRefresh = false;

    /**
     * Comes from the "data" parcel or is filled by the observers; it is null until then, and
     * several click branches dereference it without a check.
     */
    public JobStatus jobStatus;
    public String inviteId;
    public CountDownTimer countDownTimer;

    public Timer refreshTimer;
    public Timer pollTimer;

    /**
     * The base handler runs first, then the invite id is taken lazily from the intent. A reload
     * happens only when the loaded job is pending and replied and the push names this same invite.
     */
    @Override
    public void handleFcmPush(FCMPushResponseModel fcmPush) {
        super.handleFcmPush(fcmPush);

        // Check if there is an update push on this invite -- if so, refresh
        if (inviteId == null) {
            inviteId = this.getIntent().getStringExtra("invite_id");
        }

        if (jobStatus != null && jobStatus.getJobStatus() != null
                && jobStatus.getJobStatus() == PENDING && jobStatus.isReplied()) {
            if (inviteId.equals(fcmPush.getInviteID())) {
                // Load job status of this invite
                loadJobStatus(inviteId);
                needsRefresh = true;
            }
        }
    }

    @Override
    public String getAppName() {
        return getString(R.string.shift_detail);
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    /**
     * The same liveData is both passed to the GeneralResponseCallbackOne enqueued on the cancel
     * call and observed, so ShiftDetailResultObserver receives this request's outcome for
     * inviteId.
     */
    public final void cancelInvite(String inviteId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.cancelAppliedJob(inviteId).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(CL_ShiftDetailActivity.this,
                    new ShiftDetailResultObserver(this, inviteId));
        } else {
            SnackbarHelper.getInstance(CL_ShiftDetailActivity.this).showNoInternetSnackbar(
                    parent, new ShiftDetailStringRetryListener(this, inviteId));
        }
    }

    /**
     * Uses the view model's fetchStatus for inviteId; ShiftDetailActionObserver handles the
     * result, and offline the snackbar retries with the same id.
     */
    public final void acceptInvite(String inviteId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel().fetchStatus(inviteId).observe(CL_ShiftDetailActivity.this,
                    new ShiftDetailActionObserver(this, inviteId));
        } else {
            SnackbarHelper.getInstance(CL_ShiftDetailActivity.this).showNoInternetSnackbar(
                    parent, new ShiftDetailSnackbarAction2(this, inviteId));
        }
    }

    /**
     * Cancelling a shift starts by fetching the list of cancel conditions; CancelReasonObserver
     * takes over from there, so this method does not cancel anything itself.
     */
    public final void cancelShift() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();

            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.getCancelConditions().enqueue(new LiveDataCallback<>(repository, liveData));
            liveData.observe(CL_ShiftDetailActivity.this, new CancelReasonObserver(this));
        } else {
            SnackbarHelper.getInstance(CL_ShiftDetailActivity.this).showNoInternetSnackbar(parent,
                    new ShiftDetailPrimaryActionListener(this));
        }
    }

    public final void loadJobStatus(String inviteId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The content is hidden while loading, so stale details are not shown during a reload;
            // making it visible again is left to the observer.
            parent.setVisibility(View.GONE);
            showLoading();
            getViewModel().fetchJobDetail(inviteId).observe(CL_ShiftDetailActivity.this,
                    new ShiftDetailObserver(this, inviteId));
        } else {
            SnackbarHelper.getInstance(CL_ShiftDetailActivity.this).showNoInternetSnackbar(
                    parent, new ShiftDetailQueueAction(this, inviteId));
        }
    }

    /**
     * Needs jobStatus to be loaded. The start time is parsed as a UTC "yyyy-MM-dd HH:mm" string
     * and compared with now.
     */
    public final void showTimeUntilStart() {
        String displayTime = jobStatus.getStartDateTime();

        // get timezone from user prefs
        final UserPrefs userPrefs = UserPrefs.getInstance(this);
        TimeZone tz = TimeZone.getTimeZone(userPrefs.getUserTimeZone());

        // start date is stored in UTC
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date dateStart = format.parse(displayTime);
            if (dateStart != null) {
                Calendar toDay = Calendar.getInstance();
                toDay.setTimeZone(tz);
                // getTime returns the current instant whatever zone the Calendar has, so the
                // difference below is between two absolute instants.
                Date dateTomorrow = toDay.getTime();
                //milliseconds
                long timeDifference = dateStart.getTime() - dateTomorrow.getTime();

                //Calculates day, hour, min and second from milliseconds
                long days    = (timeDifference / (1000 * 60 * 60 * 24));
                long hours   = ((timeDifference) % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = ((timeDifference) % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = ((timeDifference) % (1000 * 60)) / 1000;
                // A difference that is a whole number of hours, including zero, shows "0".
                // Otherwise, for 90061000 ms: days 1, hours (90061000 % 86400000) / 3600000 = 1,
                // minutes 1, seconds 1, giving "01 Day(s) 01 Hr(s) 01 Min(s) 01 Sec(s)".
                if (((timeDifference) % (1000 * 60 * 60)) == 0) {
                    displayTime = String.valueOf(0);
                } else {
                    displayTime = String.format(Locale.getDefault(), "%02d", days)
                            + " Day(s) ";
                    displayTime += String.format(Locale.getDefault(), "%02d", hours) + " Hr(s) ";
                    displayTime += String.format(Locale.getDefault(), "%02d", minutes) + " Min(s) ";
                    displayTime += String.format(Locale.getDefault(), "%02d", seconds) + " Sec(s)";
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            ErrorLogger.reportException(e);
        }

        // Java's % keeps the sign, so a start in the past yields negative parts such as "-1";
        // removing every '-' shows their magnitude. If parsing failed, the raw date string reaches
        // here and loses its dashes too.
        displayTime = displayTime.replace("-", "");
        Resources res = getResources();
        startTime.setTextColor(res.getColor(R.color.red));
        startTime.setText(getString(R.string.you_are_late, displayTime));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Requires jobStatus to be loaded, because the marker and camera both use the facility
        // position.
        UiSettings settings = googleMap.getUiSettings();
        // Throws NullPointerException at once if the map gives no settings object.
        Objects.requireNonNull(settings);
        settings.setZoomControlsEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(jobStatus.getFacilityLatLng());
        markerOptions.title(jobStatus.getFacilityName());
        googleMap.addMarker(markerOptions);

        // The camera centres on the facility at zoom 16, which is street level.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(jobStatus.getFacilityLatLng(), 16f));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shift changed on the time clock screen: reload it
        if (resultCode == 101) {
            needsRefresh = true;

            Intent d = this.getIntent();
            if (d != null && d.hasExtra("data")) {
                jobStatus = d.getParcelableExtra("data");
                if (jobStatus != null) {
                    loadJobStatus(jobStatus.getInviteId());
                }
            } else if (d != null && d.hasExtra("invite_id")) {
                loadJobStatus(d.getStringExtra("invite_id"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reporting 101 is what makes CL_MyShiftsActivity refresh all its shift pages.
        if (needsRefresh) {
            setResult(101);
            finishAfterTransition();
            return;
        }
        super.onBackPressed();
    }

    @SuppressWarnings("incomplete-switch")
    @OnClick({R.id.get_direction, R.id.time_clock, R.id.cancel_job, R.id.sms, R.id.call })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_job:
                // Three cases: a pending, replied invite asks for confirmation and then withdraws
                // it; any other loaded status starts the cancel-shift flow; with no status loaded,
                // the screen just closes.
                if (jobStatus != null && jobStatus.getJobStatus() != null) {
                    if (jobStatus.getJobStatus() == PENDING && jobStatus.isReplied()) {
                        // Show dialog then fire actions
                        AppUtils.showConfirmDialog(this, getString(R.string.are_sure_you_want_to_cancel_this),
                            new DialogActionCallback() {
                                @Override
                                public void onCancel() {
                                }
                                @Override
                                public void onConfirm() {
                                    cancelInvite(jobStatus.getInviteId());
                                }
                            });
                    } else {
                        // Cancel job
                        cancelShift();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.get_direction:
                LatLng point = jobStatus.getFacilityLatLng();
                // Locale.ENGLISH keeps a dot as the decimal separator, and %f gives six decimals,
                // e.g. "daddr=40.712800,-74.006000".
                String uri = String.format(Locale.ENGLISH,
                        "http://maps.google.com/maps?daddr=%f,%f", point.latitude, point.longitude);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // The Google Maps app is tried first. If it is missing, the same URI is offered to
                // any viewer. If nothing can open it, a toast is shown and the failure is
                // reported.
                intent.setPackage("com.google.android.apps.maps");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Fall back to call all applications
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    } catch (ActivityNotFoundException ex) {
                        // No application can handle this request.
                        AppUtils.showToast(CL_ShiftDetailActivity.this,
                                "Please install a maps application");
                        ErrorLogger.reportActivityNotFound(ex);
                    }
                }
                break;
            case R.id.time_clock:
                Intent timeClockActivity = new Intent(this, TimeClockActivity.class);
                timeClockActivity.putExtra("invite_id", jobStatus.getInviteId());
                // Started for result with code 101; a result of 101 sent back lands in
                // onActivityResult and reloads this job.
                startActivityForResult(timeClockActivity,
                        101);
                applyForwardTransition();
                break;
            case R.id.sms:
                // Both contact buttons use the phone number from the loaded jobStatus; SMS and
                // dialing are delegated to IntentLauncher.
                IntentLauncher.sendSms(this, jobStatus.getPhone());
                break;
            case R.id.call:
                IntentLauncher.dialPhone(this, jobStatus.getPhone());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail_screen);
        ButterKnife.bind(this, getWindow().getDecorView());
        Intent data = this.getIntent();

        // A "data" parcel wins over "invite_id"; its invite id is used to fetch fresh details, not
        // just to display the parcel.
        if (data != null && data.hasExtra("data")) {
            jobStatus = data.getParcelableExtra("data");
            inviteId = jobStatus.getInviteId();
            loadJobStatus(inviteId);
        } else if (data != null && data.hasExtra("invite_id")) {
            inviteId = data.getStringExtra("invite_id");
            loadJobStatus(inviteId);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Each timer is stopped before the activity goes away; purge drops the cancelled tasks,
        // and the fields are cleared so they are not reused.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // suppressPushAlerts is true only between onResume and onPause, and it is set before the
        // base class runs.
        suppressPushAlerts = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        suppressPushAlerts = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
