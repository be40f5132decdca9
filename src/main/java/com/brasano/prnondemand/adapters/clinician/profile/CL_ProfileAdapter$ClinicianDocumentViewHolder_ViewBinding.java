/*
 * Wires a ClinicianDocumentViewHolder to its inflated layout: the constructor looks up
 * R.id.recycler_view inside source, checks that it is a RecyclerView and stores it on the holder.
 * If the view is missing or of another type, an IllegalStateException naming the field is thrown.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_ProfileAdapter$ClinicianDocumentViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.ClinicianDocumentViewHolder target;

  public CL_ProfileAdapter$ClinicianDocumentViewHolder_ViewBinding(
      CL_ProfileAdapter.ClinicianDocumentViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.ClinicianDocumentViewHolder target = this.target;
    // Because target is nulled on the first unbind, a second call on the same binding fails here
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
