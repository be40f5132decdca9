package app.network.callbacks;

import h.a.k.b_2;

/**
 * Holds no state, so the single INSTANCE serves every use. Input other than Object[] throws
 * ClassCastException.
 */
public final class NoOpArrayConsumer implements b_2 {
    public static final NoOpArrayConsumer INSTANCE = new NoOpArrayConsumer();

    @Override
    public final void a(Object obj) {
        Object[] it = (Object[]) obj;
    }
}
