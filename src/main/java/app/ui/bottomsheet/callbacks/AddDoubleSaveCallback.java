/*
 * Runs when the dialog shown after a successful add-double save is confirmed. It marks the owning
 * activity as modified through the sheet's listener, then closes the sheet.
 */
package app.ui.bottomsheet.callbacks;

import app.facility.listeners.DoubleBottomSheetListener;
import app.ui.ButtonCallback;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

public final class AddDoubleSaveCallback implements ButtonCallback {
    public final AddDoubleBottomSheet sheet;

    public AddDoubleSaveCallback(AddDoubleBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        AddDoubleBottomSheet.OnDoneListener listener = sheet.listener;
        // Casts the listener to DoubleBottomSheetListener and sets its activity's wasModified flag.
        // Other listener types throw ClassCastException.
        if (listener != null) {
            ((DoubleBottomSheetListener) listener).activity.wasModified = true;
        }
        // The sheet is dismissed whether or not a listener was set.
        sheet.dismiss();
    }
}
