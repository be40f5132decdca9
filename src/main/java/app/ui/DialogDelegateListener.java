package app.ui;

public final class DialogDelegateListener implements e.a.a.g_2.c_2 {
    public final ButtonCallback delegate;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        final ButtonCallback delegate = this.delegate;
        if (delegate != null) {
            // Passes the click through unchanged and never dismisses; the delegate decides.
            delegate.onClick(dialog, which);
        }
    }

    public DialogDelegateListener(ButtonCallback delegate) {
        this.delegate = delegate;
    }
}
