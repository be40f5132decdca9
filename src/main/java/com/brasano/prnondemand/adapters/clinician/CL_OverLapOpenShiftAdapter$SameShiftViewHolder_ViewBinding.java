/*
 * Wires the three views of one overlapping-shift list row (check box, day/date and shift time)
 * into the fields of a SameShiftViewHolder, and nulls them again on unbind. The constructor fails
 * as soon as any id is missing from the inflated row or holds the wrong view type. unbind may run
 * only once per binding.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_OverLapOpenShiftAdapter$SameShiftViewHolder_ViewBinding implements Unbinder {
  public CL_OverLapOpenShiftAdapter.SameShiftViewHolder target;

  public CL_OverLapOpenShiftAdapter$SameShiftViewHolder_ViewBinding(
      CL_OverLapOpenShiftAdapter.SameShiftViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.shiftTimeTV = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTimeTV'"), R.id.shift_time, "field 'shiftTimeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CL_OverLapOpenShiftAdapter.SameShiftViewHolder target = this.target;
    // The binding is cleared before the fields are, so a second unbind call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.dayDate = null;
    target.shiftTimeTV = null;
  }
}
