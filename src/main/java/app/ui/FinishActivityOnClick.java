/*
 * Dialog button listener that dismisses the dialog and, when a holder was given, finishes the
 * TimeClockActivity it holds.
 */
package app.ui;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class FinishActivityOnClick implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final TimeClockHolder holder;

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
        // The cast requires the holder to be a TimeClockActivity.LocationHolder.
        if (holder != null) {
            ((TimeClockActivity.LocationHolder)holder).timeClockActivity.finish();
        }
    }

    public FinishActivityOnClick(TimeClockHolder holder) {
        this.holder = holder;
    }
}
