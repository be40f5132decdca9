/*
 * Stand-in for florent37's SingleDateAndTimePicker (no registry serves it): picks a date and a
 * time on wheels (android.widget.NumberPicker): day, hour, minute and, in 12-hour mode, AM/PM.
 * The day wheel covers a year either side of the default date ("Today" for today). Nothing
 * before the minimum date, or with mustBeOnFuture before the present minute, can be picked: an
 * earlier choice moves to that limit. Minutes step by one.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    private static final int DAYS_EACH_SIDE = 365;

    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker amPmPicker;

    private Calendar anchorDay;
    private boolean amPm;
    private boolean displayDays = true;
    private boolean mustBeOnFuture;
    private Date minDate;
    private boolean adjusting;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = addWheel(context, 2f);
        hourPicker = addWheel(context, 1f);
        minutePicker = addWheel(context, 1f);
        amPmPicker = addWheel(context, 1f);
        minutePicker.setMinValue(0);
        // The minute wheel holds every minute from 0 to 59 in this stub, unlike the library, whose
        // minute wheel steps by five unless another step is set.
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), "%02d", value);
            }
        });
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(1);
        amPmPicker.setDisplayedValues(new String[]{"AM", "PM"});
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (!adjusting) {
                    keepInRange();
                }
            }
        };
        dayPicker.setOnValueChangedListener(onChange);
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
        amPmPicker.setOnValueChangedListener(onChange);
        show(new Date());
    }

    private NumberPicker addWheel(Context context, float weight) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        keepInRange();
    }

    public void setIsAmPm(boolean isAmPm) {
        Date current = getDate();
        amPm = isAmPm;
        show(current);
    }

    public void setDisplayDays(boolean displayDays) {
        this.displayDays = displayDays;
        dayPicker.setVisibility(displayDays ? View.VISIBLE : View.GONE);
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        keepInRange();
    }

    public void setDefaultDate(Date date) {
        if (date != null) {
            show(date);
            keepInRange();
        }
    }

    /** The picked date and time, to the minute. */
    public Date getDate() {
        Calendar calendar = (Calendar) anchorDay.clone();
        calendar.add(Calendar.DAY_OF_YEAR, dayPicker.getValue() - DAYS_EACH_SIDE);
        int hour = hourPicker.getValue();
        if (amPm) {
            hour = hour % 12 + (amPmPicker.getValue() == 1 ? 12 : 0);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutePicker.getValue());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private void keepInRange() {
        Date min = minDate;
        if (mustBeOnFuture) {
            Calendar now = Calendar.getInstance();
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            if (min == null || now.getTime().after(min)) {
                min = now.getTime();
            }
        }
        if (min != null && getDate().before(min)) {
            show(min);
        }
    }

    private void show(Date date) {
        adjusting = true;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        if (anchorDay == null || Math.abs(daysBetween(anchorDay, day)) > DAYS_EACH_SIDE) {
            anchorDay = day;
            String[] labels = new String[2 * DAYS_EACH_SIDE + 1];
            SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
            for (int i = 0; i < labels.length; i++) {
                Calendar labelDay = (Calendar) anchorDay.clone();
                labelDay.add(Calendar.DAY_OF_YEAR, i - DAYS_EACH_SIDE);
                labels[i] = DateUtils.isToday(labelDay.getTimeInMillis()) ? "Today" : format.format(labelDay.getTime());
            }
            dayPicker.setDisplayedValues(null);
            dayPicker.setMinValue(0);
            dayPicker.setMaxValue(labels.length - 1);
            dayPicker.setDisplayedValues(labels);
        }
        dayPicker.setValue(DAYS_EACH_SIDE + daysBetween(anchorDay, day));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (amPm) {
            hourPicker.setMinValue(1);
            hourPicker.setMaxValue(12);
            hourPicker.setValue(hour % 12 == 0 ? 12 : hour % 12);
            amPmPicker.setValue(hour < 12 ? 0 : 1);
            amPmPicker.setVisibility(View.VISIBLE);
        } else {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setValue(hour);
            amPmPicker.setVisibility(View.GONE);
        }
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
        dayPicker.setVisibility(displayDays ? View.VISIBLE : View.GONE);
        adjusting = false;
    }

    /** Whole days from one midnight to another; rounding absorbs a daylight-saving hour. */
    private static int daysBetween(Calendar from, Calendar to) {
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS);
    }
}
