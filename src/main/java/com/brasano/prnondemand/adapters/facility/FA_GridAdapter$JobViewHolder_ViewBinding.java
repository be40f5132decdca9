/*
 * Fills the single text cell of a grid shift cell by id and clears it on unbind, which throws if
 * it runs a second time.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FA_GridAdapter$JobViewHolder_ViewBinding implements Unbinder {
  public FA_GridAdapter.JobViewHolder target;

  public FA_GridAdapter$JobViewHolder_ViewBinding(FA_GridAdapter.JobViewHolder target,
      View source) {
    this.target = target;

    // Throws if item_grid is not under source or is not a TextView.
    target.itemGrid = Utils.castView(Utils.findRequiredView(source, R.id.item_grid, "field 'itemGrid'"), R.id.item_grid, "field 'itemGrid'", TextView.class);
  }

  @Override
  public void unbind() {
    FA_GridAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrid = null;
  }
}
