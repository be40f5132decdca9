/*
 * RxJava error handler that turns any upstream error into a null posted to liveData, which matches
 * the null-on-error signal of the Retrofit callbacks.
 */
package app.network.callbacks;

import java.net.UnknownHostException;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {

    public final androidx.lifecycle.MutableLiveData liveData;

    @Override
    public final void accept(Object obj) {
        final androidx.lifecycle.MutableLiveData liveData = this.liveData;
        Throwable ex = (Throwable) obj;
        // Throws NullPointerException on a null throwable before anything is posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
        // Every error is printed and ends with liveData.postValue(null). Only an UnknownHostException is
        // kept from Crashlytics.
        if (!(ex instanceof UnknownHostException)) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }
        ex.printStackTrace();
        // Uses postValue rather than setValue because RxJava may call this off the main thread,
        // and LiveData hands the value over to the main thread.
        liveData.postValue(null);
    }

    public ErrorConsumer(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

}
