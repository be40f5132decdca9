/*
 * Fills the name, last-worked, photo and type fields of a credentials row by looking up each view
 * by id and casting it to its widget type. unbind detaches the holder and nulls those four fields,
 * and can succeed only once.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CredentialsAdapter$JobViewHolder_ViewBinding implements Unbinder {
  public CredentialsAdapter.JobViewHolder target;

  public CredentialsAdapter$JobViewHolder_ViewBinding(CredentialsAdapter.JobViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is not under source or the view is not of the stated class.
    target.clinicianName = Utils.castView(Utils.findRequiredView(source, R.id.clinician_name, "field 'clinicianName'"), R.id.clinician_name, "field 'clinicianName'", TextView.class);
    target.lastWorkedDate = Utils.castView(Utils.findRequiredView(source, R.id.last_worked_date, "field 'lastWorkedDate'"), R.id.last_worked_date, "field 'lastWorkedDate'", TextView.class);
    target.clImage = Utils.castView(Utils.findRequiredView(source, R.id.cl_image, "field 'clImage'"), R.id.cl_image, "field 'clImage'", ImageView.class);
    target.clType = Utils.castView(Utils.findRequiredView(source, R.id.cl_type, "field 'clType'"), R.id.cl_type, "field 'clType'", TextView.class);
  }

  @Override
  public void unbind() {
    CredentialsAdapter.JobViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clinicianName = null;
    target.lastWorkedDate = null;
    target.clImage = null;
    target.clType = null;
  }
}
