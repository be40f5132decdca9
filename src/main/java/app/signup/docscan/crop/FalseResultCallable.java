/*
 * Callable with no work that returns false. A single shared instance serves as a placeholder task
 * for starting an Rx chain.
 */
package app.signup.docscan.crop;

import java.util.concurrent.Callable;

public final class FalseResultCallable implements Callable<Boolean> {
    public static final FalseResultCallable instance = new FalseResultCallable();

    @Override
    public final Boolean call() {
        return false;
    }
}
