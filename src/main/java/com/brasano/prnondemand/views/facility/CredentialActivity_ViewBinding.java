/*
 * Butter Knife binding for CredentialActivity. The constructor finds each required view under
 * source and casts it into the activity's field. For clickable ids it also sets a debouncing click
 * listener that forwards to target.onClick. The views that got listeners are kept in fields here
 * so unbind can detach them. unbind first clears the activity's fields, then removes each
 * listener. start_date_layout and end_date_layout get listeners but no activity field.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

public class CredentialActivity_ViewBinding implements Unbinder {
  public CredentialActivity target;

  /**
   * Raw views that carry click listeners, kept only so unbind can remove those listeners.
   */
  public View doneFab;

  public View startDate;

  public View endDate;

  public View loadMore;

  public View startDateLayout;

  public View endDateLayout;

  /**
   * target is final so the anonymous listeners can call target.onClick.
   */
  public CredentialActivity_ViewBinding(final CredentialActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", AppCompatEditText.class);
    target.errorMessage = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage'"), R.id.error_message, "field 'errorMessage'", TextView.class);
    // The description names both the field and the onClick method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.done_fab, "field 'doneFab' and method 'onClick'");
    target.doneFab = Utils.castView(view, R.id.done_fab, "field 'doneFab'", FloatingActionButton.class);
    doneFab = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced. It then calls doClick, which passes the clicked view on so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onClick'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    startDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onClick'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    endDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadMoreSpinner = Utils.castView(Utils.findRequiredView(source, R.id.load_more_spinner, "field 'loadMoreSpinner'"), R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
    view = Utils.findRequiredView(source, R.id.load_more, "field 'loadMoreFAB' and method 'onClick'");
    target.loadMoreFAB = Utils.castView(view, R.id.load_more, "field 'loadMoreFAB'", FloatingActionButton.class);
    loadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"), R.id.filter_layout, "field 'filterLayout'", CardView.class);
    // Bound only for its click. The activity has no field for this view, so only the method
    // appears in the description.
    view = Utils.findRequiredView(source, R.id.start_date_layout, "method 'onClick'");
    startDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_layout, "method 'onClick'");
    endDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's eleven view fields, then detaches the six click listeners. A second call
   * throws because target is already null.
   */
  @Override
  public void unbind() {
    CredentialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.errorMessage = null;
    target.doneFab = null;
    target.startDate = null;
    target.endDate = null;
    target.recyclerView = null;
    target.loadMoreSpinner = null;
    target.loadMoreFAB = null;
    target.parent = null;
    target.swipeRefreshLayout = null;
    target.filterLayout = null;

    // Listeners are detached through the views held here, because the activity's fields no longer
    // hold them.
    doneFab.setOnClickListener(null);
    doneFab = null;
    startDate.setOnClickListener(null);
    startDate = null;
    endDate.setOnClickListener(null);
    endDate = null;
    loadMore.setOnClickListener(null);
    loadMore = null;
    startDateLayout.setOnClickListener(null);
    startDateLayout = null;
    endDateLayout.setOnClickListener(null);
    endDateLayout = null;
  }
}
