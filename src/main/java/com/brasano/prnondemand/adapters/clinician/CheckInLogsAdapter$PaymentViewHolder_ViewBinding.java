/*
 * Wires the fifteen views of one check-in log row into the fields of a PaymentViewHolder and nulls
 * them again on unbind. The constructor looks up each view id in the inflated row and casts it to
 * the field's type. Creating the binding fails as soon as any id is missing or holds the wrong
 * view type. unbind may run only once per binding.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CheckInLogsAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which also marks the binding as cleared.
   */
  public CheckInLogsAdapter.PaymentViewHolder target;

  public CheckInLogsAdapter$PaymentViewHolder_ViewBinding(
      CheckInLogsAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    // These four views make up the collapsed row header: the facility name, the two-line start and
    // end summary, the log number and the expand arrow.
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
    target.id = Utils.castView(Utils.findRequiredView(source, R.id.id, "field 'id'"), R.id.id, "field 'id'", TextView.class);
    target.optionMenu = Utils.castView(Utils.findRequiredView(source, R.id.option_menu, "field 'optionMenu'"), R.id.option_menu, "field 'optionMenu'", ImageView.class);
    // These four are the detail-section views for the scheduled start and end and the actual
    // check-in and check-out times.
    target.startDateTime = Utils.castView(Utils.findRequiredView(source, R.id.start_date_time, "field 'startDateTime'"), R.id.start_date_time, "field 'startDateTime'", TextView.class);
    target.endDateTime = Utils.castView(Utils.findRequiredView(source, R.id.end_date_time, "field 'endDateTime'"), R.id.end_date_time, "field 'endDateTime'", TextView.class);
    target.checkInDateTime = Utils.castView(Utils.findRequiredView(source, R.id.check_in_date_time, "field 'checkInDateTime'"), R.id.check_in_date_time, "field 'checkInDateTime'", TextView.class);
    target.checkOutDateTime = Utils.castView(Utils.findRequiredView(source, R.id.check_out_date_time, "field 'checkOutDateTime'"), R.id.check_out_date_time, "field 'checkOutDateTime'", TextView.class);
    // These are the amount and hour fields, followed by the status badge and its "completed by" or
    // "canceled by" label.
    target.totalHours = Utils.castView(Utils.findRequiredView(source, R.id.total_hours, "field 'totalHours'"), R.id.total_hours, "field 'totalHours'", TextView.class);
    target.payable = Utils.castView(Utils.findRequiredView(source, R.id.payable, "field 'payable'"), R.id.payable, "field 'payable'", TextView.class);
    target.totalAmount = Utils.castView(Utils.findRequiredView(source, R.id.total_amount, "field 'totalAmount'"), R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
    target.completedBy = Utils.castView(Utils.findRequiredView(source, R.id.completed_by, "field 'completedBy'"), R.id.completed_by, "field 'completedBy'", TextView.class);
    // These are the expandable detail container and the header card whose background marks the
    // expanded state.
    target.detailView = Utils.castView(Utils.findRequiredView(source, R.id.detail_view, "field 'detailView'"), R.id.detail_view, "field 'detailView'", ConstraintLayout.class);
    target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", CardView.class);
  }

  @Override
  public void unbind() {
    CheckInLogsAdapter.PaymentViewHolder target = this.target;
    // A second call finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.id = null;
    target.optionMenu = null;
    target.startDateTime = null;
    target.endDateTime = null;
    target.checkInDateTime = null;
    target.checkOutDateTime = null;
    target.totalHours = null;
    target.payable = null;
    target.totalAmount = null;
    target.status = null;
    target.completedBy = null;
    target.detailView = null;
    target.headerView = null;
  }
}
