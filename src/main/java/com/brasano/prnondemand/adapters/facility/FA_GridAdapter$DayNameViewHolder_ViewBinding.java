/*
 * Fills the day name and date fields of a grid day header by id, casting each to TextView. unbind
 * nulls both fields and throws if it runs a second time.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FA_GridAdapter$DayNameViewHolder_ViewBinding implements Unbinder {
  public FA_GridAdapter.DayNameViewHolder target;

  public FA_GridAdapter$DayNameViewHolder_ViewBinding(FA_GridAdapter.DayNameViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is not under source or the view is not a TextView.
    target.dayName = Utils.castView(Utils.findRequiredView(source, R.id.day_name, "field 'dayName'"), R.id.day_name, "field 'dayName'", TextView.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FA_GridAdapter.DayNameViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayName = null;
    target.dayDate = null;
  }
}
