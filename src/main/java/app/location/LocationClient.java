package app.location;

import android.app.Activity;
import android.location.Location;

import c.p.q;

import com.google.android.gms.location.LocationRequest;
import com.brasano.prnondemand.R;

import e.f.a.b.d.j.i.s;
import e.f.a.b.h.f_2;
import e.f.a.b.h.j0;
import e.f.a.b.h.j_2;
import e.f.a.b.m.d0;
import e.f.a.b.m.g_2;
import e.f.a.b.m.i_2;
import e.f.a.b.m.v;
import e.f.a.b.m.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Wraps permission, settings and fused location setup for one activity; the clients stay null
 * until location permission is granted.
 */
public class LocationClient {

    public LocationListener listener;

    public j_2 settingsClient;

    public q<Boolean> permissionGranted;

    public Location lastLocation;

    public LocationRequest locationRequest;

    public e.f.a.b.h.a_2 fusedLocationClient;

    public f_2 locationSettingsRequest;

    public Activity activity;

    public e.f.a.b.h.d_2 locationCallback;

    public interface LocationListener {

        void onLocationChanged(Location currentLocation);
    }

    public LocationClient(Activity activity) {
        this.activity = activity;
        permissionGranted = new q<>();
        // Requested from the constructor; every location field below is assigned only in the
        // granted callback.
        requestPermissions(activity);
    }

    public void requestPermissions(final Activity activity) {

        e.g.a.b_2 callback = new e.g.a.b_2() {
            @Override
            public void a() {

                fusedLocationClient = new e.f.a.b.h.a_2(activity);

                settingsClient = new j_2(activity);

                locationCallback = new LocationCallbackImpl(LocationClient.this);

                LocationRequest request = new LocationRequest();

                locationRequest = request;

                // Sets the interval for active location updates
                LocationRequest.B(10000L);
                request.d = 10000L;
                if (!request.f) {
                    // Derived value: 10000 / 6.0 gives 1666 ms, set only while f is false; the
                    // next step replaces it with 5000 ms.
                    request.e_4 = (long) (10000L / 6.0);
                }

                // Sets the fastest rate for active location updates. This interval is exact, and your application will never receive updates more frequently than this value
                LocationRequest.B(5000L);
                locationRequest.f = true;
                locationRequest.e_4 = 5000L;

                // Sets the accuracy required by the app as high accuracy
                locationRequest.A(100);

                ArrayList<LocationRequest> requests = new ArrayList<>();

                if (locationRequest != null) requests.add(locationRequest);

                // The settings request covers exactly this one location request.
                locationSettingsRequest = new f_2(requests, false,false,null);

                // Signalled last, so observers of a true value find all clients and requests
                // already assigned.
                permissionGranted.k(true);
            }

            @Override
            public void b(List<String> deniedPermissions) {
                // Denial leaves every client field null, which makes startLocationUpdates and
                // stopLocationUpdates do nothing.
                permissionGranted.k(false);
            }
        };

        e.g.a.d_2.b_2 permissionRequest = e.g.a.d_2.a(activity);
        permissionRequest.a = callback;
        permissionRequest.c = "Permission denied";
        permissionRequest.d = activity.getString(R.string.location_permission_denied);
        permissionRequest.e_4 = "Allow Manually";
        permissionRequest.b = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        permissionRequest.a();
    }

    /**
     * channels location settings request
     * handlers for the potential response.
     */
    public void startLocationUpdates(LocationListener listener) {

        // The listener is kept even when nothing starts, so this must be called again once
        // permission is granted.
        this.listener = listener;

        if (settingsClient != null) {

            s.a_2 settingsCall = s.a();
            settingsCall.a = new j0(locationSettingsRequest);
            settingsCall.d = 2426;
            g_2 settingsTask = settingsClient.c(0, settingsCall.a());
    
            // Get the settings and check the location settings, Do this in foreground
            LocationUpdatesStarter successHandler = new LocationUpdatesStarter(this);
            d0 task = (d0) settingsTask;
            Objects.requireNonNull(task);
            Executor executor = i_2.a;
            w successListener = new w<>(executor, successHandler);
            task.b.b(successListener);
            d0.a_2.j(activity).k(successListener);
            task.v();
            LocationSettingsFailureHandler failureHandler = new LocationSettingsFailureHandler(this);
            v failureListener = new v<>(executor, failureHandler);
            task.b.b(failureListener);
            d0.a_2.j(activity).k(failureListener);
            task.v();
        }
    }

    public void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            ((d0) fusedLocationClient.e(locationCallback)).c(i_2.a, NoOpSuccessListener.INSTANCE);
        }
    }
}
