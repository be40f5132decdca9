/*
 * Opens a time picker bottom sheet on tap and attaches a ShiftActionListener for the same shift
 * detail screen as its listener.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.shift.picker.TimePickerBottomSheet;

import java.util.Objects;

public final class DatePickerClickListener implements View.OnClickListener {

    public final FA_ShiftDetailActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        TimePickerBottomSheet fragment = new TimePickerBottomSheet();
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
        // show() only schedules the fragment transaction, so assigning the listener right after it
        // puts the listener in place before the sheet can report a choice.
        fragment.listener = new ShiftActionListener(activity);
    }

    public DatePickerClickListener(FA_ShiftDetailActivity component) {
        this.activity = component;
    }
}
