package app.core.main.util;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.TimeClockHolder;

/**
 * "Yes" of the radius dialog: out of range no location is kept, so the time clock offers the punch without GPS.
 */
public final class GpsInfoPositiveCallback implements MaterialDialog.SingleButtonCallback {
    public final TimeClockHolder target;

    public GpsInfoPositiveCallback(TimeClockHolder target) {
        this.target = target;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        ((TimeClockActivity.LocationHolder) target).timeClockActivity.updateGpsStatus(TimeClockActivity.GPS_STATUS_SEARCH_FAILED);
    }
}
