/*
 * Dialog button handler used after a successful save. It records RESULT_OK on the activity before
 * triggering back navigation, in the same order as the other exit handler.
 */
package app.facility.customshift;

import android.app.Activity;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ExitWithResultConfirmAction implements ButtonCallback {
    public final CustomShiftActivity activity;

    public ExitWithResultConfirmAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }
}
