/*
 * Attaches the RecyclerView with id recycler_view from source to a ClinicianTypesViewHolder, and
 * detaches it again in unbind. A missing or mistyped view stops construction with an
 * IllegalStateException naming the field.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_ProfileAdapter$ClinicianTypesViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.ClinicianTypesViewHolder target;

  public CL_ProfileAdapter$ClinicianTypesViewHolder_ViewBinding(
      CL_ProfileAdapter.ClinicianTypesViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.ClinicianTypesViewHolder target = this.target;
    // unbind is single-use: target is the marker, so a repeated call throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
