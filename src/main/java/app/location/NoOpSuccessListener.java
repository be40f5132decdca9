/*
 * Shared stateless completion listener that ignores the task; LocationClient passes it when
 * removing location updates.
 */
package app.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpSuccessListener implements OnCompleteListener {
    public static final NoOpSuccessListener INSTANCE = new NoOpSuccessListener();

    // Nothing to do once the task completes.
    @Override
    public final void onComplete(final Task task) {
    }
}
