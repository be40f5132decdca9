/*
 * Copies the views of one payment row into the public fields of a
 * ClinicianPaymentAdapter.PaymentViewHolder, looking each one up by id under the row's root view.
 * The constructor does all of the binding at once, and unbind() later sets the same twenty fields
 * back to null. The target field is the only shared state: it holds the holder while bindings are
 * live and becomes null once unbind() has run.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ClinicianPaymentAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() relies on a null value here to
   * detect that the bindings are already cleared.
   */
  public ClinicianPaymentAdapter.PaymentViewHolder target;

  /**
   * Every id must exist under source, because findRequiredView throws if it is missing. castView
   * then throws if the found view is not the stated class. The quoted field name is only used in
   * those error messages, so a layout edit that drops or retypes a view fails here when the row is
   * created.
   */
  public ClinicianPaymentAdapter$PaymentViewHolder_ViewBinding(ClinicianPaymentAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'header'"), R.id.header_view, "field 'header'", CardView.class);
    target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
    target.id = Utils.castView(Utils.findRequiredView(source, R.id.id, "field 'id'"), R.id.id, "field 'id'", TextView.class);
    target.optionMenu = Utils.castView(Utils.findRequiredView(source, R.id.option_menu, "field 'optionMenu'"), R.id.option_menu, "field 'optionMenu'", ImageView.class);
    target.startDateTime = Utils.castView(Utils.findRequiredView(source, R.id.start_date_time, "field 'startDateTime'"), R.id.start_date_time, "field 'startDateTime'", TextView.class);
    target.endDateTime = Utils.castView(Utils.findRequiredView(source, R.id.end_date_time, "field 'endDateTime'"), R.id.end_date_time, "field 'endDateTime'", TextView.class);
    target.checkInDateTime = Utils.castView(Utils.findRequiredView(source, R.id.check_in_date_time, "field 'checkInDateTime'"), R.id.check_in_date_time, "field 'checkInDateTime'", TextView.class);
    target.checkOutDateTime = Utils.castView(Utils.findRequiredView(source, R.id.check_out_date_time, "field 'checkOutDateTime'"), R.id.check_out_date_time, "field 'checkOutDateTime'", TextView.class);
    target.totalHours = Utils.castView(Utils.findRequiredView(source, R.id.total_hours, "field 'totalHours'"), R.id.total_hours, "field 'totalHours'", TextView.class);
    target.hourlyFee = Utils.castView(Utils.findRequiredView(source, R.id.hourly_fee, "field 'hourlyFee'"), R.id.hourly_fee, "field 'hourlyFee'", TextView.class);
    target.prnFee = Utils.castView(Utils.findRequiredView(source, R.id.prn_fee, "field 'prnFee'"), R.id.prn_fee, "field 'prnFee'", TextView.class);
    target.totalAmount = Utils.castView(Utils.findRequiredView(source, R.id.total_amount, "field 'totalAmount'"), R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.estPaidDate = Utils.castView(Utils.findRequiredView(source, R.id.est_paid_date, "field 'estPaidDate'"), R.id.est_paid_date, "field 'estPaidDate'", TextView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
    // The layout id ts_uploaded_date and the field tsUploadDate are spelled differently, so
    // renaming one means updating this pairing by hand.
    target.tsUploadDate = Utils.castView(Utils.findRequiredView(source, R.id.ts_uploaded_date, "field 'tsUploadDate'"), R.id.ts_uploaded_date, "field 'tsUploadDate'", TextView.class);
    target.prnFeeLabel = Utils.castView(Utils.findRequiredView(source, R.id.prn_fee_label, "field 'prnFeeLabel'"), R.id.prn_fee_label, "field 'prnFeeLabel'", TextView.class);
    target.totalPaid = Utils.castView(Utils.findRequiredView(source, R.id.total_paid, "field 'totalPaid'"), R.id.total_paid, "field 'totalPaid'", TextView.class);
    // This is the one view cast to Button, so the upload_TS element in the layout has to be a
    // Button or a subclass of it.
    target.uploadTS = Utils.castView(Utils.findRequiredView(source, R.id.uploadTS, "field 'uploadTS'"), R.id.uploadTS, "field 'uploadTS'", Button.class);
    target.detailView = Utils.castView(Utils.findRequiredView(source, R.id.detail_view, "field 'detailView'"), R.id.detail_view, "field 'detailView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local first so its fields can still be cleared after this.target is
    // set to null.
    ClinicianPaymentAdapter.PaymentViewHolder target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null releases the holder's references to the row's views. A field
    // added to the constructor above must also be cleared here.
    target.name = null;
    target.header = null;
    target.type = null;
    target.id = null;
    target.optionMenu = null;
    target.startDateTime = null;
    target.endDateTime = null;
    target.checkInDateTime = null;
    target.checkOutDateTime = null;
    target.totalHours = null;
    target.hourlyFee = null;
    target.prnFee = null;
    target.totalAmount = null;
    target.estPaidDate = null;
    target.status = null;
    target.tsUploadDate = null;
    target.prnFeeLabel = null;
    target.totalPaid = null;
    target.uploadTS = null;
    target.detailView = null;
  }
}
