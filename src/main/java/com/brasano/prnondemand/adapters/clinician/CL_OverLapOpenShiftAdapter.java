/*
 * Adapter that shows a list of overlapping shifts as rows, each with a check box, a day/date line
 * and a shift time line. It uses the list it is given as is. onCreateViewHolder inflates the row
 * and caches the parent's Context, which onBindViewHolder then uses for strings, colours and date
 * formatting. Each bind sets the check box text and its checked, enabled and tint state from the
 * shift's status, then attaches a click listener that receives the adapter, the row position and
 * the shift.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;

import app.adapters.OverLapOpenShiftClickListener;
import app.shifts.AppUtils;

import java.util.ArrayList;

/**
 * Open Shift RecycleView Adapter Class.
 */
public class CL_OverLapOpenShiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list directly, so changes the caller makes to it show up on the next bind
     * or count.
     */
    public ArrayList<MultiShift> shifts;
    /**
     * Assigned in onCreateViewHolder; binding relies on it, and RecyclerView always creates a
     * holder before binding one.
     */
    public Context context;
    public ShiftSelectionListener listener;

    public CL_OverLapOpenShiftAdapter(ArrayList<MultiShift> selectedShifts) {
        shifts = selectedShifts;
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SameShiftViewHolder sameShiftViewHolder = (SameShiftViewHolder) holder;
        int safePos = position;
        MultiShift shift = shifts.get(safePos);

        // The check box label is filled from a string resource with the shift's setting and its
        // hourly rate as text.
        sameShiftViewHolder.checkBox.setText(context.getResources().getString(R.string.hourly_rate_with_value,shift.getSetting(),String.valueOf(shift.getHourlyRate())));

        // The date and time rows show only when both start and end are present. Otherwise they are
        // hidden, so a recycled row never shows another shift's old text.
        if (shift.getTimeEnd() != null && shift.getTimeStart() != null) {
            // The start is read as "yyyy-MM-dd HH:mm" and shown as "MM/dd/yyyy", after the day of
            // the week, for example "Monday 03/04/2024".
            String date = AppUtils.convertUtcDateFormat(context, shift.getTimeStart(),
                    "yyyy-MM-dd HH:mm", "MM/dd/yyyy");
            sameShiftViewHolder.dayDate.setText(AppUtils.getDayOfWeek(context, shift.getTimeStart()).concat(" " + date));
            // The row shows the shift name, then the start and end in 12-hour form. Here the input
            // pattern includes seconds, unlike the date line above.
            sameShiftViewHolder.shiftTimeTV.setText(shift.getShiftName().concat(" " +
                    AppUtils.formatTime12Hour(context, shift.getTimeStart(), "yyyy-MM-dd HH:mm:ss", true) + " to " +
                    AppUtils.formatTime12Hour(context, shift.getTimeEnd(), "yyyy-MM-dd HH:mm:ss", true)));
            sameShiftViewHolder.dayDate.setVisibility(View.VISIBLE);
            sameShiftViewHolder.shiftTimeTV.setVisibility(View.VISIBLE);
        } else {
            sameShiftViewHolder.dayDate.setVisibility(View.GONE);
            sameShiftViewHolder.shiftTimeTV.setVisibility(View.GONE);
        }

        // Both states get the same colour in the locked cases below, so the tint stays fixed even
        // though the box is disabled.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_enabled} // enabled
        };
        int[] backColors;
        int color;
        // A null status would throw here, since a switch on a String dereferences it. A status
        // matching no case leaves the box's check, enable and tint state as they were.
        switch (shift.getStatus()) {
            // A confirmed shift shows ticked and locked, tinted green.
            case "confirmed":
                sameShiftViewHolder.checkBox.setChecked(true);
                sameShiftViewHolder.checkBox.setEnabled(false);
                color = context.getResources().getColor(R.color.grid_green);
                backColors = new int[]{
                        color,     // disabled
                        color      // enabled
                };
                sameShiftViewHolder.checkBox.setButtonTintList(new ColorStateList(states, backColors));
                break;
            // An applied shift shows ticked and locked, tinted dark yellow.
            case "applied":
                color = context.getResources().getColor(R.color.yellowDark);
                backColors = new int[]{
                        color,     // disabled
                        color      // enabled
                };
                sameShiftViewHolder.checkBox.setButtonTintList(new ColorStateList(states, backColors));
                sameShiftViewHolder.checkBox.setChecked(true);
                sameShiftViewHolder.checkBox.setEnabled(false);
                break;
            // Posted and accept rows stay clickable. Their tint follows the checked state: blue
            // when unchecked, yellow when checked.
            case "posted":
                sameShiftViewHolder.checkBox.setEnabled(true);
                states = new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked} // checked
                };
                backColors = new int[]{
                        context.getResources().getColor(R.color.grid_blue),     // unchecked
                        context.getResources().getColor(R.color.grid_yellow)// checked
                };
                sameShiftViewHolder.checkBox.setButtonTintList(new ColorStateList(states, backColors));
                // In this branch the status is "posted", so the check evaluates to false and the
                // box starts unchecked.
                sameShiftViewHolder.checkBox.setChecked("accept".equals(shift.getStatus()));
                break;
            case "accept":
                sameShiftViewHolder.checkBox.setEnabled(true);
                states = new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked} // checked
                };
                backColors = new int[]{
                        context.getResources().getColor(R.color.grid_blue),     // unchecked
                        context.getResources().getColor(R.color.grid_yellow)// checked
                };
                sameShiftViewHolder.checkBox.setButtonTintList(new ColorStateList(states, backColors));
                // Here the status is "accept", so the box starts checked and therefore shows
                // yellow.
                sameShiftViewHolder.checkBox.setChecked("accept".equals(shift.getStatus()));
                break;
        }

        // The listener captures the position as it was at bind time, together with this adapter
        // and the shift.
        sameShiftViewHolder.checkBox.setOnClickListener(new OverLapOpenShiftClickListener(this, position, shift));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_same_shifts_request, parent, false);
        return new SameShiftViewHolder(view);
    }

    /**
     * Static holder whose three fields ButterKnife fills from the row layout when the holder is
     * constructed.
     */
    public static class SameShiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        public AppCompatCheckBox checkBox;
        @BindView(R.id.day_date)
        public TextView dayDate;
        @BindView(R.id.shift_time)
        public TextView shiftTimeTV;

        public SameShiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ShiftSelectionListener {
    }
}
