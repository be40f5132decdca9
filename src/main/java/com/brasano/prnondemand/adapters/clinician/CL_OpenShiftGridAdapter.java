/*
 * Feeds a RecyclerView grid from one mixed list of BaseModel items, where each item's own view
 * type picks the cell: type 2 inflates a day header filled from a DayModel, and type 1 inflates a
 * shift cell filled from a GridShift. Both onCreateViewHolder and onBindViewHolder defer to that
 * type, and every holder is bound through BindableViewHolder.bind, so an item's view type must
 * match its runtime class or the cast in bind fails. Shift cells read the adapter's context and
 * itemWidth, and hand clicks to OpenShiftClickListener with the holder and its shift.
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

import app.adapters.OpenShiftClickListener;
import app.ui.listeners.BindableViewHolder;

import java.util.ArrayList;

public class CL_OpenShiftGridAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<BaseModel> items;
    /**
     * -1 means no fixed width; any other value is applied to each shift cell's text view when it
     * is bound.
     */
    public int itemWidth = -1;
    public ShiftListener listener;


    public CL_OpenShiftGridAdapter(Context context, ArrayList<BaseModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 2:
                View view = layoutInflater.inflate(R.layout.item_job_day_grid,
                        parent, false);
                return new DayNameViewHolder(view);
            case 1:
                View view1 = layoutInflater.inflate(R.layout.item_job_grid,
                        parent, false);
                return new JobViewHolder(view1);
            default:
                // Any view type other than 1 or 2 yields null, which RecyclerView does not accept,
                // so every item must report one of those two types.
                return null;
        }

    }

    public interface ShiftListener {
    }


    public static class DayNameViewHolder extends BindableViewHolder {

      @BindView(R.id.day_name)
        public TextView dayName;

        @BindView(R.id.day_date)
        public TextView dayDate;

        public DayNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(Object obj) {
            // This cast works only for items whose getViewType returned 2.
            DayModel dayModel = (DayModel) obj;
            dayName.setText(dayModel.getDayName());
            dayDate.setText(dayModel.getDate());
        }
    }

    /**
     * Non-static so that bind can read context and itemWidth from the enclosing adapter.
     */
    public class JobViewHolder extends BindableViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final CL_OpenShiftGridAdapter adapter = CL_OpenShiftGridAdapter.this;

        @BindView(R.id.item_grid)
        public TextView itemGrid;

        public JobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(Object obj) {

            GridShift shift = (GridShift) obj;

            if (itemWidth != -1)
                itemGrid.setWidth(itemWidth);

            // An empty string here means no status has been picked yet; the check below then falls
            // back to the first shift's status.
            String status = "";
            boolean isRead = false;

            // A cell with several shifts counts as accepted as soon as one of them is
            if (shift.getMultiShifts().size() > 1) {

                for (int i = 0; i < shift.getMultiShifts().size(); i++) {

                    if ("accept".equals(shift.getMultiShifts().get(i).getStatus()))
                        status = "accept";

                }

            } else
                status = shift.getMultiShifts().get(0).getStatus();

            // With several shifts and none of them "accept", status is still empty and the first
            // shift decides; e.g. statuses posted then applied give posted. Every cell needs at
            // least one multi-shift, since get(0) is read on each path.
            if (status.equals(""))
                status = shift.getMultiShifts().get(0).getStatus();

            // A status outside these five cases leaves the text, colours and enabled state as the
            // previous item bound to this recycled holder left them.
            switch (status) {

                case "accepting":

                    itemGrid.setText("0");
                    itemView.setEnabled(false);
                    itemGrid.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
                    itemGrid.setTextColor(context.getResources().getColor(R.color.black));
                    break;

                case "accept":

                    itemGrid.setBackgroundColor(context.getResources().getColor(R.color.grid_yellow));
                    itemGrid.setTextColor(context.getResources().getColor(R.color.white));
                    // Shows the first shift's hourly rate even when another shift in the cell is
                    // the one whose status was "accept".
                    itemGrid.setText("$ " + shift.getMultiShifts().get(0).getHourlyRate());
                    itemView.setEnabled(true);
                    break;

                case "applied":
                case "posted":

                    itemGrid.setTextColor(context.getResources().getColor(R.color.white));
                    itemGrid.setText("$ " + shift.getMultiShifts().get(0).getHourlyRate());
                    itemView.setEnabled(true);

                    // With several shifts the cell is only marked as replied when all of them are
                    if (shift.getMultiShifts().size() == 1) {
                        isRead = shift.getMultiShifts().get(0).getIsReplied();
                    } else {
                        // Counts replied shifts; e.g. 3 shifts with 2 replied leave isRead false
                        // and the cell blue, while 3 of 3 turn it dark yellow.
                        int replied = 0;

                        for (int i = 0; i < shift.getMultiShifts().size(); i++) {

                            if (shift.getMultiShifts().get(i).getIsReplied()) {
                                replied++;
                            }

                        }

                        if (replied == shift.getMultiShifts().size())
                            isRead = shift.getMultiShifts().get(0).getIsReplied();


                    }

                    if (isRead)
                        itemGrid.setBackgroundColor(context.getResources().getColor(R.color.yellowDark));
                    else
                        itemGrid.setBackgroundColor(context.getResources().getColor(R.color.grid_blue));

                    break;

                case "confirmed":

                    itemView.setEnabled(true);
                    itemGrid.setTextColor(context.getResources().getColor(R.color.white));

                    // A flag of 1 shows the rate on green and 0 shows the booked label on grey;
                    // any other value keeps the text and background from the earlier bind.
                    switch (shift.getMultiShifts().get(0).getFacilityOwnShift()) {

                        case 1:

                            itemGrid.setText("$ " + shift.getMultiShifts().get(0).getHourlyRate());
                            itemGrid.setBackgroundColor(context.getResources().getColor(R.color.grid_green));
                            break;

                        case 0:
                            itemGrid.setText(context.getString(R.string.booked));
                            itemGrid.setBackgroundColor(context.getResources().getColor(R.color.grid_grey));
                            break;


                    }

                    break;
            }

            // A new listener is set on every bind so that a click carries the shift this recycled
            // cell currently shows.
            itemGrid.setOnClickListener(new OpenShiftClickListener(this,shift));


        }
    }


}
