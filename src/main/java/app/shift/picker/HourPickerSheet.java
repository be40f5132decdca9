/*
 * Shows a bottom sheet where the user picks a start time and an end time of day on two
 * TimePickers, one visible at a time, switched by a two-tab TabLayout. The four-argument
 * constructor supplies the calendars, the tab choice and a flag, and onSaveInstanceState and
 * onCreate carry them across recreation because the framework rebuilds fragments through the empty
 * constructor. onCreateView copies hour and minute into the pickers, colours the tabs, sets which
 * picker is visible, and gives the two buttons listener objects built with this sheet.
 * applySelection turns the chosen Calendars into a post model, passes it to the availability
 * adapter's save method, and then closes the sheet.
 */
package app.shift.picker;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.profile.FacilityAvailability;
import com.brasano.prnondemand.models.post_models.FA_AvailabilityPostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.profilelisteners.ShiftSaveCallback;

import java.util.Calendar;

public class HourPickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public Activity activity;
    public boolean isValidate;
    public TabLayout tabLayout;
    /**
     * These are color resource IDs, not color ints; every use resolves them through
     * ContextCompat.getColor against the activity.
     */
    public int textColor = R.color.black;
    public int accentColor = R.color.colorAccent;
    /**
     * A value of 1 preselects the start tab and 2 the end tab; any other value leaves selection to
     * TabLayout and picker visibility to the layout.
     */
    public int initialTab;
    /**
     * These refer to the tabs at positions 0 and 1, read from the inflated layout.
     */
    public TabLayout.Tab startTab;
    public TabLayout.Tab endTab;
    public TimePicker startTimePicker, endTimePicker;
    // Start and end times shown when the sheet opens
    public Calendar startCalendar, endCalendar;
    /**
     * Typed as the empty marker interface; applySelection casts it to ShiftSaveCallback to reach
     * the adapter, shift and holder.
     */
    public HourPickerSheet.OnHoursSelectedListener listener;

    /**
     * When the framework recreates the sheet through this constructor, the calendars come back
     * only from the Bundle in onCreate; without that Bundle they stay null and the setHour calls
     * in onCreateView throw.
     */
    public HourPickerSheet() {
    }

    public HourPickerSheet(int selTab, boolean isValidate, Calendar startTime, Calendar endTime) {
        this.isValidate = isValidate;
        this.startCalendar = startTime;
        this.endCalendar = endTime;
        this.initialTab = selTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
        // All four keys are written together in onSaveInstanceState, so testing for one of them is
        // enough to restore all of them.
        if (savedInstanceState != null && savedInstanceState.containsKey("startCalendar")) {
            startCalendar = (Calendar) savedInstanceState.getSerializable("startCalendar");
            endCalendar = (Calendar) savedInstanceState.getSerializable("endCalendar");
            isValidate = savedInstanceState.getBoolean("isValidate");
            initialTab = savedInstanceState.getInt("initialTab");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("startCalendar", startCalendar);
        outState.putSerializable("endCalendar", endCalendar);
        outState.putBoolean("isValidate", isValidate);
        outState.putInt("initialTab", initialTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout is inflated by MinutePickerSheet, so both classes rely on the same view
        // IDs.
        View view = inflater.inflate(R.layout.bs_layout_hour_picker, container, false);
        activity = getActivity();

        // getActivity is null when the fragment is detached; the view is then returned without any
        // wiring.
        if (activity != null) {
            tabLayout = view.findViewById(R.id.tabLayout);
            startTimePicker = view.findViewById(R.id.timePickerStart);
            endTimePicker = view.findViewById(R.id.timePickerEnd);
            Button positiveBtn = view.findViewById(R.id.btnPositiveDialog);
            Button negativeBtn = view.findViewById(R.id.btnNegativeDialog);
            TextView mError = view.findViewById(R.id.error_message);
            // The layout must define at least two tabs, because getIcon is called on both tabs
            // before the null check in step 3.
            startTab = tabLayout.getTabAt(0);
            endTab = tabLayout.getTabAt(1);
            Activity activity = this.activity;
            int accentColor = this.accentColor;
            int bgColor = R.color.white;
            int textColor = this.textColor;

            // 1) TabLayout settings
            tabLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, bgColor));
            // The first color applies to unselected tab text and the second to selected tab text.
            tabLayout.setTabTextColors(androidx.core.content.ContextCompat.getColor(activity, textColor), androidx.core.content.ContextCompat.getColor(activity, accentColor));
            tabLayout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(activity, accentColor));
            // 1.2) Tab icons color
            int accentColorInt = androidx.core.content.ContextCompat.getColor(activity, accentColor);
            // SRC_ATOP paints the color only over the icon's opaque pixels, so the shape is kept
            // while its color changes.
            Drawable iconDrawable = startTab.getIcon();
            if (iconDrawable != null) iconDrawable.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorInt, android.graphics.PorterDuff.Mode.SRC_ATOP));
            accentColorInt = androidx.core.content.ContextCompat.getColor(activity, textColor);
            iconDrawable = endTab.getIcon();
            if (iconDrawable != null) iconDrawable.setColorFilter(new android.graphics.PorterDuffColorFilter(accentColorInt, android.graphics.PorterDuff.Mode.SRC_ATOP));

            // 2) TimePicker settings
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // HOUR_OF_DAY is on a 0 to 23 scale, so 2:30 PM gives hour 14 and minute 30 on the
                // picker.
                startTimePicker.setHour(startCalendar.get(Calendar.HOUR_OF_DAY));
                startTimePicker.setMinute(startCalendar.get(Calendar.MINUTE));

                endTimePicker.setHour(endCalendar.get(Calendar.HOUR_OF_DAY));
                endTimePicker.setMinute(endCalendar.get(Calendar.MINUTE));
            } else {
                startTimePicker.setCurrentHour(startCalendar.get(Calendar.HOUR_OF_DAY));
                startTimePicker.setCurrentMinute(startCalendar.get(Calendar.MINUTE));

                endTimePicker.setCurrentHour(endCalendar.get(Calendar.HOUR_OF_DAY));
                endTimePicker.setCurrentMinute(endCalendar.get(Calendar.MINUTE));
            }

            // 3) TabLayout related features
            if (startTab != null && endTab != null) {
                // 3.1) Default tab icons
                startTab.setIcon(R.drawable.ic_start_time_black_24dp);
                endTab.setIcon(R.drawable.ic_end_time_black_24dp);

                // 3.4) Tab selection
                if (initialTab == 1) {
                    // The tint and visibility are applied by hand here because the tab listener is
                    // added only afterwards, so select() does not reach it.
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
                    // goes back to the text color.
                    int textColor = androidx.core.content.ContextCompat.getColor(HourPickerSheet.this.activity, HourPickerSheet.this.textColor);
                    if (tab.getIcon() != null)
                        tab.getIcon().setColorFilter(new android.graphics.PorterDuffColorFilter(textColor, android.graphics.PorterDuff.Mode.SRC_ATOP));

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int textColor = androidx.core.content.ContextCompat.getColor(HourPickerSheet.this.activity, HourPickerSheet.this.accentColor);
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
            // The listener is added after the initial selection, so from here on only user tab
            // changes drive the tint and visibility.
            tabLayout.addOnTabSelectedListener(tabListener);
            // Both buttons receive this sheet; the confirm listener also receives the error
            // TextView to show messages in.
            negativeBtn.setOnClickListener(new TimeSelectDismissListener(this));
            positiveBtn.setOnClickListener(new TimeSelectConfirmListener(this,mError));

        }
        return view;
    }

    /**
     * listener must be a ShiftSaveCallback, or the cast throws ClassCastException. With a null
     * listener nothing is saved, but dismiss() still runs.
     */
    public void applySelection(Calendar startTime, Calendar endTime) {
        if (listener != null) {
            ShiftSaveCallback callback = (ShiftSaveCallback) listener;
            FacilityAvailability availability = callback.availability;
            FacilityShift shift = callback.shift;
            FacilityAvailability.ChildViewHolder holder = callback.holder;
            // The day is the shift's name, and start and end are the Calendars formatted by
            // AppUtils.formatTime.
            FA_AvailabilityPostModel model = new FA_AvailabilityPostModel();
            model.setDay(shift.getShiftName());
            model.setStart(AppUtils.formatTime(startTime));
            model.setEnd(AppUtils.formatTime(endTime));
            // availability.context must be a BaseDrawerActivity, or this cast throws
            // ClassCastException.
            availability.saveAvailability((BaseDrawerActivity) availability.context, holder, shift, model);
        }
        // The sheet closes whether or not a save was started.
        dismiss();
    }

    /**
     * The interface has no methods and only serves as the declared type of listener.
     */
    public interface OnHoursSelectedListener {
    }
}
