/*
 * Binds eight views of the grid detail screen into the activity's public fields by looking each id
 * up under the given root view and checking its type. The constructor must run after the layout is
 * inflated, because every lookup is required. unbind() reverses this by nulling the same fields,
 * and it may run only once per binding.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class FA_GridViewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null here marks the bindings as already cleared.
   */
  public FA_GridViewDetailActivity target;

  /**
   * A layout that lacks any of these ids, or has one with another view type, makes construction
   * fail instead of leaving a null field.
   */
  public FA_GridViewDetailActivity_ViewBinding(FA_GridViewDetailActivity target, View source) {
    this.target = target;

    // Each field is looked up by its id and checked against its declared type; the quoted text
    // names the field in the Utils calls.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.startDate = Utils.castView(Utils.findRequiredView(source, R.id.start_date, "field 'startDate'"), R.id.start_date, "field 'startDate'", TextView.class);
    target.endDate = Utils.castView(Utils.findRequiredView(source, R.id.end_date, "field 'endDate'"), R.id.end_date, "field 'endDate'", TextView.class);
    // The activity hides this card right after binding, so it must still exist in the layout.
    target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"), R.id.filter_layout, "field 'filterLayout'", CardView.class);
    target.loadMoreSpinner = Utils.castView(Utils.findRequiredView(source, R.id.load_more_spinner, "field 'loadMoreSpinner'"), R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
    target.loadMoreFAB = Utils.castView(Utils.findRequiredView(source, R.id.load_more, "field 'loadMoreFAB'"), R.id.load_more, "field 'loadMoreFAB'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FA_GridViewDetailActivity target = this.target;
    // A second unbind() throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its hold on the view tree once the binding
    // is undone.
    target.recyclerView = null;
    target.error = null;
    target.name = null;
    target.startDate = null;
    target.endDate = null;
    target.filterLayout = null;
    target.loadMoreSpinner = null;
    target.loadMoreFAB = null;
  }
}
