/*
 * Binds the profile screen's list and swipe refresh layout to the activity by id, and clears both
 * fields again in unbind(). Both ids must exist in the layout, and unbind() may be called only
 * once.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class FA_ProfileActivity_ViewBinding implements Unbinder {
  public FA_ProfileActivity target;

  public FA_ProfileActivity_ViewBinding(FA_ProfileActivity target, View source) {
    this.target = target;

    target.mainRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mainRecyclerView'"), R.id.recycler_view, "field 'mainRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FA_ProfileActivity target = this.target;
    // The target doubles as the cleared flag, so repeating unbind() throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
