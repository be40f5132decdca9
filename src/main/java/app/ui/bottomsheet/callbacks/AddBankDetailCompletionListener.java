package app.ui.bottomsheet.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.ui.ButtonCallback;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

/**
 * Publishes TRUE to bankDetailAdded before calling dismiss() on the sheet.
 */
public final class AddBankDetailCompletionListener implements ButtonCallback {
    public final AddBankDetailBottomSheet sheet;

    public AddBankDetailCompletionListener(AddBankDetailBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        MutableLiveData<Boolean> bankDetailAdded = sheet.loadingState;
        // The LiveData may be null. dismiss() still runs in that case.
        if (bankDetailAdded != null) {
            // LiveData.setValue must be called on the main thread.
            bankDetailAdded.setValue(Boolean.TRUE);
        }
        sheet.dismiss();
    }
}
