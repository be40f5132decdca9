/*
 * Shows a week's working hours, one row per Availability, with a short day name, start and end
 * time in 12-hour form and a switch for the day status. onBindViewHolder fills a row and gives its
 * switch, start-time and end-time views click listeners that receive this adapter and the
 * availability. The switch listener also gets the holder. Binding can change the model, because a
 * midnight end time is rewritten in the Availability itself. The listener field holds a
 * WorkingHourListener callback, which reports whether a start or end time was selected.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;

import app.shifts.AppUtils;
import app.ui.helpers.ViewUtils;
import profile.click.listeners.AvailabilityOffClickListener;
import profile.click.listeners.AvailabilityOnClickListener;
import profile.click.listeners.DayStatusClickListener;

import java.util.ArrayList;

public class WorkingHourChildAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Availability> availabilities;
    public WorkingHourListener listener;

    public WorkingHourChildAdapter(Context context, ArrayList<Availability> availabilities) {
        this.availabilities = availabilities;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ReviewHolder reviewHolder = (ReviewHolder) holder;
        Availability availability = availabilities.get(position);
        // Re-enabled on every bind, so a row reused from a position where the switch was made
        // unclickable starts out clickable again.
        reviewHolder.switchButton.setClickable(true);
        // Takes the first character upper-cased plus characters 1 and 2, e.g. "monday" becomes
        // "Mon". The day name needs at least three characters, or substring(1, 3) throws
        // StringIndexOutOfBoundsException.
        reviewHolder.dayName.setText(availability.getDayName().substring(0, 1).toUpperCase().concat(availability.getDayName().substring(1, 3)));
        // The stored start time is passed with the pattern HH:mm:ss, so it is expected in that
        // 24-hour form, e.g. "14:30:00".
        reviewHolder.startTime.setText(AppUtils.formatTime12Hour(context, availability.getDayStart(), "HH:mm:ss", false));

        // A midnight end time is shown as the end of the day
        if ("00:00:00".equals(availability.getDayEnd())) {
            // This writes into the Availability itself, so after the first bind the model holds
            // "23:59:00", and the end-time listener and any later reads see that value rather than
            // "00:00:00".
            availability.setDayEnd("23:59:00");
        }

        reviewHolder.endTime.setText(AppUtils.formatTime12Hour(context, availability.getDayEnd(), "HH:mm:ss", false));
        reviewHolder.switchButton.setChecked(availability.getDayStatus());

        reviewHolder.switchButton.setOnClickListener(new DayStatusClickListener(this, availability, reviewHolder));
        reviewHolder.startTime.setOnClickListener(new AvailabilityOnClickListener(this, availability));
        reviewHolder.endTime.setOnClickListener(new AvailabilityOffClickListener(this, availability));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myView = ViewUtils.inflateLayout(parent, R.layout.item_clinicain_working_hour, parent, false);
        return new ReviewHolder(myView);
    }

    /**
     * isStartTime tells the receiver whether the start or the end time of the given availability
     * was picked.
     */
    public interface WorkingHourListener {
        void onSelected(boolean isStartTime, Availability availability);
    }

    /**
     * Static nested holder; it keeps no reference to the adapter, so the click listeners get the
     * adapter passed in explicitly.
     */
    public static class ReviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.day_name)
        public TextView dayName;
        @BindView(R.id.start_time)
        public TextView startTime;
        @BindView(R.id.end_time)
        public TextView endTime;
        @BindView(R.id.switch_button)
        public SwitchCompat switchButton;

        public ReviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
