package app.ui.bottomsheet.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    public ConfirmDialogClickListener(ConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ConfirmationDialog dialog = this.dialog;
        int CONFIRMATION = ConfirmationDialog.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // onConfirm runs only if a listener is set. The dialog is dismissed afterwards either way.
        if (dialog.listener != null)
            dialog.listener.onConfirm();
        dialog.dismiss();
    }
}
