package app.location;

import com.google.android.gms.location.LocationResult;

public class LocationCallbackImpl extends e.f.a.b.h.d_2 {

    public final LocationClient client;

    public LocationCallbackImpl(LocationClient client) {
        this.client =  client;
    }

    @Override
    public void a(LocationResult locationResult) {

        // Stored first, so it is kept even while no listener is set yet.
        client.lastLocation = locationResult.A();

        if (client.listener != null)
            client.listener.onLocationChanged(client.lastLocation);
    }
}
