/*
 * Dialog button callback that calls finish on the Time Clock activity for any action. Unlike
 * TimeClockBackListener, it closes the screen directly instead of going through onBackPressed.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

// Closes the Time Clock screen when the dialog button is pressed.
public final class TimeClockFinishListener implements ButtonCallback {

    private final TimeClockActivity activity;

    public TimeClockFinishListener(TimeClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        activity.finish();
    }
}
