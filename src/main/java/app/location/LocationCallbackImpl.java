/*
 * Relays each fused-location result into the shared LocationClient: it stores the result's last
 * location in lastLocation, then passes that location to the client's listener when one is set.
 */
package app.location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationCallbackImpl extends LocationCallback {

    public final LocationClient client;

    public LocationCallbackImpl(LocationClient client) {
        this.client =  client;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {

        client.lastLocation = locationResult.getLastLocation();

        if (client.listener != null)
            client.listener.onLocationChanged(client.lastLocation);
    }
}
