/*
 * Dialog button callback that closes the shift detail screen with result code 101, so the calling
 * screen can tell in onActivityResult that it ended this way; finishAfterTransition plays any
 * shared-element return transition first.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ShiftDetailCloseListener implements ButtonCallback {
    public final CL_ShiftDetailActivity activity;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The result has to be set before finishing for it to reach the caller.
        this.activity.setResult(101);
        this.activity.finishAfterTransition();
    }

    public ShiftDetailCloseListener(CL_ShiftDetailActivity activity) {
        this.activity = activity;
    }
}
