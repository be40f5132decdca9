/*
 * Shows the same two-tab bottom sheet as HourPickerSheet, but reads the start and end calendars,
 * the initial tab and a flag from the fragment arguments, and limits each minute spinner to three
 * labels. Because the minute spinner then runs over positions 0 to 2, the value given to each
 * TimePicker is a label index produced by minuteIndex, not a real minute. Tab switching works
 * through a TabLayout listener that tints the icons and toggles the two pickers. applySelection
 * writes the formatted times into the listener's Availability object in place, then calls the
 * profile activity's updateAvailability before closing the sheet.
 */
package app.shift.picker;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.clinician.profile.listeners.AvailabilityItemListener;
import app.shifts.AppUtils;
import app.ui.ErrorLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MinutePickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public Activity activity;
    public boolean isValidate;
    public TabLayout tabLayout;
    public int textColor = R.color.black;
    public int accentColor = R.color.colorAccent;
    /**
     * Arguments replace this -1 with the "initial_tab" value; 11 preselects the start tab and 22
     * the end tab, and any other value, including 0 from an absent key, preselects nothing in
     * code.
     */
    public int initialTab = -1;
    /**
     * This is the tab position that the listener treats as the start picker; every other position
     * shows the end picker.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    public TabLayout.Tab startTab;
    public TabLayout.Tab endTab;
    public TimePicker startTimePicker, endTimePicker;
    // Start and end times shown when the sheet opens
    public Calendar startCalendar, endCalendar;
    public MinutePickerSheet.OnTimeRangeSelectedListener listener;

    /**
     * No state is saved here, because onCreateView reads everything again from getArguments, which
     * the framework keeps across recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_hour_picker, container, false);
        activity = getActivity();

        if (activity != null) {
            // Arguments are read each time the view is built. A missing "start_time" or "end_time"
            // leaves a calendar null, and the picker setup below then throws.
            Bundle args = getArguments();
            if (args != null) {
                this.initialTab = args.getInt("initial_tab");
                this.startCalendar = (Calendar) args.getSerializable("start_time");
                this.endCalendar = (Calendar) args.getSerializable("end_time");
                this.isValidate = args.getBoolean("is_validate");
            }

            tabLayout = view.findViewById(R.id.tabLayout);
            startTimePicker = view.findViewById(R.id.timePickerStart);
            endTimePicker = view.findViewById(R.id.timePickerEnd);
            Button positiveBtn = view.findViewById(R.id.btnPositiveDialog);
            Button negativeBtn = view.findViewById(R.id.btnNegativeDialog);
            TextView mError = view.findViewById(R.id.error_message);
            // getIcon is called on both tabs right below, so the layout must provide tabs at
            // positions 0 and 1.
            startTab = tabLayout.getTabAt(0);
            endTab = tabLayout.getTabAt(1);
            Activity activity = this.activity;
            int accentColor = this.accentColor;
            int bgColor = R.color.white;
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

            // The minute range must be narrowed before the minutes are set, so that the indexes 0
            // to 2 from minuteIndex fall inside the spinner's range.
            setMinuteValues(startTimePicker);
            setMinuteValues(endTimePicker);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // For a start of 14:45, the hour is set to 14 and the minute to minuteIndex(45) =
                // 1, which the spinner shows as "30".
                startTimePicker.setHour(startCalendar.get(Calendar.HOUR_OF_DAY));
                startTimePicker.setMinute(minuteIndex(startCalendar.get(Calendar.MINUTE)));

                endTimePicker.setHour(endCalendar.get(Calendar.HOUR_OF_DAY));
                endTimePicker.setMinute(minuteIndex(endCalendar.get(Calendar.MINUTE)));
            } else {
                startTimePicker.setCurrentHour(startCalendar.get(Calendar.HOUR_OF_DAY));
                startTimePicker.setCurrentMinute(minuteIndex(startCalendar.get(Calendar.MINUTE)));

                endTimePicker.setCurrentHour(endCalendar.get(Calendar.HOUR_OF_DAY));
                endTimePicker.setCurrentMinute(minuteIndex(endCalendar.get(Calendar.MINUTE)));
            }

            // 3) TabLayout related features
            if (startTab != null && endTab != null) {
                // 3.1) Default tab icons
                startTab.setIcon(R.drawable.ic_start_time_black_24dp);
                endTab.setIcon(R.drawable.ic_end_time_black_24dp);

                // 3.4) Tab selection
                if (initialTab == 11) {
                    // The tint is applied by hand because the tab listener is only added further
                    // down, so this select() does not reach it.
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
                } else if (initialTab == 22) {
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
                    int textColor = androidx.core.content.ContextCompat.getColor(MinutePickerSheet.this.activity, MinutePickerSheet.this.textColor);
                    if (tab.getIcon() != null)
                        tab.getIcon().setColorFilter(new android.graphics.PorterDuffColorFilter(textColor, android.graphics.PorterDuff.Mode.SRC_ATOP));

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int textColor = androidx.core.content.ContextCompat.getColor(MinutePickerSheet.this.activity, MinutePickerSheet.this.accentColor);
                    if (tab.getIcon() != null)
                        tab.getIcon().setColorFilter(new android.graphics.PorterDuffColorFilter(textColor, android.graphics.PorterDuff.Mode.SRC_ATOP));

                    if (tab.getPosition() == DEFAULT_TAB_INDEX) {
                        startTimePicker.setVisibility(View.VISIBLE);
                        endTimePicker.setVisibility(View.GONE);
                    } else {
                        startTimePicker.setVisibility(View.GONE);
                        endTimePicker.setVisibility(View.VISIBLE);

                    }
                }
            };
            // The listener is added after the preselection above, so it reacts only to later tab
            // changes.
            tabLayout.addOnTabSelectedListener(tabListener);
            // Both buttons receive this sheet; the confirm listener also receives the error
            // TextView.
            negativeBtn.setOnClickListener(new TimeSelectCancelListener(this));
            positiveBtn.setOnClickListener(new ShiftEndTimeClickListener(this,mError));

        }
        return view;
    }

    // Restricts the minute spinner to the values 00, 30 and 59
    public final void setMinuteValues(final TimePicker timePicker) {
        try {
            int resId;
            // The TimePicker's inner minute spinner is found through the platform's "minute" ID.
            // If the lookup fails or returns no NumberPicker, the next call throws, the catch
            // reports the error, and the picker keeps its normal minutes.
            Resources systemResources = Resources.getSystem();
            resId = systemResources.getIdentifier("minute", "id", "android");
            NumberPicker numberPicker = timePicker.findViewById(resId);
            // Three positions, 0 to 2, match exactly the three labels built below.
            // setDisplayedValues needs at least as many labels as positions.
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(2);
            List<String> slots = new ArrayList<>();
            // The loop runs for i = 0 and i = 30, giving "00" and "30", and "59" is then added as
            // the third label.
            for (int i = 0; i < 60; i += 30) {
                slots.add(String.format(Locale.getDefault(), "%02d", i));
            }
            slots.add("59");
            String[] displayArray = slots.toArray(new String[0]);
            numberPicker.setDisplayedValues(displayArray);
        } catch (Exception e) {
            ErrorLogger.reportException(e);
        }
    }

    // Maps a minute to its label index: 0..29 -> "00", 30..58 -> "30", 59 -> "59"
    private static int minuteIndex(int minute) {
        return minute == 59 ? 2 : minute / 30;
    }

    /**
     * listener must be an AvailabilityItemListener, or the cast throws. The availability object is
     * changed in place and then passed to the activity. With a null listener nothing changes, but
     * dismiss() still runs.
     */
    public void applySelection(Calendar startTime, Calendar endTime) {
        if (listener != null) {
            // The cast reaches the activity and the Availability through public fields of
            // AvailabilityItemListener.
            AvailabilityItemListener itemListener = (AvailabilityItemListener) listener;
            CL_ProfileActivity activity1 = itemListener.activity;
            Availability availability1 = itemListener.availability;
            String startFormat = AppUtils.formatTime(startTime);
            availability1.setDayStart(startFormat);
            String endFormat = AppUtils.formatTime(endTime);
            availability1.setDayEnd(endFormat);
            // The first argument to updateAvailability is passed as null, and only the changed
            // Availability is supplied.
            activity1.updateAvailability(null, availability1);
        }
        // The sheet closes whether or not a listener was set.
        dismiss();
    }

    /**
     * The interface has no methods and serves only as the declared type of listener, which
     * applySelection casts.
     */
    public interface OnTimeRangeSelectedListener {
    }
}
