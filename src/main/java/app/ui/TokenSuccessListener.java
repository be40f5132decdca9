package app.ui;

public final class TokenSuccessListener implements e.f.a.b.m.c_2 {
    public final UiUtils.StringCallback callback;

    @Override
    public final void a(e.f.a.b.m.g_2 task) {
        final UiUtils.StringCallback callback = this.callback;
        // Nothing is reported unless p() is true. A null result sends the callback null, the same
        // value the failure listener sends.
        if (task.p()) {
            if (task.l() != null) {
                String token = ((e.f.b.p.q) task.l()).b();
                ((e.f.b.p.q) task.l()).a();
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
