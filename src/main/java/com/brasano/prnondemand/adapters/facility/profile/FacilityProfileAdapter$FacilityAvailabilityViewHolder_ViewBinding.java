/*
 * Connects a FacilityAvailabilityViewHolder to its layout using ButterKnife. The constructor
 * stores the required recycler_view on the holder, and unbind clears it, so the holder no longer
 * points at the view tree.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FacilityProfileAdapter$FacilityAvailabilityViewHolder_ViewBinding implements Unbinder {
  public FacilityProfileAdapter.FacilityAvailabilityViewHolder target;

  public FacilityProfileAdapter$FacilityAvailabilityViewHolder_ViewBinding(
      FacilityProfileAdapter.FacilityAvailabilityViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at construction, so a layout without a
    // RecyclerView at recycler_view fails as soon as the holder is created.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FacilityProfileAdapter.FacilityAvailabilityViewHolder target = this.target;
    // Each binding unbinds only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
