/*
 * Handles the device registration response on the splash screen. If the reported app version is
 * above 47, a successful response sends the user to UpdateActivity. Otherwise, when the launch
 * intent carries a push payload with a non-empty action, the payload goes to a
 * NotificationHandler, and in all remaining cases the user is routed normally. A null or
 * unsuccessful response shows a server-error snackbar that resends the same registration model.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.SplashActivity;
import com.brasano.prnondemand.views.UpdateActivity;

import app.network.callbacks.NotificationHandler;
import app.viewmodel.factory.AppViewModelFactory;
import app.ui.SnackbarHelper;

public final class SplashTokenObserver implements Observer {
    public final SplashActivity activity;
    public final DevicePostModel devicePostModel;

    public SplashTokenObserver(SplashActivity activity, DevicePostModel devicePostModel) {
        this.activity = activity;
        this.devicePostModel = devicePostModel;
    }

    @Override
    public final void onChanged(Object m) {
        SplashActivity instance = activity;
        GeneralResponseModel model = (GeneralResponseModel) m;
        // A null result and a status code other than 1 both fall through to the retry snackbar.
        if (model != null && model.getStatusCode() == 1) {
            // For example, a reported version of 48 leads to the update screen, while 47 or lower
            // carries on.
            if (model.getAppVersion() > 47) {
                Intent intent = new Intent(instance, UpdateActivity.class);
                if (model.isUpgrade()) {
                    intent.putExtra("is_upgrade", true);
                }
                // finishAffinity closes this screen and those below it in the task first, so back
                // cannot return to the splash from UpdateActivity.
                instance.finishAffinity();
                instance.startActivity(intent);
            } else {
                Bundle bundle = instance.getIntent().getExtras();
                if (bundle != null && bundle.containsKey("fcm_push_data")) {
                    FCMPushResponseModel pushResponseModel = bundle.getParcelable("fcm_push_data");
                    // An empty action is handled as if there were no payload and falls back to
                    // normal routing.
                    if (pushResponseModel != null && !"".equals(pushResponseModel.getAction())) {
                        NotificationHandler handler =
                                new ViewModelProvider(instance, new AppViewModelFactory(instance.getApplication(),
                                        instance)).get(NotificationHandler.class);
                        handler.pushResponse = pushResponseModel;
                        handler.submitAction(pushResponseModel.getAction(), pushResponseModel.getReadID(), pushResponseModel.getJobID());
                        handler.callback = new FcmJobValidationCallback(instance, handler, pushResponseModel);
                    } else {
                        instance.routeUser();
                    }
                } else {
                    instance.routeUser();
                }
            }
        } else {
            SnackbarHelper.getInstance(instance)
                    .showServerErrorSnackbar(instance.parent,
                            new DevicePostRetryAction(instance, devicePostModel));
        }
    }
}
