/*
 * Wires the day header holder's dayName and dayDate to the TextViews with ids day_name and
 * day_date under source, and clears them again in unbind.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FA_OrderShiftGridAdapter$DayNameViewHolder_ViewBinding implements Unbinder {
  public FA_OrderShiftGridAdapter.DayNameViewHolder target;

  public FA_OrderShiftGridAdapter$DayNameViewHolder_ViewBinding(FA_OrderShiftGridAdapter.DayNameViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the quoted field name goes into the
    // error message.
    target.dayName = Utils.findRequiredViewAsType(source, R.id.day_name, "field 'dayName'", TextView.class);
    target.dayDate = Utils.findRequiredViewAsType(source, R.id.day_date, "field 'dayDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FA_OrderShiftGridAdapter.DayNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayName = null;
    target.dayDate = null;
  }
}
