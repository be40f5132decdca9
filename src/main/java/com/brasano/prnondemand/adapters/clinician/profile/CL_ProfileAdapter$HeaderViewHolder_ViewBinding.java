/*
 * Gives a HeaderViewHolder its heading TextView, found by id in source, and clears it on unbind. A
 * layout missing R.id.heading, or holding a non-TextView there, fails with an
 * IllegalStateException naming the field.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_ProfileAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.HeaderViewHolder target;

  public CL_ProfileAdapter$HeaderViewHolder_ViewBinding(CL_ProfileAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.heading = Utils.castView(Utils.findRequiredView(source, R.id.heading, "field 'heading'"), R.id.heading, "field 'heading'", TextView.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.HeaderViewHolder target = this.target;
    // Guards against unbinding twice; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
  }
}
