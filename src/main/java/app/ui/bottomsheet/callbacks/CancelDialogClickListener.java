package app.ui.bottomsheet.callbacks;

import android.view.View;


public final class CancelDialogClickListener implements View.OnClickListener {
    public final DocumentOptionsSheet dialog;

    public CancelDialogClickListener(DocumentOptionsSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // onScanDocument runs only if a listener is set. The dialog is dismissed either way, after the
        // listener.
        if (dialog.listener != null) {
            dialog.listener.onScanDocument();
        }
        dialog.dismiss();
    }
}
