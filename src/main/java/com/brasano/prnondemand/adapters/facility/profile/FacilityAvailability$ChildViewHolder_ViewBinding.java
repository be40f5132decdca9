/*
 * Looks up a facility availability row's shift name, start time and end time labels by id, checks
 * that each is a TextView and stores it in the holder. unbind clears the fields once and throws on
 * a repeat call.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FacilityAvailability$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second unbind.
   */
  public FacilityAvailability.ChildViewHolder target;

  public FacilityAvailability$ChildViewHolder_ViewBinding(
      FacilityAvailability.ChildViewHolder target, View source) {
    this.target = target;

    target.shiftName = Utils.castView(Utils.findRequiredView(source, R.id.shift_name, "field 'shiftName'"), R.id.shift_name, "field 'shiftName'", TextView.class);
    target.startTime = Utils.castView(Utils.findRequiredView(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.castView(Utils.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FacilityAvailability.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiftName = null;
    target.startTime = null;
    target.endTime = null;
  }
}
