/*
 * Dialog button handler that triggers back navigation on the held activity when clicked; it
 * ignores the dialog and which action was pressed.
 */
package app.facility.customshift;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class BackPressAction implements ButtonCallback {
    public final CustomShiftActivity activity;

    public BackPressAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        activity.onBackPressed();
    }
}
