package app.network.callbacks;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Function;

/**
 * Casts the input to Object[], so anything else throws ClassCastException. The same array goes to
 * liveData.postValue and is returned unchanged.
 */
public final class ArrayResultMapper implements Function {
    public final MutableLiveData liveData;

    public ArrayResultMapper(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object apply(Object obj) {
        Object[] array = (Object[]) obj;
        liveData.postValue(array);
        return array;
    }
}
