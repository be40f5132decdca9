/*
 * Binds the views of CheckInLogsActivity by id and routes clicks on the facility name and both
 * date layouts to its onClick. The constructor looks up each view with findRequiredView, which
 * throws if the id is absent from the layout, and casts it to the field's type. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field on the activity and may run only once.
 */
package com.brasano.prnondemand.views.clinician;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckInLogsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already released.
   */
  public CheckInLogsActivity target;

  public View facilityNameView;

  public View endDateLayoutView;

  public View startDateLayoutView;

  public CheckInLogsActivity_ViewBinding(final CheckInLogsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, since that view receives both a field assignment and a click
    // listener.
    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadMoreSpinner = Utils.castView(Utils.findRequiredView(source, R.id.load_more_spinner, "field 'loadMoreSpinner'"), R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
    target.loadMore = Utils.castView(Utils.findRequiredView(source, R.id.load_more, "field 'loadMore'"), R.id.load_more, "field 'loadMore'", FloatingActionButton.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout, "field 'parent'"), R.id.constraintLayout, "field 'parent'", ConstraintLayout.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName' and method 'onClick'");
    target.facilityName = Utils.castView(view, R.id.facility_name, "field 'facilityName'", TextView.class);
    facilityNameView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap opens one bottom sheet, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.startDate = Utils.castView(Utils.findRequiredView(source, R.id.start_date, "field 'startDate'"), R.id.start_date, "field 'startDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_layout, "field 'startDateLayout' and method 'onClick'");
    target.startDateLayout = Utils.castView(view, R.id.start_date_layout, "field 'startDateLayout'", ConstraintLayout.class);
    startDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.endDate = Utils.castView(Utils.findRequiredView(source, R.id.end_date, "field 'endDate'"), R.id.end_date, "field 'endDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_date_layout, "field 'endDateLayout' and method 'onClick'");
    target.endDateLayout = Utils.castView(view, R.id.end_date_layout, "field 'endDateLayout'", ConstraintLayout.class);
    endDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"), R.id.filter_layout, "field 'filterLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    CheckInLogsActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadMoreSpinner = null;
    target.loadMore = null;
    target.parent = null;
    target.error = null;
    target.facilityName = null;
    target.startDate = null;
    target.startDateLayout = null;
    target.endDate = null;
    target.endDateLayout = null;
    target.filterLayout = null;

    // The listeners are removed because the anonymous listeners refer to the target activity, and
    // the views would otherwise keep holding them.
    facilityNameView.setOnClickListener(null);
    facilityNameView = null;
    startDateLayoutView.setOnClickListener(null);
    startDateLayoutView = null;
    endDateLayoutView.setOnClickListener(null);
    endDateLayoutView = null;
  }
}
