/*
 * Bottom sheet with two tabs, one showing a start TimePicker and one an end TimePicker. The end
 * hour is locked and follows the start hour plus offsetHours, wrapping past midnight. The times
 * and initial tab come from the constructor or, after recreation, from the bundle written in
 * onSaveInstanceState and read in onCreate. onCreateView colours the tab icons and seeds both
 * pickers from the startTime and endTime Calendars. It then realigns the end to the start and
 * installs the time-change listeners, the tab switcher and the cancel and save buttons.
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

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;

import java.util.Calendar;

/**
 * Fields are public because the listener classes built in onCreateView receive this sheet and can
 * reach them.
 */
public class TimeRangePickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment{

    public Activity activity;
    public TabLayout tabLayout;

    /**
     * These are colour resource ids, not resolved colours; each use passes them through
     * ContextCompat.getColor.
     */
    public int unselectedColor = R.color.black;
    public int selectedColor = R.color.colorAccent;
    public TimePicker startTimePicker;
    public TimePicker endTimePicker;
    public  TabLayout.Tab startTab,endTab;
    /**
     * Hours added to the start hour to get the locked end hour.
     */
    public int offsetHours;
    /**
     * Saved and restored with the other state; -1 is both the initial value and the fallback when
     * the bundle lacks it.
     */
    public int selectedTabIndex = -1;
    public Calendar startTime;
    public Calendar endTime;
    /**
     * Tab to open: 1 shows the start picker and 2 the end picker. Any other value leaves the
     * layout's own selection and visibility.
     */
    public int initialTab;
    /**
     * Receives the chosen start and end as Calendars.
     */
    public interface TimeRangeListener {
        void onTimeSelected(Calendar startTime, Calendar endTime);
    }
    public TimeRangeListener listener;

    /**
     * The framework recreates fragments through this empty constructor, so after recreation the
     * fields come back only from the saved bundle.
     */
    public TimeRangePickerSheet() {
    }

    public TimeRangePickerSheet(int tabIndex, int offsetHours, Calendar startTime, Calendar endTime) {
        this.offsetHours = offsetHours;
        this.startTime = startTime;
        this.endTime = endTime;
        this.initialTab = tabIndex;
    }


    // Moves the end picker to the given hour plus the offset, wrapping past midnight
    public void syncPickersToHour(int hour) {
        // For example, hour 22 with offsetHours 4 gives 26, which wraps to 2. Only one day is
        // subtracted, so the result stays below 24 only while hour plus offset is under 48.
        int newHour = hour + this.offsetHours;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (newHour >= 24) {
                newHour -= 24;
            }
            endTimePicker.setHour(newHour);

            // endTime takes the end picker's minute as it stands here; the next line then sets the
            // end picker's minute to match the start picker.
            endTime.set(Calendar.HOUR_OF_DAY, newHour);
            endTime.set(Calendar.MINUTE, endTimePicker.getMinute());
            endTimePicker.setMinute(startTimePicker.getMinute());

        } else {
            if (newHour >= 24) {
                newHour -= 24;
            }
            // The same steps, using the pre-API-23 setters and getters.
            endTimePicker.setCurrentHour(newHour);

            endTime.set(Calendar.HOUR_OF_DAY, newHour);
            endTime.set(Calendar.MINUTE, endTimePicker.getCurrentMinute());
            endTimePicker.setCurrentMinute(startTimePicker.getCurrentMinute());
        }
    }
    /**
     * Makes the error view visible with the given message; this method never hides it again.
     */
    public void showError(String msg,TextView errorMsg){
        errorMsg.setVisibility(View.VISIBLE);
        errorMsg.setText(msg);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle runs before super.onCreate so the bottom-sheet style is in place when the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
        // Restoring is keyed on "startTime" alone, and the other keys are then read as well.
        // getInt returns 0 for any int key that is absent.
        if (savedInstanceState != null && savedInstanceState.containsKey("startTime")) {
            startTime = (Calendar) savedInstanceState.getSerializable("startTime");
            endTime = (Calendar) savedInstanceState.getSerializable("endTime");
            offsetHours = savedInstanceState.getInt("offsetHours");
            initialTab = savedInstanceState.getInt("initialTab");
            selectedTabIndex = savedInstanceState.getInt("selectedTabIndex", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calendar is Serializable, so both times go into the bundle under the keys that onCreate
        // reads.
        outState.putSerializable("startTime", startTime);
        outState.putSerializable("endTime", endTime);
        outState.putInt("offsetHours", offsetHours);
        outState.putInt("initialTab", initialTab);
        outState.putInt("selectedTabIndex", selectedTabIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_shift_def_picker, container, false);
        // The tab listener below resolves its colours against this activity. When there is no
        // activity, no wiring happens and the bare layout is returned.
        this.activity = getActivity(); //Get Activity From Fragment

        if (activity != null) {
            tabLayout = view.findViewById(R.id.tabLayout);

            startTimePicker = (TimePicker) view.findViewById(R.id.timePickerStart);
            endTimePicker = (TimePicker) view.findViewById(R.id.timePickerEnd);
            Button dialogPositiveButton = (Button) view.findViewById(R.id.btnPositiveDialog);
            Button dialogNegativeButton = (Button) view.findViewById(R.id.btnNegativeDialog);
            TextView errorMsg = (TextView) view.findViewById(R.id.error_message);



             // The layout is expected to hold these two tabs. The icon colouring below applies to
             // the layout's own icons, which setIcon replaces further down.
             startTab = tabLayout.getTabAt(0);
             endTab = tabLayout.getTabAt(1);
            // The hour wheel of the end picker is locked
            NumberPicker firstNumberPicker = (NumberPicker) endTimePicker.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
            // The hour wheel is found by the platform's internal "hour" id. With it disabled, the
            // user changes only the minutes on the end picker, and its hour is set in code, as
            // syncPickersToHour does.
            firstNumberPicker.setEnabled(false);


            int SELECTED_COLOR = selectedColor;
            int UNSELECTED_COLOR = unselectedColor;

            //Set Tab Layout
            tabLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            //Color for texts
            tabLayout.setTabTextColors(
                    ContextCompat.getColor(activity, UNSELECTED_COLOR),
                    ContextCompat.getColor(activity, SELECTED_COLOR)
            );
            //Color for bottom indicator
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity, SELECTED_COLOR));
            //Color for icon of selected tab
            Drawable startTiming = startTab.getIcon();
            int tabStartIconColor = ContextCompat.getColor(activity, SELECTED_COLOR);
            if(startTiming!=null){
                startTiming.setColorFilter(new android.graphics.PorterDuffColorFilter(tabStartIconColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
            }
            //Color for icon of unselected tab
            Drawable endTiming = endTab.getIcon();
            int endStartIconColor = ContextCompat.getColor(activity, UNSELECTED_COLOR);
            if(endTiming!=null){
                endTiming.setColorFilter(new android.graphics.PorterDuffColorFilter(endStartIconColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
            }

            // INVISIBLE keeps the space reserved, so showing an error later does not shift the
            // layout.
            errorMsg.setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both pickers are seeded from the stored Calendars before any change listener is
                // attached, so these setters trigger no listener callbacks.
                startTimePicker.setHour(startTime.get(Calendar.HOUR_OF_DAY));
                startTimePicker.setMinute(startTime.get(Calendar.MINUTE));
                endTimePicker.setHour(endTime.get(Calendar.HOUR_OF_DAY));
                endTimePicker.setMinute(endTime.get(Calendar.MINUTE));
                // The end is then realigned to the start. A start of 22:30 with offset 4 sets hour
                // 26, which a lenient Calendar rolls into 02 of the next day. syncPickersToHour
                // then sets the wrapped hour 2 on both the picker and endTime.
                endTime.set(Calendar.HOUR_OF_DAY, startTimePicker.getHour() + this.offsetHours);
                endTime.set(Calendar.MINUTE, startTimePicker.getMinute());
                syncPickersToHour(startTimePicker.getHour());

            } else {
                // The same seeding, using the pre-API-23 setters.
                startTimePicker.setCurrentHour(startTime.get(Calendar.HOUR_OF_DAY));
                startTimePicker.setCurrentMinute(startTime.get(Calendar.MINUTE));
                endTimePicker.setCurrentHour(endTime.get(Calendar.HOUR_OF_DAY));
                endTimePicker.setCurrentMinute(endTime.get(Calendar.MINUTE));
                endTime.set(Calendar.HOUR_OF_DAY, startTimePicker.getCurrentHour() + this.offsetHours);
                endTime.set(Calendar.MINUTE, startTimePicker.getCurrentMinute());
                syncPickersToHour(startTimePicker.getCurrentHour());
            }

            // Listeners are attached only after seeding, and each receives this sheet; the end
            // listener also gets the error view.
            startTimePicker.setOnTimeChangedListener(new HourChangedListener(this));
            endTimePicker.setOnTimeChangedListener(new ShiftDurationTimeChangedListener(this,errorMsg));

            if (startTab != null && endTab != null) {
                // These icons replace the layout's icons and are coloured again only in the two
                // initialTab branches below.
                startTab.setIcon(R.drawable.ic_start_time_black_24dp);
                endTab.setIcon(R.drawable.ic_end_time_black_24dp);
                // Tab 1 selects and shows the start picker and hides the end picker.
                if (initialTab == 1) {
                    startTab.select();
                    Drawable icon1 = startTab.getIcon();
                    int tabStartIconColor1 = ContextCompat.getColor(activity, SELECTED_COLOR);
                    if(icon1!=null) {
                        icon1.setColorFilter(new android.graphics.PorterDuffColorFilter(tabStartIconColor1, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    }
                    Drawable icon2 = endTab.getIcon();
                    int endUnslectedColor = ContextCompat.getColor(activity, UNSELECTED_COLOR);
                    if(icon2!=null) {
                        icon2.setColorFilter(new android.graphics.PorterDuffColorFilter(endUnslectedColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    }

                    startTimePicker.setVisibility(View.VISIBLE);
                    endTimePicker.setVisibility(View.GONE);
                } else if (initialTab == 2) {
                    // Tab 2 mirrors tab 1, showing the end picker and hiding the start picker.
                    endTab.select();

                    Drawable icon1 = endTab.getIcon();
                    int tabEndIconColor = ContextCompat.getColor(activity, SELECTED_COLOR);
                    if(icon1!=null) {
                        icon1.setColorFilter(new android.graphics.PorterDuffColorFilter(tabEndIconColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    }

                    Drawable icon2 = startTab.getIcon();
                    int startUnselectedColor = ContextCompat.getColor(activity, UNSELECTED_COLOR);
                    if(icon2!=null) {
                        icon2.setColorFilter(new android.graphics.PorterDuffColorFilter(startUnselectedColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    }
                    endTimePicker.setVisibility(View.VISIBLE);
                    startTimePicker.setVisibility(View.GONE);
                }
            }
            // A selected tab gets the accent colour and an unselected one the default colour.
            // Position 0 shows only the start picker, and any other position shows only the end
            // picker. Reselecting a tab does nothing.
            TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Change the icon color when unselected
                    Drawable icon = tab.getIcon();
                    int iconColor = ContextCompat.getColor(activity, unselectedColor);
                    if(icon!=null) {
                        icon.setColorFilter(new android.graphics.PorterDuffColorFilter(iconColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    Drawable icon = tab.getIcon();
                    int iconColor = ContextCompat.getColor(activity, selectedColor);
                    if(icon!=null) {
                        icon.setColorFilter(new android.graphics.PorterDuffColorFilter(iconColor, android.graphics.PorterDuff.Mode.SRC_ATOP));
                    }
                    if(tab.getPosition()==0){
                        startTimePicker.setVisibility(View.VISIBLE);
                        endTimePicker.setVisibility(View.GONE);
                    }else {
                        startTimePicker.setVisibility(View.GONE);
                        endTimePicker.setVisibility(View.VISIBLE);
                    }
                }
            };
            // Register the tab listener only once
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
            // Cancel goes through ClosePickerClickListener; save goes to ShiftSaveClickListener
            // along with the error view.
            dialogNegativeButton.setOnClickListener(new ClosePickerClickListener(this));
            dialogPositiveButton.setOnClickListener(new ShiftSaveClickListener(this,errorMsg));
        }

        return view;
    }

}
