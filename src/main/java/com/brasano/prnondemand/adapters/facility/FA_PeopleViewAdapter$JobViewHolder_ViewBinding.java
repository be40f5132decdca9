package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

/**
 * Fills all seven row views by id. Each id must exist in the inflated row with the listed type, or
 * binding fails here.
 */
public class FA_PeopleViewAdapter$JobViewHolder_ViewBinding implements Unbinder {
  public FA_PeopleViewAdapter.JobViewHolder target;

  public FA_PeopleViewAdapter$JobViewHolder_ViewBinding(FA_PeopleViewAdapter.JobViewHolder target, View source) {
    this.target = target;

    target.facilityName = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facilityName'", TextView.class);
    target.dayDate = Utils.findRequiredViewAsType(source, R.id.day_date, "field 'dayDate'", TextView.class);
    target.shiftTime = Utils.findRequiredViewAsType(source, R.id.shift_time, "field 'shiftTime'", TextView.class);
    target.facilityLogo = Utils.findRequiredViewAsType(source, R.id.facility_logo, "field 'facilityLogo'", ImageView.class);
    target.ratePerHour = Utils.findRequiredViewAsType(source, R.id.rate_per_hour, "field 'ratePerHour'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.job_status, "field 'jobStatus'", TextView.class);
    target.lateStatus = Utils.findRequiredViewAsType(source, R.id.late_status, "field 'lateStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FA_PeopleViewAdapter.JobViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to its views.
    target.facilityName = null;
    target.dayDate = null;
    target.shiftTime = null;
    target.facilityLogo = null;
    target.ratePerHour = null;
    target.jobStatus = null;
    target.lateStatus = null;
  }
}
