/*
 * Binds the two text views of a day-header cell in the shift grid, day_name and day_date, to the
 * holder's fields, and nulls them on unbind. If either id is missing or is not a TextView,
 * construction fails. A second unbind throws because the target is cleared first.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_MyShiftGridAdapter$DayNameViewHolder_ViewBinding implements Unbinder {
  public CL_MyShiftGridAdapter.DayNameViewHolder target;

  public CL_MyShiftGridAdapter$DayNameViewHolder_ViewBinding(
      CL_MyShiftGridAdapter.DayNameViewHolder target, View source) {
    this.target = target;

    target.dayName = Utils.castView(Utils.findRequiredView(source, R.id.day_name, "field 'dayName'"), R.id.day_name, "field 'dayName'", TextView.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CL_MyShiftGridAdapter.DayNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayName = null;
    target.dayDate = null;
  }
}
