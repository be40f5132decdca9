/*
 * Lists the facility's shift definitions with a name, start and end times, and edit and delete
 * icons. onBindViewHolder formats each row and gives its edit icon, row and delete icon listener
 * objects that hold this adapter and the row's position. showTimePicker opens a time range sheet
 * seeded with a shift's stored times and registers an FAShiftDefinitionCallback for that index.
 * The activity passed in supplies strings, time formatting and the fragment manager.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;

import app.shifts.AppUtils;
import app.ui.profilelisteners.FAShiftDefinitionCallback;
import app.ui.profilelisteners.FAShiftDefinitionClickListener;
import app.ui.profilelisteners.ShiftDeleteClickListener;
import app.ui.profilelisteners.ShiftRefreshClickListener;
import app.ui.callbacks.BaseDrawerActivity;
import app.shift.picker.TimeRangePickerSheet;

import java.util.Calendar;
import java.util.List;

public class FA_ShiftDefinitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ShiftSelectionListener {}

    public List<ShiftDefinition> shifts;
    public ShiftSelectionListener listener;
    public BaseDrawerActivity activity;
    /**
     * Set from outside through setPosition; nothing in this class reads it.
     */
    public int position;

    public FA_ShiftDefinitionAdapter(BaseDrawerActivity activity, List<ShiftDefinition> shifts) {
        this.shifts = shifts;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChildViewHolder childHolder = (ChildViewHolder) holder;
        // Row data is read through getAdapterPosition(), but the three click listeners get the
        // bind-time position.
        ShiftDefinition definition = shifts.get(childHolder.getAdapterPosition());

        // A null name falls back to a generic shift label.
        if ( definition.getShiftName() != null )
            childHolder.shiftName.setText( definition.getShiftName() );
        else
            childHolder.shiftName.setText( activity.getString(R.string.shift) );

        // A missing start time shows dashes and hides the delete icon; INVISIBLE rather than GONE
        // keeps the row's layout from shifting. Stored times use the "HH:mm:ss" form, e.g.
        // "14:30:00".
        if ( definition.getStartTime() != null ) {
            childHolder.startTime.setText( AppUtils.formatTime12Hour(activity, definition.getStartTime(), "HH:mm:ss", false) );
            childHolder.delete.setVisibility( View.VISIBLE );
        }
        else {
            childHolder.startTime.setText( activity.getString(R.string.dashes) );
            childHolder.delete.setVisibility( View.INVISIBLE );
        }

        if ( definition.getEndTime() != null )
            childHolder.endTime.setText( AppUtils.formatTime12Hour(activity, definition.getEndTime(), "HH:mm:ss", false) );
        else
            childHolder.endTime.setText( activity.getString(R.string.dashes) );


        childHolder.edit.setOnClickListener(new ShiftRefreshClickListener(this, position));

        childHolder.itemView.setOnClickListener(new FAShiftDefinitionClickListener(this, position));

        childHolder.delete.setOnClickListener(new ShiftDeleteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View shiftView = inflater.inflate(R.layout.item_fa_profile_facility_shift, parent, false);

        return new ChildViewHolder(shiftView);
    }

    /**
     * Takes a boxed Integer, so passing null throws NullPointerException on unboxing.
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    public void showTimePicker(int shiftPosition, int onePayRate) {

        // Both times are parsed with the same "HH:mm:ss" pattern that the rows use for display.
        Calendar startTime = AppUtils.parseCalendar("HH:mm:ss", shifts.get(shiftPosition).getStartTime() );
        Calendar endTime = AppUtils.parseCalendar("HH:mm:ss", shifts.get(shiftPosition).getEndTime() );
        TimeRangePickerSheet fragment = new TimeRangePickerSheet(1, onePayRate, startTime, endTime);
        // show only schedules the fragment transaction, so the listener and cancelable flag set on
        // the following lines still take effect before the sheet appears.
        fragment.show(activity.getSupportFragmentManager(), "");
        FAShiftDefinitionCallback callback = new FAShiftDefinitionCallback(this, shiftPosition);
        fragment.listener = callback;
        // With cancelable off, back presses and outside touches do not close the sheet.
        fragment.setCancelable(false);
    }

    /**
     * Unlike the other holders, this one is an inner class, so each holder keeps a reference to
     * its adapter.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shift_name) public TextView shiftName;
        @BindView(R.id.start_time) public TextView startTime;
        @BindView(R.id.end_time) public TextView endTime;
        @BindView(R.id.edit) public ImageView edit;
        @BindView(R.id.delete) public ImageView delete;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
