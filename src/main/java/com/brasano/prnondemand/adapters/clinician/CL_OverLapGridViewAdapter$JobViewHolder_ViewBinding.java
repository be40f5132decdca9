/*
 * Resolves the eight views of an overlapping-shift row by id and assigns them to
 * CL_OverLapGridViewAdapter.JobViewHolder, then clears every one on unbind. The holder's
 * constructor relies on this so that onBindViewHolder finds no null field; if an id is missing
 * from the inflated layout, findRequiredView fails at construction. The binding keeps its target
 * until unbind, and a second call throws IllegalStateException because the target was set to null
 * the first time.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_OverLapGridViewAdapter$JobViewHolder_ViewBinding implements Unbinder {
public CL_OverLapGridViewAdapter.JobViewHolder target;

public CL_OverLapGridViewAdapter$JobViewHolder_ViewBinding(CL_OverLapGridViewAdapter.JobViewHolder target, View source) {
    this.target = target;

    target.facilityName = Utils.castView(Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.jobId = Utils.castView(Utils.findRequiredView(source, R.id.job_id, "field 'jobId'"), R.id.job_id, "field 'jobId'", TextView.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.shiftTime = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
    // facilityLogo must be an ImageView in the layout; the other seven are TextViews.
    target.facilityLogo = Utils.castView(Utils.findRequiredView(source, R.id.facility_logo, "field 'facilityLogo'"), R.id.facility_logo, "field 'facilityLogo'", ImageView.class);
    target.ratePerHour = Utils.castView(Utils.findRequiredView(source, R.id.rate_per_hour, "field 'ratePerHour'"), R.id.rate_per_hour, "field 'ratePerHour'", TextView.class);
    // The field is named shiftStatus, but both this lookup and the holder's annotation use the
    // job_status id.
    target.shiftStatus = Utils.castView(Utils.findRequiredView(source, R.id.job_status, "field 'shiftStatus'"), R.id.job_status, "field 'shiftStatus'", TextView.class);
}

@Override
public void unbind() {
    CL_OverLapGridViewAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilityName = null;
    target.jobId = null;
    target.address = null;
    target.dayDate = null;
    target.shiftTime = null;
    target.facilityLogo = null;
    target.ratePerHour = null;
    target.shiftStatus = null;
}
}
