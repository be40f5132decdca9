package app.ui.bottomsheet.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    public CancelDialogClickListener(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ConfirmationDialog dialog = this.dialog;
        int CONFIRMATION = ConfirmationDialog.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // onCancel runs only if a listener is set. The dialog is dismissed either way, after the
        // listener.
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
        dialog.dismiss();
    }
}
