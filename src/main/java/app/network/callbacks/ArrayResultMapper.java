package app.network.callbacks;

import c.p.q;
import h.a.k.c_2;

/**
 * Casts the input to Object[], so anything else throws ClassCastException. The same array goes to
 * liveData.k and is returned unchanged.
 */
public final class ArrayResultMapper implements c_2 {
    public final q liveData;

    public ArrayResultMapper(q liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object a(Object obj) {
        Object[] array = (Object[]) obj;
        liveData.k(array);
        return array;
    }
}
