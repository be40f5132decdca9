package app.shift.picker;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.facility.customshift.TimeRangeCancelListener;

/**
 * Clear button: calls dismiss(), then resets the activity's custom-shift display if no time range was
 * stored.
 */
public final class CustomShiftClearListener implements View.OnClickListener {

    public final RangeTimePickerSheet sheet;

    public CustomShiftClearListener(RangeTimePickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {

        // dismiss is called first, before the activity's state is inspected.
        sheet.dismiss();

        RangeTimePickerSheet.RangeCallback callback = sheet.rangeCallback;

        if (callback != null) {
            // Requires the callback to be a TimeRangeCancelListener.
            CustomShiftActivity activity = ((TimeRangeCancelListener) callback).activity;

            // The reset happens only when both start and end are null. If either one is set, the
            // activity's views stay as they are.
            if (activity.shiftRequest.getTimeStart() == null && activity.shiftRequest.getTimeEnd() == null) {
                activity.shiftRequest.setFacShift((String) null);
                activity.customShiftTv.setText(activity.getString(R.string.asap_or_custom_time));
                activity.clearCustomShift.setVisibility(View.GONE);
                activity.customShift.setBackgroundResource(R.drawable.two_dp_round_primary);
            }

        }
    }
}
