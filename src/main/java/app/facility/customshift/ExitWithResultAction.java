/*
 * Dialog button handler that records RESULT_OK on the activity and then triggers back navigation,
 * setting the result first so it is already in place when the back press is handled.
 */
package app.facility.customshift;

import android.app.Activity;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ExitWithResultAction implements ButtonCallback {
    public final CustomShiftActivity activity;

    public ExitWithResultAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }
}
