/*
 * Shows one DatePicker page per Calendar in a ViewPager and reads the chosen dates back as
 * year-month-day strings. instantiateItem inflates each page, seeds its picker from the matching
 * Calendar and keeps a reference to the picker. getSelectedDates reads the first two pickers kept,
 * so the pager must have created both of those pages before it is called. Page 0 is titled as the
 * start date and every other page as the end date.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.viewpager.widget.PagerAdapter;

import com.brasano.prnondemand.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<Calendar> calendars;
    /**
     * Pickers in the order the pager created them, capped at three. getSelectedDates treats index
     * 0 as the start and index 1 as the end.
     */
    public ArrayList<DatePicker> pickers;

    public DatePickerPagerAdapter(Context context, ArrayList<Calendar> calendars) {
        this.context = context;
        this.calendars = calendars;
        pickers = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return calendars.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return context.getString(R.string.start_date);
        else return context.getString(R.string.end_date);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewGroup v = (ViewGroup) LayoutInflater
                .from(context)
                .inflate(R.layout.item_date_picker, container, false);

        DatePicker datePicker = v.findViewById(R.id.date_picker);
        Calendar cal = calendars.get(position);

        // Calendar.MONTH is zero-based, which matches what DatePicker.init takes. No change
        // listener is passed, so the chosen values are only read later from the pickers.
        datePicker.init(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
                null);

        container.addView(v);

        // Once three pickers are held, pickers from re-created pages are not added, so the list
        // keeps the earliest ones.
        if (pickers.size() < 3)
            pickers.add(datePicker);

        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is identified by the root view that instantiateItem returned.
        return view == o;
    }

    public ArrayList<String> getSelectedDates() {
        ArrayList<String> strings = new ArrayList<>();

        DatePicker startPicker = pickers.get(0);
        // The month is shifted back to 1-based and zero-padded, and so is the day. For example,
        // month index 0 and day 7 become "01" and "07" between hyphens after the year.
        String start = startPicker.getYear() + "-" + String.format(Locale.getDefault(), "%02d", startPicker.getMonth() + 1) + "-" + String.format(Locale.getDefault(), "%02d", startPicker.getDayOfMonth());

        DatePicker endPicker = pickers.get(1);
        String end = endPicker.getYear() + "-" + String.format(Locale.getDefault(), "%02d", endPicker.getMonth() + 1) + "-" + String.format(Locale.getDefault(), "%02d", endPicker.getDayOfMonth());

        strings.add(start);
        strings.add(end);

        return strings;
    }
}
