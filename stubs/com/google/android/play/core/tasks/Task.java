/*
 * Stand-in for Play Core's Task (com.google.android.play:core needs the Play Store app). A task
 * here is complete when made; like the real one it calls its listeners on the main thread, posted
 * after the call that adds them.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<ResultT> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ResultT result;
    private final Exception exception;

    private Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Stand-in only: a task that succeeded with {@code result}. */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    /** Stand-in only: a task that failed with {@code e}. */
    public static <T> Task<T> forException(Exception e) {
        return new Task<>(null, e);
    }

    public Task<ResultT> addOnSuccessListener(final OnSuccessListener<? super ResultT> listener) {
        if (exception == null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(result);
                }
            });
        }
        return this;
    }

    public Task<ResultT> addOnFailureListener(final OnFailureListener listener) {
        if (exception != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(exception);
                }
            });
        }
        return this;
    }
}
