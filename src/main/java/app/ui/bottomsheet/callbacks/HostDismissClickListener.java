package app.ui.bottomsheet.callbacks;

import android.view.View;

/**
 * Click handler that calls dismiss() on the host sheet and ignores the clicked view.
 */
public final class HostDismissClickListener implements View.OnClickListener {

    public final ShiftConfirmationSheet host;

    public HostDismissClickListener(ShiftConfirmationSheet host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment host = this.host;

        host.dismiss();
    }
}
