/*
 * Looks up the two views a FacilitiesViewHolder needs, the nested recycler_view list and the
 * see_all label, casts each to its declared type and assigns them to the holder. unbind reverses
 * this by nulling both fields once.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_ProfileAdapter$FacilitiesViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.FacilitiesViewHolder target;

  public CL_ProfileAdapter$FacilitiesViewHolder_ViewBinding(
      CL_ProfileAdapter.FacilitiesViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // see_all is required as well, so a layout without it fails while binding, before the holder's
    // constructor sets its text and visibility.
    target.seeAll = Utils.castView(Utils.findRequiredView(source, R.id.see_all, "field 'seeAll'"), R.id.see_all, "field 'seeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.FacilitiesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.seeAll = null;
  }
}
