/*
 * Stand-in for Google Play services' FusedLocationProviderClient (play-services-location, which
 * needs the Play services app): hands on to android.location.LocationManager. High accuracy asks
 * the GPS and network providers, other priorities the network provider; each location they
 * report goes to the LocationCallback as a LocationResult, on the given Looper. Tasks come from
 * the served play-services-tasks, already complete.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** Registrations are per LocationManager, i.e. per process, as in Play services. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest location any provider last knew, or null; needs a location permission. */
    public Task<Location> getLastLocation() {
        checkPermission();
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        checkPermission();
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
            }
        }
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        List<String> providers = new ArrayList<>();
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (request.getPriority() != LocationRequest.PRIORITY_NO_POWER) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        } else {
            providers.add(LocationManager.PASSIVE_PROVIDER);
        }
        List<String> present = locationManager.getAllProviders();
        for (String provider : providers) {
            if (present.contains(provider)) {
                // The distance passed here is always 0, so a request's smallest displacement has
                // no effect, and its fastest interval and update count are not applied either;
                // Play services honours all three.
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            }
        }
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission to perform any location operations.");
        }
    }
}
