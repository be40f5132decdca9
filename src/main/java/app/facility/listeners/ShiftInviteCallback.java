/*
 * Dialog button callback that reloads the shift using the invite id taken from a stored
 * adjust-time request.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class ShiftInviteCallback implements ButtonCallback {
    public final FA_ShiftDetailActivity activity;
    public final AdjustTimePostModel adjustTime;

    public ShiftInviteCallback(FA_ShiftDetailActivity activity, AdjustTimePostModel adjustTime) {
        this.activity = activity;
        this.adjustTime = adjustTime;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // Only the invite id is used from the request. The dialog and the button pressed are
        // ignored.
        activity.loadJobByInviteId(adjustTime.getInviteID());
    }
}
