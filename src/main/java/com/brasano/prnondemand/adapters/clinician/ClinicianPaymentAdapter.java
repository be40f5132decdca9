/*
 * Supplies a RecyclerView with one expandable card per Payment in a list it is given.
 * onCreateViewHolder inflates item_layout_cl_payments and keeps the parent RecyclerView.
 * onBindViewHolder fills the holder's bound views from the Payment at that position, maps the
 * numeric paid status to a label and background, and shows or hides the detail section from the
 * payment's own expanded flag. The header and upload-button click listeners receive the adapter
 * and the payment. Because the expanded state lives on each Payment rather than on the view, it
 * follows the item when views are recycled.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.payments.Payment;

import app.shifts.AppUtils;
import app.adapters.PaymentExpandClickListener;
import app.adapters.PaymentTimeClockClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class ClinicianPaymentAdapter extends RecyclerView.Adapter {
    public interface PaymentListener {
    }

    /**
     * Stored as given, without a copy. getItemCount and onBindViewHolder read it directly, so a
     * null list makes getItemCount throw.
     */
    public ArrayList<Payment> payments;
    public Context context;
    public int selectedPosition = -1;
    public PaymentListener listener;
    /**
     * Null until the first onCreateViewHolder call, which sets it to the parent.
     */
    public RecyclerView recyclerView;

    public ClinicianPaymentAdapter(Context context, ArrayList<Payment> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * The lint suppression covers keeping the position argument for later use, which the header
     * click listener below does.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only ever creates PaymentViewHolder
        // instances.
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
        Payment payment = payments.get(position);

        viewHolder.name.setText(payment.getFacilityName());

        String style1 = AppUtils.convertUtcDateFormat(context, payment.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy");
        String style2 = AppUtils.convertUtcDateFormat(context, payment.getTimeStart(), "yyyy-MM-dd HH:mm", "hh:mm a");
        String style3 = AppUtils.convertUtcDateFormat(context, payment.getTimeEnd(), "yyyy-MM-dd HH:mm", "hh:mm a");
        // Builds the collapsed summary as "MM/dd/yyyy   hh:mm a-hh:mm a  $rate  $total", then a
        // newline, then the type name. All three time parts are parsed with the same "yyyy-MM-dd
        // HH:mm" input pattern.
        String info = style1.concat(new StringBuilder().append("   ").append(style2 + "-" + style3).append("  $")
                .append(payment.getHourlyRate()).append("  $")
                .append(payment.getTotalAmount()).append("\n")
                .append(payment.getTypeName()).toString());
        viewHolder.type.setText(info);

        // String.concat throws a NullPointerException on a null argument, so every payment needs a
        // job id. The same holds for the "$ " concatenations below.
        viewHolder.id.setText("# ".concat(payment.getJobId()));

        viewHolder.startDateTime.setText(AppUtils.convertUtcDateFormat(context, payment.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        viewHolder.endDateTime.setText(AppUtils.convertUtcDateFormat(context, payment.getTimeEnd(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));

        viewHolder.checkInDateTime.setText(AppUtils.convertUtcDateFormat(context, payment.getCheckinTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        viewHolder.checkOutDateTime.setText(AppUtils.convertUtcDateFormat(context, payment.getCheckoutTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));

        // totalTime is treated as minutes. For example, "150" becomes 150 / 60 = 2.5, which is
        // shown as "2.50". Non-numeric text makes parseFloat throw. Because the default locale is
        // used, the decimal separator can be a comma.
        Float totalHours = Float.parseFloat(payment.getTotalTime()) / 60;
        viewHolder.totalHours.setText(String.format(Locale.getDefault(), "%.2f", totalHours));
        viewHolder.hourlyFee.setText("$ ".concat(payment.getHourlyRate()));

        viewHolder.totalAmount.setText("$ ".concat(payment.getTotalAmount()));
        viewHolder.totalPaid.setText("$ ".concat(payment.getTotalPaid()));

        // When there is no upload date, a dashes placeholder is shown instead of calling the
        // converter.
        if (payment.getTsUploadDate() != null) {
            viewHolder.tsUploadDate.setText(AppUtils.convertUtcDateFormat(context, payment.getTsUploadDate(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        } else {
            viewHolder.tsUploadDate.setText(context.getString(R.string.dashes));
        }
        viewHolder.estPaidDate.setText(payment.getAvailableDate());
        viewHolder.prnFee.setText("$ ".concat(payment.getClinicianFee()));

        //payment status management
        viewHolder.uploadTS.setVisibility(View.GONE);
        // The listener is replaced on every bind so it acts on the payment now shown, not one
        // bound to this holder before.
        viewHolder.uploadTS.setOnClickListener(new PaymentTimeClockClickListener(this, payment));
        // Statuses 1 and 2 share the processing look. Statuses 6 and 7 share the paid background
        // but have different text. Any other value, such as 4, falls to default and is shown as
        // not defined.
        switch (payment.getPaidStatus()) {
            case 0:
                viewHolder.status.setText(R.string.pending);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_pending);
                viewHolder.uploadTS.setVisibility(View.VISIBLE);
                break;

            case 1:
            case 2:
                viewHolder.status.setText(R.string.processing);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_processing);
                break;

            case 8:
                viewHolder.status.setText(R.string.failed);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_failed);
                break;

            case 11:
                viewHolder.status.setText(R.string.review);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_review);
                break;

            case 3:
                viewHolder.status.setText(R.string.reversed);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_reversed);
                break;

            case 5:
                viewHolder.status.setText(R.string._void);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_shift_void);
                break;

            case 10:
                viewHolder.status.setText(R.string.verifying);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_verifying);
                break;

            case 9:
                viewHolder.status.setText(R.string.no_show);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_no_show);
                viewHolder.uploadTS.setVisibility(View.VISIBLE);
                break;

            case 7:
                viewHolder.status.setText(R.string.pay_with_check);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_paid);
                break;

            case 6:
                viewHolder.status.setText(R.string.paid);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_paid);
                break;
            default:
                viewHolder.status.setText(R.string.not_defined);
                viewHolder.status.setBackgroundResource(R.drawable.two_dp_round_primary_dark);
        }

        // The expanded flag also switches the arrow icon and the header card colour, so every
        // branch sets all three views and a recycled card never keeps another item's state.
        if (payment.isExpanded()) {
            viewHolder.detailView.setVisibility(View.VISIBLE);
            viewHolder.optionMenu.setImageResource(R.drawable.ic_expand_less_blue_24dp);
            viewHolder.header.setCardBackgroundColor(context.getResources().getColor(R.color.darkWhite));
        } else {
            viewHolder.detailView.setVisibility(View.GONE);
            viewHolder.optionMenu.setImageResource(R.drawable.ic_expand_more_blue_24dp);
            viewHolder.header.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        viewHolder.detailView.setVisibility(payment.isExpanded() ? View.VISIBLE : View.GONE);
        // Each listener gets the adapter, the payment and the position as it was at this bind.
        viewHolder.header.setOnClickListener(new PaymentExpandClickListener(this, payment, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is assumed to be a RecyclerView, and it is overwritten each time a holder is
        // created.
        recyclerView = (RecyclerView) parent;
        // attachToRoot is false because the RecyclerView attaches item views itself. The parent is
        // still passed so the layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_cl_payments, parent, false);
        return new PaymentViewHolder(view);
    }

    /**
     * Each annotated id must exist in item_layout_cl_payments, because the generated binding
     * requires every one of them.
     */
    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.uploadTS) public Button uploadTS;
        @BindView(R.id.header_view) public CardView header;
        @BindView(R.id.detail_view) public ConstraintLayout detailView;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.type) public TextView type;
        @BindView(R.id.option_menu) public ImageView optionMenu;
        @BindView(R.id.id) public TextView id;
        @BindView(R.id.start_date_time) public TextView startDateTime;
        @BindView(R.id.end_date_time) public TextView endDateTime;
        @BindView(R.id.check_in_date_time) public TextView checkInDateTime;
        @BindView(R.id.check_out_date_time) public TextView checkOutDateTime;
        @BindView(R.id.total_hours) public TextView totalHours;
        @BindView(R.id.hourly_fee) public TextView hourlyFee;
        @BindView(R.id.total_amount) public TextView totalAmount;
        @BindView(R.id.total_paid) public TextView totalPaid;
        @BindView(R.id.prn_fee_label) public TextView prnFeeLabel;
        @BindView(R.id.prn_fee) public TextView prnFee;
        @BindView(R.id.est_paid_date) public TextView estPaidDate;
        @BindView(R.id.status) public TextView status;
        @BindView(R.id.ts_uploaded_date) public TextView tsUploadDate;

        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the generated ViewBinding class.
            // Its returned Unbinder is not kept here, so this code never clears the bindings.
            ButterKnife.bind(this, itemView);
        }
    }
}
