/*
 * Dialog button callback on the time clock screen that passes the fixed value 3 to updateGpsStatus
 * whichever button was pressed.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class TimeClockDismissListener implements ButtonCallback {
    public final TimeClockActivity activity;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        this.activity.updateGpsStatus(3);
    }

    public TimeClockDismissListener(TimeClockActivity activity) {
        this.activity = activity;
    }
}
