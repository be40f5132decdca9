package app.location;

import android.app.Activity;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.brasano.prnondemand.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps permission, settings and fused location setup for one activity; the clients stay null
 * until location permission is granted.
 */
public class LocationClient {

    public LocationListener listener;

    public SettingsClient settingsClient;

    public MutableLiveData<Boolean> permissionGranted;

    public Location lastLocation;

    public LocationRequest locationRequest;

    public FusedLocationProviderClient fusedLocationClient;

    public LocationSettingsRequest locationSettingsRequest;

    public Activity activity;

    public LocationCallback locationCallback;

    public interface LocationListener {

        void onLocationChanged(Location currentLocation);
    }

    public LocationClient(Activity activity) {
        this.activity = activity;
        permissionGranted = new MutableLiveData<>();
        // Requested from the constructor; every location field below is assigned only in the
        // granted callback.
        requestPermissions(activity);
    }

    public void requestPermissions(final Activity activity) {

        PermissionListener callback = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

                fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

                settingsClient = LocationServices.getSettingsClient(activity);

                locationCallback = new LocationCallbackImpl(LocationClient.this);

                LocationRequest request = new LocationRequest();

                locationRequest = request;

                // Sets the interval for active location updates. The fastest interval derived from
                // it (10000 / 6.0 gives 1666 ms) is replaced with 5000 ms by the next step.
                request.setInterval(10000L);

                // Sets the fastest rate for active location updates. This interval is exact, and your application will never receive updates more frequently than this value
                locationRequest.setFastestInterval(5000L);

                // Sets the accuracy required by the app as high accuracy
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                ArrayList<LocationRequest> requests = new ArrayList<>();

                if (locationRequest != null) requests.add(locationRequest);

                // The settings request covers exactly this one location request.
                locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();

                // Signalled last, so observers of a true value find all clients and requests
                // already assigned.
                permissionGranted.postValue(true);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // Denial leaves every client field null, which makes startLocationUpdates and
                // stopLocationUpdates do nothing.
                permissionGranted.postValue(false);
            }
        };

        TedPermission.Builder permissionRequest = TedPermission.with(activity);
        permissionRequest.setPermissionListener(callback);
        permissionRequest.setDeniedTitle("Permission denied");
        permissionRequest.setDeniedMessage(activity.getString(R.string.location_permission_denied));
        permissionRequest.setGotoSettingButtonText("Allow Manually");
        permissionRequest.setPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        permissionRequest.check();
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

            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
    
            // Get the settings and check the location settings, Do this in foreground: the
            // listeners run on the main thread and are removed when the activity stops.
            LocationUpdatesStarter successHandler = new LocationUpdatesStarter(this);
            task.addOnSuccessListener(activity, successHandler);
            LocationSettingsFailureHandler failureHandler = new LocationSettingsFailureHandler(this);
            task.addOnFailureListener(activity, failureHandler);
        }
    }

    public void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback).addOnCompleteListener(TaskExecutors.MAIN_THREAD, NoOpSuccessListener.INSTANCE);
        }
    }
}
