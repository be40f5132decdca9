/*
 * Binds the heading text and the recycler view of a CLGridViewOverLapShiftBS layout to its fields,
 * and unbind() nulls them again. unbind() may run once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class CLGridViewOverLapShiftBS_ViewBinding implements Unbinder {
  public CLGridViewOverLapShiftBS target;

  public CLGridViewOverLapShiftBS_ViewBinding(CLGridViewOverLapShiftBS target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has a different class.
    target.heading = Utils.castView(Utils.findRequiredView(source, R.id.heading, "field 'heading'"), R.id.heading, "field 'heading'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CLGridViewOverLapShiftBS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.recyclerView = null;
  }
}
