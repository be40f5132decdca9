/*
 * Shows a grid of shifts in which day header cells and shift cells share one list. Each BaseModel
 * reports its own view type; getItemViewType forwards it, onCreateViewHolder picks the layout and
 * holder for it, and onBindViewHolder hands the item to that holder's bind, since both holders
 * extend BindableViewHolder. Shift cells show have/need/order, take their colour and enabled state
 * from the shift status, and pass taps and long presses to listeners built from the holder and the
 * shift.
 */
package com.brasano.prnondemand.adapters.facility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.gridModel.DayModel;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;

import app.ui.adapters.FaGridLongPressListener;
import app.ui.adapters.FaGridOpenDetailListener;
import app.ui.listeners.BindableViewHolder;

import java.util.LinkedList;

public class FA_GridAdapter extends RecyclerView.Adapter {

    public Context context;
    public LinkedList<BaseModel> items;
    public GridListener listener;

    public FA_GridAdapter(Context context, LinkedList<BaseModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // items is a LinkedList, so get walks the list to reach the position, and the cost of each
        // lookup grows with its distance from the nearer end.
        return items.get(position).getViewType();
    }

    /**
     * The cast holds because onCreateViewHolder builds only BindableViewHolder subclasses, and the
     * holder type matches the item type because both come from getViewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 1 is a shift cell, 2 is a day header; any other type yields no holder
        switch (viewType) {

            case 1:
                // Row layouts are inflated with attachToRoot false, so RecyclerView adds them
                // itself while keeping the parent's layout params.
                View layoutView = inflater.inflate(R.layout.item_job_grid, parent, false);
                viewHolder = new JobViewHolder(layoutView);
                break;

            case 2:
                View rvLayoutView = inflater.inflate(R.layout.item_job_day_grid, parent, false);
                viewHolder = new DayNameViewHolder(rvLayoutView);
                break;
        }

        return viewHolder;
    }

    public interface GridListener {

    }

    /**
     * Inner class, because bind reads context from the enclosing adapter.
     */
    public class JobViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final FA_GridAdapter adapter = FA_GridAdapter.this;
        @BindView(R.id.item_grid)
        public TextView itemGrid;

        public JobViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(Object data) {
            ShiftModel oneNewReq = (ShiftModel) data;

            // An order of -1 is shown as "-". For example have 2, need 1 and order -1 shows
            // "2/1/-", and the same shift with order 3 shows "2/1/3".
            int value = oneNewReq.getOrder();
            String order = (-1 == value) ? "-" : String.valueOf(oneNewReq.getOrder());

            // Every branch of the switch below sets the enabled state again, so the final value is
            // decided by the status.
            itemView.setEnabled(oneNewReq.isEnabled());

            // shown as have/need/order
            itemGrid.setText(String.valueOf(oneNewReq.getHave()).concat(new StringBuilder("/").append(oneNewReq.getNeed()).append("/").append(order).toString()));

            // Matching a String in a switch calls hashCode, so a null status throws
            // NullPointerException; any status other than the two listed goes to default.
            switch (oneNewReq.getStatus()) {
                case "posted":
                    itemGrid.setBackgroundColor(context.getResources().getColor(R.color.grid_blue));
                    itemGrid.setTextColor(context.getResources().getColor(R.color.white));
                    itemView.setEnabled(false);

                    break;
                case "confirmed":
                    // For a confirmed shift, need 0 gives green and need above 0 gives red, and
                    // both stay enabled; a negative need gives grey and disables the cell. For
                    // example need 2 shows red.
                    if (oneNewReq.getNeed() == 0) {
                        itemGrid.setBackgroundColor(context.getResources().getColor(R.color.grid_green));
                        itemGrid.setTextColor(context.getResources().getColor(R.color.white));
                        itemView.setEnabled(true);
                    } else if (oneNewReq.getNeed() > 0) {
                        itemGrid.setBackgroundColor(context.getResources().getColor(R.color.grid_red));
                        itemGrid.setTextColor(context.getResources().getColor(R.color.white));
                        itemView.setEnabled(true);
                    } else {
                        itemGrid.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
                        itemGrid.setTextColor(context.getResources().getColor(R.color.black));
                        itemView.setEnabled(false);
                    }
                    break;

                default:
                    // An enabled shift gets a grey text cell, while a disabled shift has its whole
                    // itemView coloured instead; in both cases the text is black and the cell is
                    // disabled.
                    if (oneNewReq.isEnabled()) {
                        itemGrid.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
                    } else {
                        itemView.setBackgroundColor(context.getResources().getColor(R.color.disable_grid_item));
                    }
                    itemGrid.setTextColor(context.getResources().getColor(R.color.black));
                    itemView.setEnabled(false);
                    break;
            }

            // Listeners are replaced on every bind with this holder and the shift now shown; they
            // can reach the adapter through the holder's adapter field.
            itemGrid.setOnClickListener(new FaGridOpenDetailListener(this, oneNewReq));
            itemGrid.setOnLongClickListener(new FaGridLongPressListener(this, oneNewReq));
        }
    }

    /**
     * Static nested class, because a day header needs nothing from the adapter.
     */
    public static class DayNameViewHolder extends BindableViewHolder {
        @BindView(R.id.day_name)
        public TextView dayName;
        @BindView(R.id.day_date)
        public TextView dayDate;

        public DayNameViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void bind(Object data) {
            // Items of view type 2 must be DayModel instances, or this cast throws
            // ClassCastException.
            DayModel oneNewReq = (DayModel) data;
            dayName.setText(oneNewReq.getDayName());
            dayDate.setText(oneNewReq.getDate());
        }
    }
}
