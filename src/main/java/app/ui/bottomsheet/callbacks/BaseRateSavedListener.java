package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.ui.ButtonCallback;

public final class BaseRateSavedListener implements ButtonCallback {
    public final SetBaseRateBottomSheet sheet;

    public BaseRateSavedListener(SetBaseRateBottomSheet setBaseRateBottomSheet) {
        this.sheet = setBaseRateBottomSheet;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        // Reports success to the callback before calling dismiss(). The callback must be non-null; the
        // result observer checks this before creating this listener.
        this.sheet.callback.onResult(Boolean.valueOf(true));
        this.sheet.dismiss();
    }
}
