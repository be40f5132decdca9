/*
 * Failure handler for the token task: it sends the callback null, if there is one, so callers get
 * the same null they get from a successful empty result, and then reports the exception.
 */
package app.ui;

public final class TokenFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final UiUtils.StringCallback callback;

    @Override
    public final void onFailure(Exception error) {
        if (callback != null) {
            callback.onResult(null);
        }
        ErrorLogger.reportException(error);
    }

    public TokenFailureListener(UiUtils.StringCallback callback) {
        this.callback = callback;
    }

}
