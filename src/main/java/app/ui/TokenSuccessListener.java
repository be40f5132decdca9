package app.ui;

public final class TokenSuccessListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final UiUtils.StringCallback callback;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Nothing is reported unless the task succeeded. A null result sends the callback null, the same
        // value the failure listener sends.
        if (task.isSuccessful()) {
            if (task.getResult() != null) {
                String token = ((com.google.firebase.iid.InstanceIdResult) task.getResult()).getToken();
                ((com.google.firebase.iid.InstanceIdResult) task.getResult()).getId();
                if (callback != null) {
                    callback.onResult(token);
                }
            } else {

                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }
    }

    public TokenSuccessListener(UiUtils.StringCallback callback) {
        this.callback = callback;
    }

}
