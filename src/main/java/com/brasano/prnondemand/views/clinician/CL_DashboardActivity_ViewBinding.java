/*
 * Binds the dashboard activity's six view fields to views looked up by id in the given source
 * view, and clears them again on unbind.
 */
package com.brasano.prnondemand.views.clinician;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class CL_DashboardActivity_ViewBinding implements Unbinder {
  public CL_DashboardActivity target;

  /**
   * Each lookup goes through findRequiredView and castView, which throw with the quoted field
   * description if the id is absent or the view has another type, so a layout missing any of the
   * six views fails at bind time.
   */
  public CL_DashboardActivity_ViewBinding(CL_DashboardActivity target, View source) {
    this.target = target;

    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.topRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.top_recycler_view, "field 'topRecyclerView'"), R.id.top_recycler_view, "field 'topRecyclerView'", RecyclerView.class);
    target.bottomRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.bottom_recycler_view, "field 'bottomRecyclerView'"), R.id.bottom_recycler_view, "field 'bottomRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CL_DashboardActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so it must not touch them again.
    target.image = null;
    target.name = null;
    target.swipeRefresh = null;
    target.parent = null;
    target.topRecyclerView = null;
    target.bottomRecyclerView = null;
  }
}
