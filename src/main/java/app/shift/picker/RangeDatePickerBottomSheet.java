/*
 * Shows a non-cancelable bottom sheet where a start date and an end date are picked on two tabs
 * over a pager of date pickers. newInstance stores the two calendars and the initial tab in the
 * argument bundle. onCreateView reads them back and builds the pager adapter with the dates in
 * start-then-end order. The tab layout takes its tabs from the pager and gives them start and end
 * icons. The selected tab's icon is tinted with selectedColor and the others with unselectedColor.
 * A runnable holding this sheet and the pager is posted to run later, and the confirm listener is
 * handed the adapter.
 */
package app.shift.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.WrapContentHeightViewPager;

import app.ui.listeners.DatePickerPagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class RangeDatePickerBottomSheet extends BottomSheetDialogFragment {

    /**
     * These are color resource ids, not color values; ContextCompat.getColor resolves them each
     * time a tab is tinted.
     */
    public int unselectedColor = R.color.black;
    public int selectedColor = R.color.colorAccent;
    public Calendar startDate, endDate;
    public int initialTab;
    /**
     * Set from getActivity in onCreateView; the tab listener reads it later to resolve colors.
     */
    public Context context;
    public TextView errorMessage;
    public RangeSelectedCallback listener;

    public RangeDatePickerBottomSheet() {
        // Required empty public constructor
    }

    /**
     * The values travel in the argument bundle, so a recreated fragment can read them again
     * through getArguments.
     */
    public static RangeDatePickerBottomSheet newInstance(Calendar start, Calendar end, int tabIndex) {
        Bundle args = new Bundle();
        args.putSerializable("start_date", start);
        args.putSerializable("end_date", end);
        args.putInt("initial_tab", tabIndex);
        RangeDatePickerBottomSheet fragment = new RangeDatePickerBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.bs_layout_range_date_picker, container, false);
        context = getActivity();
        if (context != null) {
            // With no arguments, startDate and endDate stay null and are still passed to the
            // adapter.
            Bundle b = getArguments();
            if (b != null) {
                startDate = (Calendar) b.getSerializable("start_date");
                endDate = (Calendar) b.getSerializable("end_date");
                // A missing key yields -1, which the tinting below treats like 1, so the end tab
                // is highlighted.
                initialTab = b.getInt("initial_tab", -1);
            }
            setCancelable(false);
            TabLayout rangeSelectionTabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
            Button positiveBtn = (Button) rootView.findViewById(R.id.btnPositiveDialog);
            Button negativeBtn = (Button) rootView.findViewById(R.id.btnNegativeDialog);

            errorMessage = rootView.findViewById(R.id.error_message);
            WrapContentHeightViewPager rangeDatePicker = (WrapContentHeightViewPager) rootView.findViewById(R.id.view_pager);
            // Order matters: index 0 is the start date and index 1 is the end date, matching the
            // tab positions.
            ArrayList<Calendar> dates = new ArrayList<>();
            dates.add(startDate);
            dates.add(endDate);
            DatePickerPagerAdapter datePickerAdapter = new DatePickerPagerAdapter(context, dates);
            rangeDatePicker.setAdapter(datePickerAdapter);
            rangeDatePicker.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The tabs are created from the pager's pages by this call, so the icon setup below
            // must come after it.
            rangeSelectionTabLayout.setupWithViewPager(rangeDatePicker);
            // Position 0 is held as tabStartTime and position 1 as tabEndTime. Either may be null,
            // hence the checks below.
            TabLayout.Tab tabStartTime = rangeSelectionTabLayout.getTabAt(0);
            TabLayout.Tab tabEndTime = rangeSelectionTabLayout.getTabAt(1);

            if (tabStartTime != null)
                tabStartTime.setIcon(R.drawable.ic_start_time_black_24dp);
            if (tabEndTime != null)
                tabEndTime.setIcon(R.drawable.ic_end_time_black_24dp);

            int colorSelected = ContextCompat.getColor(context, selectedColor);
            // An initialTab of 0 tints the tab held as tabStartTime (position 0). Any other value
            // tints position 1.
            if (initialTab == 0) {
                Drawable tabIcon = tabStartTime != null ? tabStartTime.getIcon() : null;
                if (tabIcon != null)
                    tabStartTime.getIcon().setColorFilter(new android.graphics.PorterDuffColorFilter(colorSelected, android.graphics.PorterDuff.Mode.SRC_ATOP));
            } else {
                Drawable tabIcon = tabEndTime != null ? tabEndTime.getIcon() : null;
                if (tabIcon != null)
                    tabEndTime.getIcon().setColorFilter(new android.graphics.PorterDuffColorFilter(colorSelected, android.graphics.PorterDuff.Mode.SRC_ATOP));
            }
            // Only tints icons; reselecting a tab does nothing.
            rangeSelectionTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int colorSelected = ContextCompat.getColor(context, selectedColor);
                    Drawable tabIcon = tab.getIcon();
                    if (tabIcon != null)
                        tabIcon.setColorFilter(new android.graphics.PorterDuffColorFilter(colorSelected, android.graphics.PorterDuff.Mode.SRC_ATOP));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    int colorUnselected = ContextCompat.getColor(context, unselectedColor);
                    Drawable tabIcon = tab.getIcon();
                    if (tabIcon != null)
                        tabIcon.setColorFilter(new android.graphics.PorterDuffColorFilter(colorUnselected, android.graphics.PorterDuff.Mode.SRC_ATOP));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Posted to the pager's queue, so it runs after this setup returns and once the views
            // are attached.
            rangeDatePicker.post(new PagerSetItemRunnable(this, rangeDatePicker));
            negativeBtn.setOnClickListener(new DateRangeDismissListener(this));
            // The adapter is handed over along with the sheet, since the dates are picked in its
            // pages.
            positiveBtn.setOnClickListener(new DateRangeConfirmListener(this, datePickerAdapter));
        } else {
            dismiss();
        }
        return rootView;
    }

    public interface RangeSelectedCallback {
        void onRangeSelected(String startDate, String endDate);
    }
}
