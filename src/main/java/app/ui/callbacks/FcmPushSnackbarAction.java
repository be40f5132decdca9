/*
 * Snackbar action that routes the user according to a stored push payload. It dismisses the
 * snackbar, gets the activity's NotificationHandler view model if it has none yet, hands it the
 * payload and asks it to route.
 */
package app.ui.callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;

import app.network.callbacks.NotificationHandler;
import app.viewmodel.factory.AppViewModelFactory;
import app.ui.SnackbarHelper;

public final class FcmPushSnackbarAction implements SnackbarHelper.RetryCallback {
    public final BaseDrawerActivity activity;
    public final FCMPushResponseModel fcmPushModel;

    public FcmPushSnackbarAction(BaseDrawerActivity activity, FCMPushResponseModel fcmPushModel) {
        this.activity = activity;
        this.fcmPushModel = fcmPushModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        BaseDrawerActivity instance =  activity;
        FCMPushResponseModel fcmPushModel =  this.fcmPushModel;
        snackbar.dismiss();
        // The handler is kept on the activity and created only when it is missing;
        // ViewModelProvider returns the same instance for the same owner in any case.
        if (instance.notificationRepository == null) {
            instance.notificationRepository =
                    new ViewModelProvider(instance, new AppViewModelFactory(instance.getApplication(),
                            instance)).get(NotificationHandler.class);
        }
        // pushResponse is assigned before routeFromPush is called; keep this order.
        instance.notificationRepository.pushResponse = fcmPushModel;
        instance.notificationRepository.routeFromPush();
    }
}
