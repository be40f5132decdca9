/*
 * Binds the name label, swipe-refresh container and filter layout of OpenShiftListActivity to its
 * fields by id, and clears them again. The three lookups run in the constructor and fail if an id
 * is missing or has another view class. unbind nulls the fields and throws if it is called a
 * second time.
 */
package com.brasano.prnondemand.views.clinician;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class OpenShiftListActivity_ViewBinding implements Unbinder {
  public OpenShiftListActivity target;

  /**
   * These three fields must be bound before OpenShiftListActivity.onCreate uses name and
   * swipeRefreshLayout.
   */
  public OpenShiftListActivity_ViewBinding(OpenShiftListActivity target, View source) {
    this.target = target;

    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"), R.id.filter_layout, "field 'filterLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes any later unbind throw "Bindings already
    // cleared."
    OpenShiftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.swipeRefreshLayout = null;
    target.filterLayout = null;
  }
}
