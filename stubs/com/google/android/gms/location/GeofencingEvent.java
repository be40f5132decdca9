/*
 * Stand-in for Google Play services' GeofencingEvent: reads a geofence transition from the intent
 * that reports it. Extras (Play services' own names): "gms_error_code" (int, -1 = no error),
 * "com.google.android.location.intent.extra.transition" (int),
 * "com.google.android.location.intent.extra.triggering_location" (Location), and, in place of
 * Play services' parcelled geofences, "com.google.android.location.intent.extra.geofence_list"
 * as a list of the triggering geofences' request ids (String ArrayList).
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Each triggering geofence rebuilt here answers only its request id, unlike Play services, whose
 * geofences come from parcels holding the full watched area.
 */
public class GeofencingEvent {
    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        int errorCode = intent.getIntExtra("gms_error_code", -1);
        int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT
                && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            transition = -1;
        }
        List<Geofence> geofences = null;
        ArrayList<String> ids = intent.getStringArrayListExtra("com.google.android.location.intent.extra.geofence_list");
        if (ids != null) {
            geofences = new ArrayList<>();
            for (final String id : ids) {
                geofences.add(new Geofence() {
                    @Override
                    public String getRequestId() {
                        return id;
                    }
                });
            }
        }
        Location location = intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
        return new GeofencingEvent(errorCode, transition, geofences, location);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
