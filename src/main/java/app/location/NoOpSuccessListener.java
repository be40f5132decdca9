package app.location;

import e.f.a.b.m.c_2;
import e.f.a.b.m.g_2;

/**
 * Shared stateless instance; the finished task's outcome, even a failure, is ignored.
 */
public final class NoOpSuccessListener implements c_2 {
    public static final NoOpSuccessListener INSTANCE = new NoOpSuccessListener();

    // Nothing to do once the task completes.
    @Override
    public final void a(final g_2 task) {
    }
}
