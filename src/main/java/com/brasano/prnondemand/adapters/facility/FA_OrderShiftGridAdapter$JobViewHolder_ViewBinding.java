/*
 * Wires the shift cell holder's three views under source in the constructor and nulls them in
 * unbind. unbind may run only once: a second call throws because target is already null.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FA_OrderShiftGridAdapter$JobViewHolder_ViewBinding implements Unbinder {
  public FA_OrderShiftGridAdapter.JobViewHolder target;

  public FA_OrderShiftGridAdapter$JobViewHolder_ViewBinding(FA_OrderShiftGridAdapter.JobViewHolder target, View source) {
    this.target = target;

    // item is the TextView with id item_grid and itemGrid is the LinearLayout with id item,
    // matching the holder's @BindView ids.
    target.item = Utils.findRequiredViewAsType(source, R.id.item_grid, "field 'item'", TextView.class);
    target.itemGrid = Utils.findRequiredViewAsType(source, R.id.item, "field 'itemGrid'", LinearLayout.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
  }

  @Override
  public void unbind() {
    FA_OrderShiftGridAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.itemGrid = null;
    target.rate = null;
  }
}
