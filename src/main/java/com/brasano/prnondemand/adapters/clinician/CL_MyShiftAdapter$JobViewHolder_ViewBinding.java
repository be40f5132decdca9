/*
 * Wires the eight view fields of a shift-list row holder to their views in the row layout, and
 * clears them again. The constructor looks up each id under the source view and checks its widget
 * class, so a missing id or wrong class fails while the holder is being built. unbind nulls the
 * same fields and may run only once per binding object.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_MyShiftAdapter$JobViewHolder_ViewBinding implements Unbinder {
  public CL_MyShiftAdapter.JobViewHolder target;

  public CL_MyShiftAdapter$JobViewHolder_ViewBinding(CL_MyShiftAdapter.JobViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field name so an error can say which field failed. facility_logo and
    // next must resolve to ImageViews, and every other id must resolve to a TextView.
    target.facilityName = Utils.castView(Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.shiftTime = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
    target.facilityLogo = Utils.castView(Utils.findRequiredView(source, R.id.facility_logo, "field 'facilityLogo'"), R.id.facility_logo, "field 'facilityLogo'", ImageView.class);
    target.ratePerHour = Utils.castView(Utils.findRequiredView(source, R.id.rate_per_hour, "field 'ratePerHour'"), R.id.rate_per_hour, "field 'ratePerHour'", TextView.class);
    target.next = Utils.castView(Utils.findRequiredView(source, R.id.next, "field 'next'"), R.id.next, "field 'next'", ImageView.class);
    target.jobStatus = Utils.castView(Utils.findRequiredView(source, R.id.job_status, "field 'jobStatus'"), R.id.job_status, "field 'jobStatus'", TextView.class);
    target.lateStatus = Utils.castView(Utils.findRequiredView(source, R.id.late_status, "field 'lateStatus'"), R.id.late_status, "field 'lateStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CL_MyShiftAdapter.JobViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently nulling
    // fields again. After unbind the holder no longer refers to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilityName = null;
    target.dayDate = null;
    target.shiftTime = null;
    target.facilityLogo = null;
    target.ratePerHour = null;
    target.next = null;
    target.jobStatus = null;
    target.lateStatus = null;
  }
}
