/*
 * Dialog callback on the shift detail screen whose confirm step calls acceptInvite with the invite
 * id of the activity's current jobStatus; cancel does nothing.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.DialogActionCallback;

public class ShiftDetailCancelListener implements DialogActionCallback {
    public final CL_ShiftDetailActivity activity;

    public ShiftDetailCancelListener(CL_ShiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // The invite id is read when onConfirm runs rather than at construction, so jobStatus must
        // be set by then.
        this.activity.acceptInvite(this.activity.jobStatus.getInviteId());
    }
}
