/*
 * Dialog button listener that passes the dialog and pressed action straight to a ButtonCallback,
 * doing nothing when no delegate was given.
 */
package app.ui;

public final class DialogDelegateListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final ButtonCallback delegate;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        if (delegate != null) {
            delegate.onClick(dialog, which);
        }
    }

    public DialogDelegateListener(ButtonCallback delegate) {
        this.delegate = delegate;
    }
}
