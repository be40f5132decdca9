/*
 * Connects OrderMultiShiftGridActivity's annotated view fields and click handler to the inflated
 * layout when ButterKnife.bind runs for it. The constructor looks up each view by ID, casts it to
 * the field's type, assigns it to target, and routes clicks on send and reset to target.onClick.
 * unbind reverses this: it nulls every field and detaches both click listeners, and it may run
 * only once.
 */
package com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts;

import aligningrecyclerview.AligningRecyclerView;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderMultiShiftGridActivity_ViewBinding implements Unbinder {
  public OrderMultiShiftGridActivity target;

  /**
   * sendView and resetView are kept only so that unbind can remove their click listeners.
   */
  public View sendView;

  public View resetView;

  public OrderMultiShiftGridActivity_ViewBinding(final OrderMultiShiftGridActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the ID is missing from
    // source, and castView does the same when the view has another type, so a mismatched layout
    // fails here instead of leaving a null field.
    View view;
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", NestedScrollView.class);
    target.monthName = Utils.castView(Utils.findRequiredView(source, R.id.month_name, "field 'monthName'"), R.id.month_name, "field 'monthName'", TextView.class);
    target.increaseBaseRate = Utils.castView(Utils.findRequiredView(source, R.id.increase_base_rate, "field 'increaseBaseRate'"), R.id.increase_base_rate, "field 'increaseBaseRate'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap on send calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", FloatingActionButton.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'gridView'"), R.id.recycler_view, "field 'gridView'", AligningRecyclerView.class);
    target.daysRV = Utils.castView(Utils.findRequiredView(source, R.id.days_rv, "field 'daysRV'"), R.id.days_rv, "field 'daysRV'", AligningRecyclerView.class);
    target.colorGuideLine = Utils.castView(Utils.findRequiredView(source, R.id.color_guideline, "field 'colorGuideLine'"), R.id.color_guideline, "field 'colorGuideLine'", RecyclerView.class);
    target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", LinearLayout.class);
    target.batchLimit = Utils.castView(Utils.findRequiredView(source, R.id.batch_limit, "field 'batchLimit'"), R.id.batch_limit, "field 'batchLimit'", TextView.class);
    target.baseRateTV = Utils.castView(Utils.findRequiredView(source, R.id.base_rate, "field 'baseRateTV'"), R.id.base_rate, "field 'baseRateTV'", TextView.class);
    target.facilityName = Utils.castView(Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderMultiShiftGridActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.monthName = null;
    target.increaseBaseRate = null;
    target.send = null;
    target.reset = null;
    target.gridView = null;
    target.daysRV = null;
    target.colorGuideLine = null;
    target.headerView = null;
    target.batchLimit = null;
    target.baseRateTV = null;
    target.facilityName = null;

    // Removing the listeners drops the anonymous classes' captured references to the activity.
    sendView.setOnClickListener(null);
    sendView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
