/*
 * Receives the local "send_intent_key" broadcasts registered by BaseDrawerActivity and refreshes
 * that screen's UI on each one. When a parcelable push model is attached under "fcm_push_data", it
 * is passed on to handleFcmPush.
 */
package app.ui.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;

public class DashboardRefreshReceiver extends BroadcastReceiver {
    public final BaseDrawerActivity activity;

    public DashboardRefreshReceiver(BaseDrawerActivity baseDrawerActivity) {
        activity = baseDrawerActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The refresh runs even without push data, so a bare broadcast only updates counters and
        // profile views.
        if (intent != null && "send_intent_key".equals(intent.getAction())) {
            // Refresh UI...
            activity.refreshUi();

            // Check push data...
            if (intent.hasExtra("fcm_push_data")) {
                FCMPushResponseModel body = intent.getParcelableExtra("fcm_push_data");

                if (body != null) {
                    activity.handleFcmPush(body);
                }
            }
        }
    }
}
