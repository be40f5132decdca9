/*
 * Decides where the splash screen goes after a job opened from a push notification has been
 * validated. For actions the controller reports as posting actions, an active job routes on from
 * the push, and an inactive one shows an expired-job dialog that is given a SplashStartListener.
 * Every other action routes on without looking at the response.
 */
package app.ui.callbacks;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.SplashActivity;

import app.shifts.AppUtils;
import app.network.callbacks.NotificationHandler;

/**
 * ===============================================
 * Class : FcmJobValidationCallback
 * Callback for [SplashActivity] that handles the
 * [GeneralResponseModel] result of a job validation for a push notification
 * ===============================================
 *
 */
public final class FcmJobValidationCallback implements NotificationHandler.ResultCallback {
    public final SplashActivity activity;
    public final NotificationHandler controller;
    public final FCMPushResponseModel push;

    public FcmJobValidationCallback(SplashActivity activity, NotificationHandler controller, FCMPushResponseModel push) {
        this.activity = activity;
        this.controller = controller;
        this.push = push;
    }

    @Override
    public final void onResult(GeneralResponseModel response) {
        if (controller.isPostingAction(push.getAction())) {
            // getIsActive is read only on this branch, so for other actions the response content
            // makes no difference.
            if (response.getIsActive()) {
                controller.routeFromPush();
            } else {
                AppUtils.showInfoDialogWithCallback(activity,
                        activity.getString(R.string.this_job_has_been_expired),
                        new SplashStartListener(activity));
            }
        } else {
            controller.routeFromPush();
        }
    }
}
