/*
 * Dialog button callback that closes the shift detail screen and reports success to the screen
 * that opened it.
 */
package app.facility.listeners;

import android.app.Activity;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ShiftDetailFinishCallback implements ButtonCallback {
    public final FA_ShiftDetailActivity activity;

    public ShiftDetailFinishCallback(FA_ShiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // The result is set before finishing so the caller receives RESULT_OK and not the default
        // result.
        activity.setResult(Activity.RESULT_OK);
        activity.finishAfterTransition();
    }
}
