package app.location.geofence;

import android.location.Location;

import com.brasano.prnondemand.geofenceing.services.LocationWatcher;

import e.f.a.b.m.c_2;
import e.f.a.b.m.g_2;

import java.util.Objects;

public final class WatcherLocationCallback implements c_2
{
    public final LocationWatcher watcher;
    
    @Override
    public final void a(final g_2 task) {
        final LocationWatcher locationWatcher = this.watcher;
        Objects.requireNonNull(locationWatcher);
        // Only a task passing p() with a non-null result replaces lastLocation; otherwise the
        // previous value stays.
        if (task.p() && task.l() != null) {
            locationWatcher.lastLocation = (Location)task.l();
        }
    }
    
    public WatcherLocationCallback(final LocationWatcher watcher) {
        this.watcher = watcher;
    }
}
