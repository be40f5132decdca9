/*
 * Shows shifts as a grid in a RecyclerView, mixing day header cells and shift cells taken from one
 * shared list. Each entry's getViewType picks the holder: 1 inflates a shift cell and 2 a day
 * header, and onBindViewHolder hands the entry to that holder's bind. Shift cells read the
 * adapter's context and isPurpleTheme to color themselves by status, have/need counts and order,
 * and they attach click and long-press listeners to the inner layout. Both holders size their row
 * from the measured height of their two texts plus 20.
 */
package com.brasano.prnondemand.adapters.facility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.gridModel.DayModel;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;

import app.ui.listeners.BindableViewHolder;
import app.ui.adapters.OrderShiftClickListener;
import app.ui.adapters.OrderShiftLongPressListener;
import app.ui.helpers.ViewUtils;

import java.util.LinkedList;

public class FA_OrderShiftGridAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared with the caller rather than copied, and its order is the grid's order. Each entry's
     * view type must match its class, 1 for ShiftModel and 2 for DayModel, or bind fails on the
     * cast.
     */
    public LinkedList<BaseModel> items;

    public Boolean isThemeEnabled = false;
    /**
     * Chooses purple over yellow for shifts that have an order value. It is read on each bind, so
     * rows already shown change only when they are rebound.
     */
    public Boolean isPurpleTheme = false;

    public OnShiftClickListener clickListener;
    public OnShiftLongClickListener longClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public FA_OrderShiftGridAdapter(Context context, LinkedList<BaseModel> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 1: shift cell, 2: day header
        switch (viewType) {
            case 1: {
                view = inflater.inflate(R.layout.item_job_grid_base_rate, parent, false);
                return new JobViewHolder(view);
            }
            case 2: {
                view = inflater.inflate(R.layout.item_job_day_grid, parent, false);
                return new DayNameViewHolder(view);
            }
        }
        return null;
    }


    public class JobViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final FA_OrderShiftGridAdapter adapter = FA_OrderShiftGridAdapter.this;

        @BindView(R.id.item_grid)
        public TextView item;
        @BindView(R.id.item)
        public LinearLayout itemGrid;

        @BindView(R.id.rate)
        public TextView rate;

        /**
         * ButterKnife.bind fills item, itemGrid and rate before bind can use them.
         */
        public JobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object model) {
            final ShiftModel shiftModel = (ShiftModel) model;
            String temp = "-";
            // An order of -1 prints as "-". For example, have 2, need 3 and order -1 give "2/3/-",
            // while order 4 gives "2/3/4".
            if (-1 != shiftModel.getOrder()) {
                temp = String.valueOf(shiftModel.getOrder());
            }

            item.setText(String.valueOf(shiftModel.getHave())
                    .concat(ViewUtils.newBuilderWith("/")
                            .append(shiftModel.getNeed())
                            .append("/")
                            .append(temp)
                            .toString()));

            // A null rush-hour value is written back to the model as 0, so the rate line reads "+
            // 0" and later reads of the model also see 0.
            if (shiftModel.getUpdatedRushHour() == null){
                shiftModel.setUpdatedRushHour(0);
            }
            rate.setText(ViewUtils.newBuilderWith("+ ")
                    .append(shiftModel.getUpdatedRushHour())
                    .toString());
            // These flags apply to the row view itself, while the click and long-press listeners
            // below go on itemGrid.
            itemView.setEnabled(shiftModel.isEnabled());
            itemView.setClickable(shiftModel.isEnabled());

            // Switching on a String throws NullPointerException if getStatus returns null. Every
            // branch sets the text color and rate visibility, so a recycled holder keeps neither
            // from the previous shift.
            switch (shiftModel.getStatus()) {
                case "posted":
                    ViewUtils.setLayoutBackgroundColor(context, R.color.grid_blue, itemGrid);
                    ViewUtils.setTextColorFromResource(context, R.color.white, item);
                    rate.setVisibility(View.VISIBLE);
                    break;
                case "confirmed":
                    // With an order value, a confirmed shift looks like the default case: purple
                    // if isPurpleTheme, otherwise yellow.
                    if (shiftModel.getOrder() > -1) {
                        if (isPurpleTheme) {
                            ViewUtils.setLayoutBackgroundColor(context, R.color.grid_purple, itemGrid);
                        } else {
                            ViewUtils.setLayoutBackgroundColor(context, R.color.grid_yellow, itemGrid);
                        }
                        ViewUtils.setTextColorFromResource(context, R.color.white, item);
                        rate.setVisibility(View.VISIBLE);
                    } else {
                        // Without an order, need picks the color: 0 gives green and above 0 gives
                        // red. A negative need falls to the grey or disabled look with the rate
                        // hidden.
                        if (shiftModel.getNeed() == 0) {
                            ViewUtils.setLayoutBackgroundColor(context, R.color.grid_green, itemGrid);
                            ViewUtils.setTextColorFromResource(context, R.color.white, item);
                            rate.setVisibility(View.VISIBLE);
                        } else if (shiftModel.getNeed() > 0) {
                            ViewUtils.setLayoutBackgroundColor(context, R.color.grid_red, itemGrid);
                            ViewUtils.setTextColorFromResource(context, R.color.white, item);
                            rate.setVisibility(View.VISIBLE);
                        } else {
                            if (shiftModel.isEnabled()) {
                                ViewUtils.setLayoutBackgroundColor(context, R.color.lightGrey, itemGrid);
                            }else {
                                itemView.setBackgroundColor(context.getResources().getColor(R.color.disable_grid_item));
                            }
                            ViewUtils.setTextColorFromResource(context, R.color.black, item);
                            rate.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    // Any status other than posted or confirmed lands here, so only the order and
                    // the enabled state decide its look.
                    if (shiftModel.getOrder() > -1) {
                        if (isPurpleTheme) {
                            ViewUtils.setLayoutBackgroundColor(context, R.color.grid_purple, itemGrid);
                        } else {
                            ViewUtils.setLayoutBackgroundColor(context, R.color.grid_yellow, itemGrid);
                        }
                        ViewUtils.setTextColorFromResource(context, R.color.white, item);
                        rate.setVisibility(View.VISIBLE);
                    } else {
                        if (shiftModel.isEnabled()) {
                            ViewUtils.setLayoutBackgroundColor(context, R.color.lightGrey, itemGrid);
                        }else {
                            itemView.setBackgroundColor(context.getResources().getColor(R.color.disable_grid_item));
                        }
                        ViewUtils.setTextColorFromResource(context, R.color.black, item);
                        rate.setVisibility(View.GONE);
                    }
                    break;
            }

            // Each bind makes new listeners holding this holder and the current model, replacing
            // those from an earlier bind.
            itemGrid.setOnClickListener(new OrderShiftClickListener(this,shiftModel));
            itemGrid.setOnLongClickListener(new OrderShiftLongPressListener(this, shiftModel));

            ViewGroup.LayoutParams layoutParams2 = itemView.getLayoutParams();
            // measure(0, 0) passes an unspecified spec of size 0, so each text reports its natural
            // height. For example, texts of 40 and 30 px set the row height to 90 px.
            item.measure(0, 0);
            rate.measure(0, 0);
            int height = item.getMeasuredHeight();
            height += rate.getMeasuredHeight();
            layoutParams2.height = height + 20;
        }


    }

    /**
     * Static, so it uses no adapter state. It expects a DayModel and throws ClassCastException
     * otherwise.
     */
    public static class DayNameViewHolder extends BindableViewHolder {

        @BindView(R.id.day_name)
        public TextView dayName;
        @BindView(R.id.day_date)
        public TextView dayDate;


        public DayNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object model) {
            final DayModel dayModel = (DayModel) model;
            dayName.setText(dayModel.getDayName());
            dayDate.setText(dayModel.getDate());
            // Uses the same sizing as the shift cell: both texts are measured unspecified, their
            // heights are summed, and 20 px is added.
            final ViewGroup.LayoutParams layoutParams1 = itemView.getLayoutParams();
            dayName.measure(0, 0);
            dayDate.measure(0, 0);
            int height = dayName.getMeasuredHeight();
            height += dayDate.getMeasuredHeight();
            layoutParams1.height = height + 20;
        }


    }


    public interface OnShiftClickListener {

    }

    public interface OnShiftLongClickListener {

    }

}
