/*
 * Consumer that casts its input to Object[] and then discards it, so any non-array input throws
 * ClassCastException.
 */
package app.network.callbacks;

import io.reactivex.functions.Consumer;

public final class NoOpArrayConsumer implements Consumer {
    public static final NoOpArrayConsumer INSTANCE = new NoOpArrayConsumer();

    @Override
    public final void accept(Object obj) {
        Object[] it = (Object[]) obj;
    }
}
