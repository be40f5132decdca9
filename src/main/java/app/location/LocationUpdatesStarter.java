package app.location;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

/**
 * Runs after the location settings check succeeds and registers the locator's callback for
 * updates.
 */
public final class LocationUpdatesStarter implements OnSuccessListener<Object> {
    public final LocationClient locator;

    // Registers the location callback with the fused location client once the settings check succeeded.
    @Override
    public final void onSuccess(final Object result) {
        final LocationClient locationClient = this.locator;
        // Returns silently only when both fine and coarse location are denied; either one granted
        // is enough to continue.
        if (androidx.core.content.ContextCompat.checkSelfPermission(locationClient.activity, "android.permission.ACCESS_FINE_LOCATION") != 0 && androidx.core.content.ContextCompat.checkSelfPermission(locationClient.activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        final FusedLocationProviderClient fusedLocationClient = locationClient.fusedLocationClient;
        final LocationRequest locationRequest = locationClient.locationRequest;
        final LocationCallback locationCallback = locationClient.locationCallback;
        // Updates are delivered on the calling thread's Looper; a thread without one fails the
        // client's check.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(fusedLocationClient);
        // The client ties the callback to the looper, so stopLocationUpdates can remove this same
        // callback later. Registration completes after this method returns; nothing here waits on
        // the returned task.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, looper);
    }
    
    public LocationUpdatesStarter(final LocationClient locator) {
        this.locator = locator;
    }
    
}
