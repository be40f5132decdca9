/*
 * Binds the heading, the positive and negative buttons and the recycler view of a
 * CL_OpenShiftOverLapShiftBS layout to its fields. unbind() clears the same four fields and may
 * run once; a second call throws IllegalStateException because target is already null.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class CL_OpenShiftOverLapShiftBS_ViewBinding implements Unbinder {
  public CL_OpenShiftOverLapShiftBS target;

  public CL_OpenShiftOverLapShiftBS_ViewBinding(CL_OpenShiftOverLapShiftBS target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, so
    // the layout must contain all four views.
    target.heading = Utils.castView(Utils.findRequiredView(source, R.id.heading, "field 'heading'"), R.id.heading, "field 'heading'", TextView.class);
    target.btnPositive = Utils.castView(Utils.findRequiredView(source, R.id.btnPositiveDialog, "field 'btnPositive'"), R.id.btnPositiveDialog, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.castView(Utils.findRequiredView(source, R.id.btnNegativeDialog, "field 'btnNegative'"), R.id.btnNegativeDialog, "field 'btnNegative'", Button.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CL_OpenShiftOverLapShiftBS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.recyclerView = null;
  }
}
