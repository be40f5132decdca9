/*
 * Reads only the minute from the sheet's time picker and converts it to seconds. It asks the
 * shift-detail activity to reload the shift with that value, then closes the sheet.
 */
package app.shift.picker;

import android.os.Build;
import android.view.View;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.facility.listeners.ShiftActionListener;

import java.util.concurrent.TimeUnit;

public final class DurationPickerConfirmListener implements View.OnClickListener {
    public final TimePickerBottomSheet sheet;

    public DurationPickerConfirmListener(TimePickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {

        int minutes;

        int sdkInt = Build.VERSION.SDK_INT;

        // getMinute exists from API 23; older releases use getCurrentMinute.
        if (sdkInt >= 23)
            minutes = sheet.timePicker.getMinute();
        else
            minutes = sheet.timePicker.getCurrentMinute();

        if (sheet.listener != null) {
            // The sheet's listener must be a ShiftActionListener, since its activity field is read
            // through that cast.
            FA_ShiftDetailActivity parent = ((ShiftActionListener) sheet.listener).activity;
            // The minute value becomes seconds, so 30 gives 1800; the hour wheel is not read.
            int seconds = (int) TimeUnit.MINUTES.toSeconds(minutes);
            parent.loadShiftData(parent.jobStatus.getInviteId(), seconds);
        }

        // dismiss() runs with or without a listener.
        sheet.dismiss();
    }
}
