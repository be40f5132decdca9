/*
 * Shows a list of Payment records in a RecyclerView, one expandable card per payment.
 * onCreateViewHolder inflates the item layout, keeps a reference to the parent RecyclerView, and
 * builds a PaymentViewHolder, whose fields ButterKnife fills. onBindViewHolder copies one
 * payment's fields into the row, formatting times, hours and amounts. It maps the numeric paid
 * status to a label and background, and shows or hides the detail panel from the payment's
 * expanded flag. Each row gets a PaymentExpandClickListener built from this adapter, the payment
 * and its position.
 */
package com.brasano.prnondemand.adapters.facility;

import android.annotation.SuppressLint;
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
import com.brasano.prnondemand.models.response_models.payments.Payment;

import app.shifts.AppUtils;
import app.ui.adapters.PaymentExpandClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class FacilityPaymentAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Only the reference is stored, so the row count and contents follow whatever the caller later
     * does to this list.
     */
    public ArrayList<Payment> payments;
    public int expandedPosition = -1;
    /**
     * Stays null until the first onCreateViewHolder call.
     */
    public RecyclerView recyclerView = null;
    public FacilityPaymentAdapter(Context context, ArrayList<Payment> payments){
        this.context = context;
        this.payments = payments;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return payments.size();
    }

    /**
     * The lint warning concerns the position i being kept in the click listener; the value kept is
     * the position at bind time.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
        Payment payment = payments.get(i);
        holder.name.setText(payment.getClinicianName());
        // Converts the stored start from a 24-hour "yyyy-MM-dd HH:mm" string to a 12-hour
        // "MM/dd/yyyy hh:mma" string with an AM/PM marker.
        String start_time = AppUtils.convertUtcDateFormat(context,
                payment.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma");
        // The type line carries the start time on a second line, so the collapsed card shows it
        // even while startDateTime sits hidden in the detail panel.
        holder.type.setText(payment.getTypeName().concat("\nStart Date / Time:" + start_time));
        // String.concat throws NullPointerException on a null argument, so a payment without a job
        // id fails here; the same holds for the "$ " amounts below.
        holder.id.setText("# ".concat(payment.getJobId()));
        holder.startDateTime.setText(AppUtils.convertUtcDateFormat(context, payment.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        holder.endDateTime.setText(AppUtils.convertUtcDateFormat(context, payment.getTimeEnd(),"yyyy-MM-dd HH:mm","MM/dd/yyyy hh:mma"));
        holder.checkInDateTime.setText(AppUtils.convertUtcDateFormat(context,payment.getCheckinTime(), "yyyy-MM-dd HH:mm","MM/dd/yyyy hh:mma"));
        holder.checkOutDateTime.setText(AppUtils.convertUtcDateFormat(context,payment.getCheckoutTime(), "yyyy-MM-dd HH:mm","MM/dd/yyyy hh:mma"));
        // Total time is read as minutes and shown in hours with two decimals: "90" becomes 90/60 =
        // 1.5 and prints as "1.50". The default locale may print a comma as the separator, and a
        // null or non-numeric value throws.
        holder.totalHours.setText(String.format(Locale.getDefault(),"%.2f",Float.parseFloat(payment.getTotalTime())/60));
        holder.hourlyFee.setText("$ ".concat(payment.getHourlyRate()));
        holder.totalAmount.setText("$ ".concat(payment.getTotalAmount()));
        // A missing upload date shows the dashes string instead of going through the date
        // conversion.
        if (payment.getTsUploadDate() != null){
            holder.tsUploadDate.setText(AppUtils.convertUtcDateFormat(context, payment.getTsUploadDate(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        } else {
            holder.tsUploadDate.setText(context.getString(R.string.dashes));
        }
        holder.estPaidDate.setText(payment.getAvailableDate());
        holder.prnFee.setText("$ ".concat(payment.getFacilityFee()));
        // Status codes: 0 is pending, 1 or 2 processing, 3 reversed, 5 void, 6 paid, 7 pay with
        // check (same background as paid), 8 failed, 9 no-show, 10 verifying and 11 review.
        // Anything else, including 4, falls to not defined.
        if(payment.getPaidStatus() == 0){
            holder.status.setText(R.string.pending);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_pending);
        } else if (payment.getPaidStatus() == 1 || payment.getPaidStatus() == 2){
            holder.status.setText(R.string.processing);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_processing);
        } else if (payment.getPaidStatus() == 3){
            holder.status.setText(R.string.reversed);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_reversed);
        }else if (payment.getPaidStatus() == 5){
            holder.status.setText(R.string._void);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_shift_void);
        }else if (payment.getPaidStatus() == 6){
            holder.status.setText(R.string.paid);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_paid);
        } else if (payment.getPaidStatus() == 7){
            holder.status.setText(R.string.pay_with_check);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_paid);
        } else if (payment.getPaidStatus() == 8){
            holder.status.setText(R.string.failed);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_failed);
        } else if (payment.getPaidStatus() == 9){
            holder.status.setText(R.string.no_show);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_no_show);
        } else if (payment.getPaidStatus() == 10){
            holder.status.setText(R.string.verifying);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_verifying);
        } else if (payment.getPaidStatus() == 11){
            holder.status.setText(R.string.review);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_review);
        } else {
            holder.status.setText(R.string.not_defined);
            holder.status.setBackgroundResource(R.drawable.two_dp_round_primary_dark);
        }
        // Because holders are recycled, both branches set the panel, icon and header colour, so a
        // row never keeps the look of the payment it showed before.
        if(payment.isExpanded()){
            holder.detailView.setVisibility(View.VISIBLE);
            holder.optionMenu.setImageResource(R.drawable.ic_expand_less_blue_24dp);
            holder.header.setCardBackgroundColor(context.getResources().getColor(R.color.darkWhite));
        } else{
            holder.detailView.setVisibility(View.GONE);
            holder.optionMenu.setImageResource(R.drawable.ic_expand_more_blue_24dp);
            holder.header.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Sets the same visibility the branch above already chose.
        holder.detailView.setVisibility(payment.isExpanded() ? View.VISIBLE : View.GONE);
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // payment.
        holder.itemView.setOnClickListener(new PaymentExpandClickListener(this, payment, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent passed in is taken to be the RecyclerView itself; any other ViewGroup throws
        // ClassCastException.
        this.recyclerView = (RecyclerView) viewGroup;
        // attachToRoot is false because RecyclerView adds the item view to itself; the parent is
        // passed only for layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_fa_payments, viewGroup, false);
        return new PaymentViewHolder(view);
    }

    /**
     * Every annotated id must exist in item_layout_fa_payments with a matching view type, or
     * construction throws.
     */
    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.type)
        public TextView type;
        @BindView(R.id.id)
        public TextView id;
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
        @BindView(R.id.hourly_fee)
        public TextView hourlyFee;
        @BindView(R.id.prn_fee)
        public TextView prnFee;
        @BindView(R.id.total_amount)
        public TextView totalAmount;
        @BindView(R.id.est_paid_date)
        public TextView estPaidDate;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.prn_fee_label)
        public TextView prnFeeLabel;
        @BindView(R.id.ts_uploaded_date)
        public TextView tsUploadDate;
        @BindView(R.id.detail_view)
        public ConstraintLayout detailView;
        @BindView(R.id.header_view)
        public CardView header;
        @BindView(R.id.option_menu)
        public ImageView optionMenu;
        public PaymentViewHolder(View view){
            super(view);
            // Fills all the annotated fields before the holder is returned to onCreateViewHolder.
            ButterKnife.bind(this, view);
        }
    }

}
