/*
 * Binds the shift list fragment's twelve view fields and routes clicks on three of them to its
 * onClick method. The constructor finds each required id in the inflated layout and casts it to
 * the field's type. For name, startDateLayout and endDateLayout it also keeps the view and
 * attaches a debouncing click listener. unbind clears the fields, removes those three listeners
 * and drops the kept views, and it may only run once.
 */
package com.brasano.prnondemand.views.fragments.clinician;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyShiftsFragment_ViewBinding implements Unbinder {
  public MyShiftsFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  public View nameView;

  public View startDateLayoutView;

  public View endDateLayoutView;

  /**
   * target is final because the anonymous listeners below capture it and forward clicks to
   * target.onClick.
   */
  public MyShiftsFragment_ViewBinding(final MyShiftsFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each result is copied into its own field
    // before the next lookup.
    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorMessage = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage'"), R.id.error_message, "field 'errorMessage'", TextView.class);
    target.loadMoreSpinner = Utils.castView(Utils.findRequiredView(source, R.id.load_more_spinner, "field 'loadMoreSpinner'"), R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
    target.loadMoreFAB = Utils.castView(Utils.findRequiredView(source, R.id.load_more, "field 'loadMoreFAB'"), R.id.load_more, "field 'loadMoreFAB'", FloatingActionButton.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", CamomileSpinner.class);
    // This description names both the field and the method, so the error from findRequiredView
    // points at both users of the id.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before it
    // re-enables itself. This way a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.startDate = Utils.castView(Utils.findRequiredView(source, R.id.start_date, "field 'startDate'"), R.id.start_date, "field 'startDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_layout, "field 'startDateLayout' and method 'onClick'");
    target.startDateLayout = Utils.castView(view, R.id.start_date_layout, "field 'startDateLayout'", ConstraintLayout.class);
    startDateLayoutView = view;
    // The start and end date layouts both forward to the same onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.endDate = Utils.castView(Utils.findRequiredView(source, R.id.end_date, "field 'endDate'"), R.id.end_date, "field 'endDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_date_layout, "field 'endDateLayout' and method 'onClick'");
    target.endDateLayout = Utils.castView(view, R.id.end_date_layout, "field 'endDateLayout'", ConstraintLayout.class);
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"), R.id.filter_layout, "field 'filterLayout'", CardView.class);
    // Every id must exist in the layout. A missing one makes findRequiredView throw, and the
    // fragment's view is never built.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyShiftsFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorMessage = null;
    target.loadMoreSpinner = null;
    target.loadMoreFAB = null;
    target.progressBar = null;
    target.name = null;
    target.startDate = null;
    target.startDateLayout = null;
    target.endDate = null;
    target.endDateLayout = null;
    target.filterLayout = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the fragment.
    nameView.setOnClickListener(null);
    nameView = null;
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
  }
}
