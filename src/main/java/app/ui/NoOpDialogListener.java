/*
 * Shared stateless button listener that only dismisses the dialog, for buttons that need no other
 * action.
 */
package app.ui;

public final class NoOpDialogListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
    }
}
