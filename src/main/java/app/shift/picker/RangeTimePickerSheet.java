/*
 * Shows a bottom sheet for picking a start and an end date-time on two SingleDateAndTimePicker
 * widgets, one visible at a time, switched by a two-tab TabLayout. The calendars come from the
 * constructors and survive recreation through the saved-instance Bundle, each key on its own. The
 * public option fields are read once in onCreateView, so any change must be made before the view
 * is built. The two buttons receive listener objects built with this sheet, the confirm one also
 * with the error TextView, and OnRangeSelectedListener declares a callback that takes the two ends
 * as Dates.
 */
package app.shift.picker;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;

import java.util.Calendar;
import java.util.Date;

public class RangeTimePickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public Activity activity;
    /**
     * RangeCallback has no methods, so this field carries only a reference of that type.
     */
    public RangeCallback rangeCallback;
    public TabLayout tabLayout;
    /**
     * Text, accent and background are color resource IDs, resolved through ContextCompat.getColor
     * when the view is built.
     */
    public int textColor = R.color.black;
    public int accentColor = R.color.colorAccent;
    public int backgroundColor = R.color.white;
    /**
     * The default 1 opens on the start tab; 2 opens on the end tab, and any other value preselects
     * nothing in code.
     */
    public int initialTab = 1;
    /**
     * A null title keeps the tab text defined in the layout.
     */
    public String startTabTitle = null;
    public String endTabTitle = null;
    public TabLayout.Tab startTab;
    public TabLayout.Tab endTab;
    public SingleDateAndTimePicker startTimePicker, endTimePicker;
    // Start and end times shown when the sheet opens
    public Calendar startCalendar, endCalendar;
    // Other preferences
    public boolean showTabIcons = true;
    public boolean mustBeOnFuture = true;
    public boolean defaultFlag = true;
    public OnRangeSelectedListener listener;

    public RangeTimePickerSheet() {
    }

    public RangeTimePickerSheet(Calendar startTime, Calendar endTime) {
        this.startCalendar = startTime;
        this.endCalendar = endTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
        // Each key is restored separately because onSaveInstanceState writes only the calendars
        // that are non-null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("startCalendar"))
                startCalendar = (Calendar) savedInstanceState.getSerializable("startCalendar");
            if (savedInstanceState.containsKey("endCalendar"))
                endCalendar = (Calendar) savedInstanceState.getSerializable("endCalendar");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (startCalendar != null) outState.putSerializable("startCalendar", startCalendar);
        if (endCalendar != null) outState.putSerializable("endCalendar", endCalendar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This sheet uses its own layout, whose picker IDs must point to SingleDateAndTimePicker
        // views for the assignments below.
        View view = inflater.inflate(R.layout.bs_layout_range_time_picker, container, false);
        activity = getActivity();
        if (activity != null) {

            tabLayout = view.findViewById(R.id.tabLayout);
            startTimePicker = view.findViewById(R.id.timePickerStart);
            endTimePicker = view.findViewById(R.id.timePickerEnd);
            Button positiveBtn = view.findViewById(R.id.btnPositiveDialog);
            Button negativeBtn = view.findViewById(R.id.btnNegativeDialog);
            TextView mError = view.findViewById(R.id.error_message);

            startTab = tabLayout.getTabAt(0);
            endTab = tabLayout.getTabAt(1);

            Activity activity = this.activity;
            int accentColor = this.accentColor;
            // Unlike the other two sheets, the tab background comes from a configurable field
            // instead of a fixed white.
            int bgColor = this.backgroundColor;
            int textColor = this.textColor;

            // 1) TabLayout settings
            tabLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, bgColor));
            tabLayout.setTabTextColors(androidx.core.content.ContextCompat.getColor(activity, textColor), androidx.core.content.ContextCompat.getColor(activity, accentColor));
            tabLayout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(activity, accentColor));
            // 1.2) Tab icons color
            int accentColorInt = androidx.core.content.ContextCompat.getColor(activity, accentColor);
            Drawable iconDrawable = startTab.getIcon();
            if (iconDrawable != null) iconDrawable.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorInt, android.graphics.PorterDuff.Mode.SRC_ATOP));
            accentColorInt = androidx.core.content.ContextCompat.getColor(activity, textColor);
            iconDrawable = endTab.getIcon();
            if (iconDrawable != null) iconDrawable.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorInt, android.graphics.PorterDuff.Mode.SRC_ATOP));


            // 2) DateTimePicker settings
            startTimePicker.setMustBeOnFuture(mustBeOnFuture);
            endTimePicker.setMustBeOnFuture(mustBeOnFuture);
            startTimePicker.setIsAmPm(true);
            endTimePicker.setIsAmPm(true);
            startTimePicker.setDisplayDays(true);
            endTimePicker.setDisplayDays(true);

            // Both calendars must be non-null here. With the one-argument constructor, both
            // pickers start from the same Calendar object.
            startTimePicker.setDefaultDate(startCalendar.getTime());
            endTimePicker.setDefaultDate(endCalendar.getTime());

            // 3) TabLayout related features
            if (startTab != null && endTab != null) {
                // 3.1) Default tab icons
                if (showTabIcons) {
                    startTab.setIcon(R.drawable.ic_start_time_black_24dp);
                    endTab.setIcon(R.drawable.ic_end_time_black_24dp);
                }

                // 3.3) Default tab titles
                if (startTabTitle != null) startTab.setText(startTabTitle);
                if (endTabTitle != null) endTab.setText(endTabTitle);

                // 3.4) Tab selection
                if (initialTab == 1) {
                    // The tint is applied by hand because the tab listener is added only after
                    // this selection, so select() does not reach it.
                    startTab.select();
                    int accentColorText = androidx.core.content.ContextCompat.getColor(this.activity, this.accentColor);
                    Drawable iconDraw = startTab.getIcon();
                    if (iconDraw != null)
                        iconDraw.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorText, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    accentColorText = androidx.core.content.ContextCompat.getColor(this.activity, this.textColor);
                    iconDraw = endTab.getIcon();
                    if (iconDraw != null)
                        iconDraw.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorText, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    startTimePicker.setVisibility(View.VISIBLE);
                    endTimePicker.setVisibility(View.GONE);
                } else if (initialTab == 2) {
                    endTab.select();
                    int accentColorText = androidx.core.content.ContextCompat.getColor(this.activity, this.accentColor);
                    Drawable iconDraw = endTab.getIcon();
                    if (iconDraw != null)
                        iconDraw.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorText, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    accentColorText = androidx.core.content.ContextCompat.getColor(this.activity, this.textColor);
                    iconDraw = startTab.getIcon();
                    if (iconDraw != null)
                        iconDraw.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorText, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    endTimePicker.setVisibility(View.VISIBLE);
                    startTimePicker.setVisibility(View.GONE);
                }
            }

            // 4) TabLayout listener, registered only once
            TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Despite its name, this local holds a resolved color int; the unselected tab
                    // returns to the text color.
                    int textColor = androidx.core.content.ContextCompat.getColor(RangeTimePickerSheet.this.activity, RangeTimePickerSheet.this.textColor);
                    if (tab.getIcon() != null)
                        tab.getIcon().setColorFilter(new android.graphics.PorterDuffColorFilter(textColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int textColor = androidx.core.content.ContextCompat.getColor(RangeTimePickerSheet.this.activity, RangeTimePickerSheet.this.accentColor);
                    if (tab.getIcon() != null)
                        tab.getIcon().setColorFilter(new android.graphics.PorterDuffColorFilter(textColor, android.graphics.PorterDuff.Mode.SRC_ATOP));

                    // Position 0 shows the start picker; every other position shows the end
                    // picker.
                    if (tab.getPosition() == 0) {
                        startTimePicker.setVisibility(View.VISIBLE);
                        endTimePicker.setVisibility(View.GONE);
                    } else {
                        startTimePicker.setVisibility(View.GONE);
                        endTimePicker.setVisibility(View.VISIBLE);
                    }
                }
            };
            // Adding the listener after the preselection keeps it limited to later tab changes by
            // the user.
            tabLayout.addOnTabSelectedListener(tabListener);
            // Both buttons receive this sheet; the confirm listener also receives the error
            // TextView.
            negativeBtn.setOnClickListener(new CustomShiftClearListener(this));
            positiveBtn.setOnClickListener(new TimeRangeConfirmListener(this,mError));
        }
        return view;
    }

    /**
     * The end field is set to the very same Calendar object, not a copy, so both fields refer to
     * one instance until one is replaced.
     */
    public RangeTimePickerSheet(Calendar startTime) {
        this.startCalendar = startTime;
        endCalendar = startTime;
    }

    public interface RangeCallback {
    }

    /**
     * Receives the start and end of the range as Date objects, not as Calendars.
     */
    public interface OnRangeSelectedListener {
        void onRangeSelected(Date startDate, Date endDate);
    }
}
