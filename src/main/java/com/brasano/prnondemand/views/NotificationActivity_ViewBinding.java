/*
 * Connects NotificationActivity's view fields and its click handler to views in the inflated
 * layout, and undoes this in unbind. The constructor looks up each view by id in source and stores
 * it on the target. The read_all and delete_all views also get click listeners that forward to
 * target.onClick, and these two views are kept so unbind can remove their listeners.
 */
package com.brasano.prnondemand.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  public NotificationActivity target;

  public View readAllView;

  public View deleteAllView;

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch shows up at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.loadMoreSpinner = Utils.findRequiredViewAsType(source, R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
    target.loadMoreFAB = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMoreFAB'", FloatingActionButton.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.read_all, "field 'readAll' and method 'onClick'");
    target.readAll = Utils.castView(view, R.id.read_all, "field 'readAll'", TextView.class);
    readAllView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all, "field 'deleteAll' and method 'onClick'");
    target.deleteAll = Utils.castView(view, R.id.delete_all, "field 'deleteAll'", TextView.class);
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.loadMoreSpinner = null;
    target.loadMoreFAB = null;
    target.errorMessage = null;
    target.readAll = null;
    target.deleteAll = null;
    target.parent = null;

    // Listeners are detached so these views no longer hold a reference to the activity through the
    // click callbacks.
    readAllView.setOnClickListener(null);
    readAllView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
  }
}
