/*
 * Dialog button callback for the Time Clock screen. Whatever action is passed, it calls the
 * activity's onBackPressed, so any behaviour the activity defines for back also runs here.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

// Simple back-press callback for the Time Clock screen's error dialogs.
public final class TimeClockBackListener implements ButtonCallback {

    private final TimeClockActivity activity;

    public TimeClockBackListener(TimeClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        activity.onBackPressed();
    }
}
