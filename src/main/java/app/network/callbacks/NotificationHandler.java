/*
 * Routes a tapped push notification to a screen and sends notification actions back to the server.
 * routeFromPush reads pushResponse, which a caller must set first, and branches on whether
 * UserPrefs marks the user privileged: privileged users get activities from the facility package,
 * others activities from the clinician package, each picked by the push action string. When
 * activity is the SplashActivity, startDashboard first opens the role's dashboard so the target
 * screen sits on top of it, and finishIfSplash then closes the splash. submitAction posts an
 * action through ApiRepository and hands the LiveData reply to ResponseObserver, which reports
 * success through callback.
 */
package app.network.callbacks;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.application.MyApplication;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.NotificationActivity;
import com.brasano.prnondemand.views.SplashActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;

import java.util.ArrayList;

import app.shifts.ShiftLabels;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import app.ui.helpers.ViewUtils;

public class NotificationHandler extends androidx.lifecycle.AndroidViewModel {

    /**
     * Cast from the Application in the constructor, so the app must run as MyApplication or
     * construction throws ClassCastException; routing resets its selectedPosition to 0 on
     * dashboard paths.
     */
    public MyApplication app;

    /**
     * Every intent, transition, preference lookup and snackbar in this class goes through this
     * activity; the lint leak warning is suppressed for it.
     */
    @SuppressLint("StaticFieldLeak")
    public androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Set by the caller; ResponseObserver invokes it only for a reply with status code 1, and does
     * nothing when it is null.
     */
    public ResultCallback callback;
    /**
     * Must be set before routeFromPush; while it is null, that method starts nothing.
     */
    public FCMPushResponseModel pushResponse;
    /**
     * Built lazily by isPostingAction on first use, then reused.
     */
    public ArrayList<String> postingActions;


    /**
     * Receives the server reply for a submitted action that the server accepted with status code
     * 1.
     */
    public interface ResultCallback {
        void onResult(GeneralResponseModel model);
    }

    public NotificationHandler(@NonNull Application application, androidx.appcompat.app.AppCompatActivity activity) {
        super(application);
        app = (MyApplication) application;
        this.activity = activity;
    }

    /**
     * Picks the target from pushResponse.getAction(); a null action becomes the empty string and
     * falls to default, which opens the role's dashboard. For example, "job_end" for a privileged
     * user opens FA_ShiftDetailActivity with the push's invite id, stacked over a new dashboard
     * when coming from the splash.
     */
    public void routeFromPush() {
        if (UserPrefs.getInstance(activity).isPrivilegedUser()) {
            String action = "";
            if (pushResponse != null) {
                if (pushResponse.getAction() != null) {
                    action = pushResponse.getAction();
                }
                // A switch on a null String throws NullPointerException, which is why action
                // starts as "" rather than null.
                switch (action) {
                    case "fa_job_confirm":
                    case "job_start":
                    case "job_end":
                    case "job_accept":
                    case "cl_cancel_job":
                    case "break_start":
                    case "break_stop":
                        Intent intent = new Intent(activity, FA_ShiftDetailActivity.class);
                        intent.putExtra("invite_id", pushResponse.getInviteID());
                        // startDashboard must run before the target starts so that, from the
                        // splash, the dashboard sits beneath it in the back stack; from any other
                        // activity it does nothing.
                        startDashboard();
                        activity.startActivity(intent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    case "fa_job_posting":
                        Intent i = new Intent(activity, PeopleViewActivity.class);
                        i.putExtra("tab_position", 2);
                        i.putExtra("source", "from_inbox");
                        startDashboard();
                        activity.startActivity(i);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    case "fa_shift_not_filled":
                        Intent shiftsIntent = new Intent(activity, FA_GridViewActivity.class);
                        shiftsIntent.putExtra("settings", pushResponse.getSettings());
                        shiftsIntent.putExtra("cl_type", pushResponse.getClType());
                        shiftsIntent.putExtra("definition_type", pushResponse.getDefinitionType());
                        shiftsIntent.putExtra("source", "from_inbox");
                        startDashboard();
                        activity.startActivity(shiftsIntent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    // Any unlisted action lands on the dashboard itself, so startDashboard is
                    // skipped here; calling it would open a second dashboard from the splash.
                    default:
                        app.selectedPosition = 0;
                        Intent notIntent = new Intent(activity, FA_DashboardActivity.class);
                        activity.startActivity(notIntent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                }
            }
        } else {
            if (pushResponse != null) {
                String action = "";
                // Created before the switch but used only by the cl_doc_expire and
                // clinician_feedback branches, which both open CL_ProfileActivity.
                Intent intent = new Intent(activity, CL_ProfileActivity.class);
                if (pushResponse.getAction() != null) {
                    action = pushResponse.getAction();
                }
                switch (action) {
                    case "cl_job_confirm":
                    case "shift_no_show":
                    case "cl_applied":
                    case "cl_checkout_forgot":
                    case "early_job_notification":
                    case "fa_cancel_job":
                        Intent detailIntent = new Intent(activity, CL_ShiftDetailActivity.class);
                        detailIntent.putExtra("invite_id", pushResponse.getInviteID());
                        startDashboard();
                        activity.startActivity(detailIntent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    // This branch and clinician_feedback skip applyRightTransition, so the launch
                    // uses the default animation.
                    case "cl_doc_expire":
                        intent.putExtra("action", "cl_doc_expire");
                        intent.putExtra("source", "from_inbox");
                        startDashboard();
                        activity.startActivity(intent);
                        finishIfSplash(activity);
                        break;
                    case "clinician_feedback":
                        intent.putExtra("action", "clinician_feedback");
                        intent.putExtra("source", "from_inbox");
                        startDashboard();
                        activity.startActivity(intent);
                        finishIfSplash(activity);
                        break;
                    case "cl_blocked":
                        // Clears the static ShiftLabels.ready flag before the dashboard reopens;
                        // cl_unblocked leaves it untouched.
                        ShiftLabels.ready = false;
                        app.selectedPosition = 0;
                        activity.startActivity(new Intent(activity, CL_DashboardActivity.class));
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    case "cl_job_posting":
                        Intent i = new Intent(activity, OpenShiftListActivity.class);
                        i.putExtra("source", "from_inbox");
                        startDashboard();
                        activity.startActivity(i);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    case "break_notify":
                        Intent breakIntent = new Intent(activity, TimeClockActivity.class);
                        breakIntent.putExtra("invite_id", pushResponse.getInviteID());
                        startDashboard();
                        activity.startActivity(breakIntent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    case "cl_applied_summarized":
                        Intent openShiftsIntent = new Intent(activity, CL_MyShiftGridViewActivity.class);
                        openShiftsIntent.putExtra("source", "from_inbox");
                        openShiftsIntent.putExtra("definition_type", pushResponse.getDefinitionType());
                        startDashboard();
                        activity.startActivity(openShiftsIntent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    case "cl_unblocked":
                        app.selectedPosition = 0;
                        Intent unblockIntent = new Intent(activity, CL_DashboardActivity.class);
                        // putExtra compiles here only because FCMPushResponseModel is Serializable
                        // or Parcelable; the dashboard receives the whole push under "unblock".
                        unblockIntent.putExtra("unblock", pushResponse);
                        activity.startActivity(unblockIntent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                    default:
                        app.selectedPosition = 0;
                        Intent dashboardIntent = new Intent(activity, CL_DashboardActivity.class);
                        activity.startActivity(dashboardIntent);
                        applyRightTransition();
                        finishIfSplash(activity);
                        break;
                }
            }
        }
    }

    /**
     * Acts only when activity is the SplashActivity, opening the dashboard that matches the user's
     * role so that a following startActivity stacks the target on top.
     */
    public final void startDashboard() {
        if (activity instanceof SplashActivity) {
            Intent dashIntent;
            if (UserPrefs.getInstance(activity).isPrivilegedUser()) {
                dashIntent = new Intent(activity, FA_DashboardActivity.class);
            } else {
                dashIntent = new Intent(activity, CL_DashboardActivity.class);
            }
            activity.startActivity(dashIntent);
            // Zero ids turn off the animation for the dashboard launch.
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Affects only the startActivity call just made, so it must come directly after it.
     */
    public final void applyRightTransition() {
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Takes an activity parameter, though every caller here passes the field; finishing after the
     * new screens start removes the splash from the back stack.
     */
    public final void finishIfSplash(@NonNull androidx.appcompat.app.AppCompatActivity activity) {
        if (activity instanceof SplashActivity) {
            activity.finish();
        }
    }

    // Returns false for push actions that are delivered silently
    public static boolean isNotSilentPush(String action) {
        // Rebuilt on each call; the match is exact and case-sensitive, so a null action or any
        // action not listed returns true.
        ArrayList<String> silentPushes = new ArrayList<>();
        silentPushes.add("cl_open_shifts_expire");
        silentPushes.add("fa_cancel_job_silent_push");
        silentPushes.add("cl_mark_late_silent_push");
        silentPushes.add("cl_break_stop");
        silentPushes.add("cl_break_start");

        return !silentPushes.contains(action);
    }

    /**
     * A null action returns false, as does any action not in the cached list.
     */
    public boolean isPostingAction(String action) {
        if (postingActions == null) {
            postingActions = new ArrayList<>();
            postingActions.add("cl_job_posting");
            postingActions.add("fa_job_posting");
            postingActions.add("cl_blocked");
            postingActions.add("cl_unblocked");
            postingActions.add("cl_applied_summarized");
        }
        return postingActions.contains(action);
    }

    /**
     * With no network, shows a snackbar whose retry calls this method again with the same three
     * arguments; this repeats for as long as the device stays offline.
     */
    public void submitAction(String action, String notificationId, String index) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The loader is shown only on NotificationActivity; ResponseObserver dismisses it
            // under the same check.
            if (activity instanceof NotificationActivity) {
                ((NotificationActivity) activity).showLoading();
            }
            // The provider is scoped to activity, so repeated calls share one ApiViewModel and its
            // repository.
            ApiViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(ApiViewModel.class);
            ApiRepository viewModelUtils = viewModel.repository;
            androidx.lifecycle.MutableLiveData liveData = ViewUtils.createObservable(viewModelUtils);
            // Sends action, notificationId and index in that order; ResponseObserver keeps the
            // same three so a retry resends them unchanged.
            viewModelUtils.apiService.updateNotification(action, notificationId, index)
                    .enqueue(new GeneralResponseCallbackA2(viewModelUtils, liveData));
            // A value set before this line still reaches the observer, because LiveData delivers
            // its latest value to a newly active observer; with activity as owner, the observer is
            // removed when the activity is destroyed.
            liveData.observe(activity, new ResponseObserver(this, action, notificationId, index));
        } else {
            SnackbarHelper.getInstance(activity).showNoInternetSnackbar(activity.findViewById(R.id.parent),
                    new SnackbarHelper.RetryCallback() {
                        @Override
                        public void onRetry(@NonNull Snackbar snackbar) {
                            submitAction(action, notificationId, index);
                        }
                    });
        }
    }
}
