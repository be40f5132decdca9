/*
 * Resolves the six views of an open-shift list row by id, checking each against its expected
 * class, and stores them in a CL_OpenShiftListAdapter.JobViewHolder; unbind drops the holder
 * reference first and then nulls each field. findRequiredView fails when an id is absent from the
 * inflated layout, so the item layout must contain every id used here. A binding cannot be reused:
 * a second unbind throws IllegalStateException.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_OpenShiftListAdapter$JobViewHolder_ViewBinding implements Unbinder {
public CL_OpenShiftListAdapter.JobViewHolder target;

public CL_OpenShiftListAdapter$JobViewHolder_ViewBinding(CL_OpenShiftListAdapter.JobViewHolder target, View source) {
    this.target = target;

    target.facilityName = Utils.castView(Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.numberOfJobs = Utils.castView(Utils.findRequiredView(source, R.id.number_of_jobs, "field 'numberOfJobs'"), R.id.number_of_jobs, "field 'numberOfJobs'", TextView.class);
    target.jobType = Utils.castView(Utils.findRequiredView(source, R.id.job_type, "field 'jobType'"), R.id.job_type, "field 'jobType'", TextView.class);
    target.shiftDuration = Utils.castView(Utils.findRequiredView(source, R.id.shift_duration, "field 'shiftDuration'"), R.id.shift_duration, "field 'shiftDuration'", TextView.class);
    // facilityLogo is the only ImageView here, while the other five are TextViews; a view of
    // another class under that id makes castView fail.
    target.facilityLogo = Utils.castView(Utils.findRequiredView(source, R.id.facility_logo, "field 'facilityLogo'"), R.id.facility_logo, "field 'facilityLogo'", ImageView.class);
    target.ratePerHour = Utils.castView(Utils.findRequiredView(source, R.id.rate_per_hour, "field 'ratePerHour'"), R.id.rate_per_hour, "field 'ratePerHour'", TextView.class);
}

@Override
public void unbind() {
    CL_OpenShiftListAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilityName = null;
    target.numberOfJobs = null;
    target.jobType = null;
    target.shiftDuration = null;
    target.facilityLogo = null;
    target.ratePerHour = null;
}
}
