/*
 * Adapter that lists check-in logs as expandable cards. Each card has a header with the facility
 * name, a start/end summary and a log number. The detail section adds scheduled and actual times,
 * hours, amounts and a coloured completion or cancel badge. onBindViewHolder fills every view from
 * the Log at that position and decides from the log's expanded flag whether the details show. A
 * click listener that receives the adapter, the log and the position is attached to each row.
 * onCreateViewHolder stores the RecyclerView that hosts the rows.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clLogs.Log;

import app.adapters.CheckInLogClickListener;
import app.shifts.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

public class CheckInLogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts at -1, which is never a valid adapter position.
     */
    public int expandedPosition = -1;
    public Context context;
    /**
     * Holds the caller's list directly, so its size gives the item count.
     */
    public ArrayList<Log> logs;
    /**
     * Set from the parent each time a holder is created.
     */
    public RecyclerView recyclerView;

    public CheckInLogsAdapter(Context ctx, ArrayList<Log> logs) {
        context = ctx;
        this.logs = logs;
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
        Log log = logs.get(position);
        paymentViewHolder.name.setText(log.getFacilityName());
        // Both times are read as "yyyy-MM-dd HH:mm" and shown with date and 12-hour time. The same
        // conversions are repeated below for the detail fields.
        String sd = AppUtils.convertUtcDateFormat(context, log.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma");
        String ed = AppUtils.convertUtcDateFormat(context, log.getTimeEnd(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma");
        String d = context.getString(R.string.start_date_time) + ":  " + sd + "\n" +
                context.getString(R.string.end_date_time) + ":  " + ed;

        paymentViewHolder.type.setText(d);
        paymentViewHolder.id.setText("# ".concat(String.valueOf(log.getId())));
        paymentViewHolder.startDateTime.setText(AppUtils.convertUtcDateFormat(context, log.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        paymentViewHolder.endDateTime.setText(AppUtils.convertUtcDateFormat(context, log.getTimeEnd(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        paymentViewHolder.checkInDateTime.setText(AppUtils.convertUtcDateFormat(context, log.getCheckinTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        paymentViewHolder.checkOutDateTime.setText(AppUtils.convertUtcDateFormat(context, log.getCheckoutTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        // Total time is parsed as minutes and shown as hours with two decimals in the device
        // locale, for example "150" gives 150 / 60 = 2.50. A null or non-numeric value makes
        // parseFloat throw.
        paymentViewHolder.totalHours.setText(String.format(Locale.getDefault(), "%.2f", Float.parseFloat(log.getTotalTime()) / 60));
        // Amount strings are shown as they arrive, prefixed with "$ ", with no number formatting.
        paymentViewHolder.totalAmount.setText("$ ".concat(log.getTotalAmount()));
        paymentViewHolder.payable.setText("$ ".concat(log.getPayable()));

        // 1 and 2 mark completion by clinician and scheduler, 3 a cancel by the facility and 4 a
        // cancel by the clinician. Any other value shows the not-defined label.
        switch (log.getCompletedBy()) {

            // Although default comes first, the switch takes it only when no case below matches.
            default:
                paymentViewHolder.completedBy.setText(context.getString(R.string.completed_by));
                paymentViewHolder.status.setText(R.string.not_defined);
                paymentViewHolder.status.setBackgroundResource(R.drawable.two_dp_round_primary_dark);
                break;
            case 1:
                paymentViewHolder.completedBy.setText(context.getString(R.string.completed_by));
                paymentViewHolder.status.setText(R.string.clinician);
                paymentViewHolder.status.setBackgroundResource(R.drawable.two_dp_round_primary);

                break;
            // The cancel codes 3 and 4 swap the label to "canceled by" and use the canceled badge
            // background.
            case 3:
                paymentViewHolder.completedBy.setText(context.getString(R.string.canceled_by));
                paymentViewHolder.status.setText(R.string.facility);
                paymentViewHolder.status.setBackgroundResource(R.drawable.two_dp_round_canceled);
                break;
            case 2:
                paymentViewHolder.completedBy.setText(context.getString(R.string.completed_by));
                paymentViewHolder.status.setText(R.string.scheduler);
                paymentViewHolder.status.setBackgroundResource(R.drawable.two_dp_round_primary);
                break;

            case 4:
                paymentViewHolder.completedBy.setText(context.getString(R.string.canceled_by));
                paymentViewHolder.status.setText(R.string.clinician);
                paymentViewHolder.status.setBackgroundResource(R.drawable.two_dp_round_canceled);
                break;
        }

        // Both branches set visibility, arrow icon and card colour, so a recycled holder never
        // keeps the previous log's expanded look.
        if (log.isExpanded()) {
            paymentViewHolder.detailView.setVisibility(View.VISIBLE);
            paymentViewHolder.optionMenu.setImageResource(R.drawable.ic_expand_less_blue_24dp);
            paymentViewHolder.headerView.setCardBackgroundColor(context.getResources().getColor(R.color.darkWhite));

        } else {
            paymentViewHolder.detailView.setVisibility(View.GONE);
            paymentViewHolder.optionMenu.setImageResource(R.drawable.ic_expand_more_blue_24dp);
            paymentViewHolder.headerView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The listener captures the position as it was at bind time, together with this adapter
        // and the log.
        paymentViewHolder.itemView.setOnClickListener(new CheckInLogClickListener(this, log, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent passed in here is the RecyclerView itself, so the cast holds.
        recyclerView = (RecyclerView) parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_logs, parent, false);
        return new PaymentViewHolder(view);
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to its adapter. ButterKnife
     * fills all fifteen fields when it is constructed.
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.type)
        public TextView type;
        @BindView(R.id.id)
        public TextView id;
        @BindView(R.id.option_menu)
        public ImageView optionMenu;
        @BindView(R.id.start_date_time)
        public TextView startDateTime;
        @BindView(R.id.end_date_time)
        public TextView endDateTime;
        @BindView(R.id.check_in_date_time)
        public TextView checkInDateTime;
        @BindView(R.id.check_out_date_time)
        public TextView checkOutDateTime;
        @BindView(R.id.total_hours)
        public TextView totalHours;
        @BindView(R.id.payable)
        public TextView payable;
        @BindView(R.id.total_amount)
        public TextView totalAmount;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.completed_by)
        public TextView completedBy;
        @BindView(R.id.detail_view)
        public ConstraintLayout detailView;
        @BindView(R.id.header_view)
        public CardView headerView;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
