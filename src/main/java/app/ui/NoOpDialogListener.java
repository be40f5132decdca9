package app.ui;

public final class NoOpDialogListener implements e.a.a.g_2.c_2 {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        // Only closes the dialog; no callback is involved.
        dialog.dismiss();
    }
}
