/*
 * Runs at launch and decides where the user goes next. onCreate either handles a forced logout, by
 * clearing the session and showing a logout dialog, or checks Google Play services and then asks
 * the update manager for update info. That result goes to UpdateStatusListener or
 * PlayServicesFailureListener. checkTimeZoneAndProceed sends a user with a stored session to
 * device registration after a time-zone check, and sends anyone else to login or phone sign-up.
 * registerDevice fetches a push token and passes it to TokenReceivedListener, and routeUser picks
 * a dashboard by user type. Request codes 901 and 256 return the flow through onActivityResult.
 */
package com.brasano.prnondemand.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.brasano.prnondemand.views.signup.PhoneNoActivity;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.callbacks.ClinicianDashboardObserver;
import app.ui.callbacks.FacilityDashboardObserver;
import app.ui.callbacks.PlayServicesFailureListener;
import app.ui.callbacks.SplashLogoutListener;
import app.ui.callbacks.SplashPostRetryListener;
import app.ui.callbacks.SplashRetryDialogAction;
import app.ui.callbacks.TokenReceivedListener;
import app.ui.callbacks.UpdateRequestListener;
import app.ui.callbacks.UpdateStatusListener;
import app.ui.DialogActionCallback;
import app.ui.ErrorLogger;
import app.ui.FinishOnDismiss;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;
import app.ui.UserPrefs;

public class SplashActivity extends BaseDrawerActivity {

    @BindView(R.id.parent) public ConstraintLayout parent;
    public AppUpdateManager appUpdateManager;
    public MaterialDialog logoutDialog;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Lets the layout draw behind the system bars while keeping stable insets.
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Resets the application-wide selectedPosition to 0 each time this screen is created.
        getMyApplication().selectedPosition = 0;
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("un-auth")) {
            int type = intent.getIntExtra("un-auth", -1);
            // Only 401 is acted on. An un-auth extra with any other value skips both the logout
            // dialog and the Play-services check.
            if (type == 401) {
                // The session is cleared before the dialog is shown, so it is gone even if OK is
                // never tapped. The dialog cannot be dismissed with back or by touching outside
                // it.
                UserPrefs.getInstance(this).clearSession();
                MaterialDialog.Builder builder =
                        new MaterialDialog.Builder(this)
                                .content(getText(R.string.log_out_message))
                                .contentColor(getResources().getColor(R.color.black))
                                .positiveText(getText(R.string.ok))
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .positiveColor(getResources().getColor(R.color.green))
                                .onPositive(new SplashLogoutListener(this));

                MaterialDialog dialog = builder.build();
                dialog.show();
                // Kept so onPause can close it.
                logoutDialog = dialog;
            }
        } else // if not came from auth 401 page
              {
            boolean canProceed = true;
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            // If Play services are not available, the flow stops here. A resolvable status shows
            // Google's non-cancelable fix dialog, which finishes this activity when dismissed. An
            // unresolvable status shows nothing.
            int status = apiAvailability.isGooglePlayServicesAvailable(this);
            if (status != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(status)) {
                    Dialog errorDialog = apiAvailability.getErrorDialog(this, status, 2404);
                    errorDialog.setOnDismissListener(new FinishOnDismiss(this));
                    errorDialog.setCancelable(false);
                    errorDialog.show();
                }
                canProceed = false;
            }
            if (canProceed) {
                checkForAppUpdate();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the dialog on pause keeps its window from outliving the activity.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
            logoutDialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Update info is requested again on every resume and handed to UpdateRequestListener.
        if (appUpdateManager != null) {
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(new UpdateRequestListener(this));
        }
    }

    /**
     * Relies on appUpdateManager, which is set in onCreate. Success goes to UpdateStatusListener
     * and failure goes to PlayServicesFailureListener.
     */
    public final void checkForAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new UpdateStatusListener(this));
        appUpdateInfoTask.addOnFailureListener(new PlayServicesFailureListener(this));
    }

    /**
     * A non-empty auth header means a session is stored. The device time zone is then compared
     * with the user's, and on a match the device is registered with the device zone. On a
     * mismatch, the dialog either opens date settings with request 901, whose return runs this
     * check again, or registers with the device zone anyway.
     */
    public final void checkTimeZoneAndProceed() {
        String authHeader = UserPrefs.getInstance(this).getAuthHeader();
        if (!authHeader.isEmpty()) {
            UserDateTime userDateTime = AppUtils.getUserDateTime(this);
            if (userDateTime.isTimeEqual()) {
                DevicePostModel model = new DevicePostModel();
                model.setDeviceTimeZone(userDateTime.getDeviceTimeZone());
                registerDevice(model);
            } else {
                AppUtils.showTimeZoneConflictDialog(this,
                        getString(R.string.time_zone_mismatch,
                                userDateTime.getDeviceTimeZone(), userDateTime.getUserTimeZone()),
                        new DialogActionCallback() {
                            @Override
                            public void onConfirm() {
                                Intent gotoSettings = new Intent(Settings.ACTION_DATE_SETTINGS);
                                startActivityForResult(gotoSettings, 901);
                                applyForwardTransition();
                            }

                            @Override
                            public void onCancel() {
                                DevicePostModel model = new DevicePostModel();
                                model.setDeviceTimeZone(userDateTime.getDeviceTimeZone());
                                registerDevice(model);
                            }
                        });
            }
        } else {
            // Without a session, a push payload whose action is cl_incomplete_signup opens phone
            // sign-up. Any other payload, a null payload or no payload goes to login. finish keeps
            // the splash screen out of the back stack.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("fcm_push_data")) {
                FCMPushResponseModel notificationPushModel = bundle.getParcelable(
                        "fcm_push_data");
                if (notificationPushModel != null) {
                    if ("cl_incomplete_signup".equals(notificationPushModel.getAction())) {
                        startActivity(new Intent(this, PhoneNoActivity.class));
                    } else startActivity(new Intent(this, LoginActivity.class));
                } else startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            applyForwardTransition();
            finish();
        }
    }

    /**
     * User type 2 loads the clinician dashboard, and types 1 and 3 load the facility dashboard,
     * each observed with this activity as lifecycle owner. Any other type goes to login.
     */
    public final void routeUser() {
        try {
            switch (UserPrefs.getInstance(this).getUserType()) {
                case 2:
                    getViewModel().fetchClinicianDashboard().observe(this, new ClinicianDashboardObserver(this));
                    break;
                case 1:
                case 3:
                    getViewModel().fetchFacilityDashboard().observe(this, new FacilityDashboardObserver(this));
                    break;
                default:
                    startActivity(new Intent(this, LoginActivity.class));
                    applyForwardTransition();
                    finish();
                    break;
            }
        } catch (ClassCastException e) {
            ErrorLogger.reportException(e);
            startActivity(new Intent(this, LoginActivity.class));
            applyForwardTransition();
            finish();
        }
    }

    /**
     * Online, the push token is requested, and TokenReceivedListener gets it along with model.
     * Offline, the snackbar's retry is given the same model to try again.
     */
    public final void registerDevice(DevicePostModel model) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();
            UiUtils.getPushToken(new TokenReceivedListener(this, model));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent,
                    new SplashPostRetryListener(this, model));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 901 is the date-settings request started from the time-zone dialog, so the check simply
        // runs again.
        if (requestCode == 901) {
            checkTimeZoneAndProceed();
        } else if (requestCode == 256) {
            if (resultCode != RESULT_OK) {
                AppUtils.showInfoDialogWithCallback(this,
                        "New app update is available. You can no more use this version of the app. Please update the app in order to proceed with its usage.",
                        new SplashRetryDialogAction(this));
            }
        }
    }
}
