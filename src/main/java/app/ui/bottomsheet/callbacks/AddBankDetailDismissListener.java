package app.ui.bottomsheet.callbacks;

import app.ui.ButtonCallback;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

/**
 * Dialog button callback whose only effect is calling dismiss() on the bank detail sheet.
 */
public final class AddBankDetailDismissListener implements ButtonCallback {
    public final AddBankDetailBottomSheet sheet;

    public AddBankDetailDismissListener(AddBankDetailBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        // The dialog and action arguments are ignored.
        sheet.dismiss();
    }
}
