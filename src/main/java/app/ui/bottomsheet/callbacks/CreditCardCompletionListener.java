package app.ui.bottomsheet.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddCreditCardBottomSheet;

import app.ui.ButtonCallback;

/**
 * Publishes TRUE to cardAdded before calling dismiss() on the sheet.
 */
public final class CreditCardCompletionListener implements ButtonCallback {
    public final AddCreditCardBottomSheet sheet;

    public CreditCardCompletionListener(AddCreditCardBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        MutableLiveData<Boolean> cardAdded = sheet.loadingState;
        // The LiveData may be null. dismiss() still runs in that case.
        if (cardAdded != null) {
            cardAdded.setValue(Boolean.TRUE);
        }
        sheet.dismiss();
    }
}
