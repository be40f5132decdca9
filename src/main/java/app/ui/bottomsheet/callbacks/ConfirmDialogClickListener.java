package app.ui.bottomsheet.callbacks;

import android.view.View;


public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final DocumentOptionsSheet dialog;

    public ConfirmDialogClickListener(DocumentOptionsSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // onChooseDocument runs only if a listener is set. The dialog is dismissed afterwards either way.
        if (dialog.listener != null)
            dialog.listener.onChooseDocument();
        dialog.dismiss();
    }
}
