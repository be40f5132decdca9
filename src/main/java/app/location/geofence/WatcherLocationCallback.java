/*
 * Completion listener that copies a finished task's location result into the given
 * LocationWatcher's lastLocation field, so the watcher holds the latest location such a task
 * returned.
 */
package app.location.geofence;

import android.location.Location;

import com.brasano.prnondemand.geofenceing.services.LocationWatcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class WatcherLocationCallback implements OnCompleteListener
{
    public final LocationWatcher watcher;
    
    @Override
    public final void onComplete(final Task task) {
        final LocationWatcher locationWatcher = this.watcher;
        Objects.requireNonNull(locationWatcher);
        // Only a successful task with a non-null result replaces lastLocation; otherwise the
        // previous value stays.
        if (task.isSuccessful() && task.getResult() != null) {
            // The cast requires the task's result to be a Location.
            locationWatcher.lastLocation = (Location)task.getResult();
        }
    }
    
    public WatcherLocationCallback(final LocationWatcher watcher) {
        this.watcher = watcher;
    }
}
