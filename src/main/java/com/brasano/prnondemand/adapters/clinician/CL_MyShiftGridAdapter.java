/*
 * Drives a grid of day-header cells and shift cells from a single list of BaseModel items. Each
 * item reports its own view type, and onCreateViewHolder maps that type to a layout and a holder.
 * onBindViewHolder passes the item to the holder's bind, where each holder casts it to the model
 * it expects. Shift cells are coloured by the status of their first shift and pass clicks to
 * GridShiftClickListener. Day headers only show a name and a date.
 */
package com.brasano.prnondemand.adapters.clinician;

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
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;

import app.adapters.GridShiftClickListener;
import app.ui.listeners.BindableViewHolder;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class CL_MyShiftGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<BaseModel> items;
    public GridListener listener;

    public CL_MyShiftGridAdapter(Context context, ArrayList<BaseModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // view type 1 is a shift cell, 2 is a day header
        switch (viewType) {
            case 1:
                view = layoutInflater.inflate(R.layout.item_job_grid, parent, false);
                viewHolder = new JobViewHolder(view);
                break;
            case 2:
                view = layoutInflater.inflate(R.layout.item_job_day_grid, parent, false);
                viewHolder = new DayNameViewHolder(view);
                break;
        }
        // Only view types 1 and 2 produce a holder; any other type returns null.
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself. An item that reports 1 must be a GridShift and one
        // that reports 2 must be a DayModel, or the cast inside bind fails.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This holder is an inner class so that bind can read the adapter's context and the holder can
     * expose the adapter.
     */
    public class JobViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final CL_MyShiftGridAdapter adapter = CL_MyShiftGridAdapter.this;
        @BindView(R.id.item_grid)
        public TextView itemGrid;

        public JobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item) {
            GridShift gridShift = (GridShift) item;
            // A null list shows the same disabled grey "0" cell as an unknown status. An empty
            // list is shown the same way.
            if (gridShift.getConfirmedShifts() != null && !gridShift.getConfirmedShifts().isEmpty()) {
                // Only the first shift in the list decides the cell's colour and rate. The status
                // string is matched exactly, so any other text or letter case falls to default.
                switch (((MultiShift) gridShift.getConfirmedShifts().get(0)).getStatus()) {
                    case "confirmed":
                        itemView.setEnabled(true);
                        // The rate is shown as "$ " followed by the string form of the hourly
                        // rate. For example, an int rate of 45 shows "$ 45".
                        itemGrid.setText("$ ".concat(String.valueOf(((MultiShift) gridShift.getConfirmedShifts().get(0)).getHourlyRate())));
                        itemGrid.setTextColor(context.getResources().getColor(R.color.white));
                        // A selected cell turns yellow for both confirmed and applied shifts.
                        // Unselected cells are green when confirmed and dark yellow when applied.
                        if (gridShift.getSelected()) {
                            ViewUtils.setViewBackgroundColor(context, R.color.grid_yellow, itemGrid);
                        } else {
                            ViewUtils.setViewBackgroundColor(context, R.color.grid_green, itemGrid);
                        }
                        break;

                    case "applied":
                        itemView.setEnabled(true);
                        itemGrid.setText("$ ".concat(String.valueOf(((MultiShift) gridShift.getConfirmedShifts().get(0)).getHourlyRate())));
                        itemGrid.setTextColor(context.getResources().getColor(R.color.white));
                        if (gridShift.getSelected()) {
                            ViewUtils.setViewBackgroundColor(context, R.color.grid_yellow, itemGrid);
                        } else {
                            ViewUtils.setViewBackgroundColor(context, R.color.yellowDark, itemGrid);
                        }
                        break;

                    // An unknown status is disabled and drawn like an empty cell. The text colour
                    // is set back to black because a reused holder may still carry white text from
                    // a previous bind.
                    default:
                        itemGrid.setText("0");
                        itemView.setEnabled(false);
                        ViewUtils.setViewBackgroundColor(context, R.color.lightGrey, itemGrid);
                        ViewUtils.setTextColorFromResource(context, R.color.black, itemGrid);
                        break;
                }
            } else {
                itemGrid.setText("0");
                itemView.setEnabled(false);
                ViewUtils.setViewBackgroundColor(context, R.color.lightGrey, itemGrid);
                ViewUtils.setTextColorFromResource(context, R.color.black, itemGrid);
            }
             // The listener is attached to the text view rather than itemView. It is replaced on
             // every bind so it always holds this cell's current GridShift.
             itemGrid.setOnClickListener(new GridShiftClickListener(this,gridShift));

        }
    }

    /**
     * This holder is static because it uses nothing from the adapter. It shows the day name and
     * date strings exactly as the DayModel gives them.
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
        public void bind(Object o) {
            DayModel item = (DayModel) o;
            dayName.setText(item.getDayName());
            dayDate.setText(item.getDate());
        }
    }

    public interface GridListener {

    }
}
