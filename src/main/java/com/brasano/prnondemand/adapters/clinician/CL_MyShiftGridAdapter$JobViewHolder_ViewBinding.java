/*
 * Binds the single item_grid text view of a shift-grid cell to its holder, and fails at
 * construction if that id is missing or is not a TextView. unbind nulls the reference and throws
 * if it is called again once the target has been cleared.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_MyShiftGridAdapter$JobViewHolder_ViewBinding implements Unbinder {
  public CL_MyShiftGridAdapter.JobViewHolder target;

  public CL_MyShiftGridAdapter$JobViewHolder_ViewBinding(CL_MyShiftGridAdapter.JobViewHolder target,
      View source) {
    this.target = target;

    target.itemGrid = Utils.castView(Utils.findRequiredView(source, R.id.item_grid, "field 'itemGrid'"), R.id.item_grid, "field 'itemGrid'", TextView.class);
  }

  @Override
  public void unbind() {
    CL_MyShiftGridAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrid = null;
  }
}
