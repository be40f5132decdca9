/*
 * Stand-in for Play Core's Task (com.google.android.play:core needs the Play Store app). A task
 * here has succeeded when made (the stand-in AppUpdateManager always answers); like the real one
 * it calls its success listeners on the main thread, posted after the call that adds them.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<ResultT> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ResultT result;

    private Task(ResultT result) {
        this.result = result;
    }

    /** Stand-in only: a task that succeeded with {@code result}. */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public Task<ResultT> addOnSuccessListener(final OnSuccessListener<? super ResultT> listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** A task that has succeeded never calls its failure listeners. */
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
