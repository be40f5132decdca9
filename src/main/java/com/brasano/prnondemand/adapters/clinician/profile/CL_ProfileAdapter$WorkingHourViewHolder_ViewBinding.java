/*
 * Binds the single nested RecyclerView of a WorkingHourViewHolder by id and releases it on unbind.
 * The holder's constructor immediately sets its layout manager and adapter, so the lookup must
 * succeed first.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_ProfileAdapter$WorkingHourViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.WorkingHourViewHolder target;

  public CL_ProfileAdapter$WorkingHourViewHolder_ViewBinding(
      CL_ProfileAdapter.WorkingHourViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.WorkingHourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared, so calling unbind again throws.
    this.target = null;

    target.recyclerView = null;
  }
}
