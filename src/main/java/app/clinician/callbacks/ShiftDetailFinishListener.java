/*
 * Dialog button callback that closes the shift detail screen with result code 101 for its caller,
 * running the exit transition instead of finishing at once.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ShiftDetailFinishListener implements ButtonCallback {

    public final CL_ShiftDetailActivity activity;

    public ShiftDetailFinishListener(CL_ShiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // Set before finishing so that 101 is the result delivered when the screen closes.
        this.activity.setResult(101);
        this.activity.finishAfterTransition();
    }
}
