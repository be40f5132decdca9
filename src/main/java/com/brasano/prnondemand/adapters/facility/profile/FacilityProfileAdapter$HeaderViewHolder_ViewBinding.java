/*
 * Connects a HeaderViewHolder to its layout using ButterKnife. The constructor fills the holder's
 * heading field with the required TextView, and unbind sets it back to null.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FacilityProfileAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public FacilityProfileAdapter.HeaderViewHolder target;

  public FacilityProfileAdapter$HeaderViewHolder_ViewBinding(
      FacilityProfileAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // This throws at holder creation if heading is absent or is not a TextView.
    target.heading = Utils.castView(Utils.findRequiredView(source, R.id.heading, "field 'heading'"), R.id.heading, "field 'heading'", TextView.class);
  }

  @Override
  public void unbind() {
    FacilityProfileAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
  }
}
