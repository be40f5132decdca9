package app.ui.bottomsheet.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final DocumentOptionsSheet dialog;

    public ConfirmDialogClickListener(DocumentOptionsSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        DocumentOptionsSheet dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // onChooseDocument runs only if a listener is set. The dialog is dismissed afterwards either way.
        if (dialog.listener != null)
            dialog.listener.onChooseDocument();
        dialog.dismiss();
    }
}
