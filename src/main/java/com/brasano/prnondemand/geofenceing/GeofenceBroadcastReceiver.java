/*
 * Receives geofence broadcasts and hands each intent, unchanged, to GeofenceService as
 * JobIntentService work, which then runs on a background thread.
 */
package com.brasano.prnondemand.geofenceing;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.brasano.prnondemand.geofenceing.services.GeofenceService;

@Deprecated
public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName name = new ComponentName(context, GeofenceService.class);
        // All work enqueued for one service class must share a single job id.
        JobIntentService.enqueueWork(context, name, 573, intent);
    }
}
