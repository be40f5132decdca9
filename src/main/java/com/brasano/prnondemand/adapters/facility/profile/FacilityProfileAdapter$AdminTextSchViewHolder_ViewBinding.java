/*
 * Connects an AdminTextSchViewHolder to its inflated item layout using ButterKnife. The
 * constructor looks up the required recycler_view inside the item view and stores it on the
 * holder. unbind later drops that reference.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FacilityProfileAdapter$AdminTextSchViewHolder_ViewBinding implements Unbinder {
  public FacilityProfileAdapter.AdminTextSchViewHolder target;

  public FacilityProfileAdapter$AdminTextSchViewHolder_ViewBinding(
      FacilityProfileAdapter.AdminTextSchViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, and the quoted description
    // goes into that error; castView throws if the view is not a RecyclerView.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FacilityProfileAdapter.AdminTextSchViewHolder target = this.target;
    // target is cleared before the views, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
