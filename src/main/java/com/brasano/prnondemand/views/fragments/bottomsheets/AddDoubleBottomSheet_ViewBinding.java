/*
 * Looks up the views of an AddDoubleBottomSheet layout by id, assigns them to the sheet's fields,
 * and sends clicks on the five rush-rate buttons to the sheet's onClick. The constructor does all
 * of the binding in one pass. unbind() reverses it by clearing the target's fields and removing
 * the click listeners. unbind() may run only once: a second call finds target null and throws.
 * Each rush-rate view is also kept in a field of its own, so unbind() can still detach its
 * listener after the target's field has been cleared.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddDoubleBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value here means the bindings are
   * already cleared.
   */
  public AddDoubleBottomSheet target;

  /**
   * Same view as target.plusOneRushRate, held here because unbind() nulls the target's field
   * before it removes this view's listener; the four fields below follow the same pattern.
   */
  public View viewPlusOneRushRate;

  public View viewPlusZeroRushRate;

  public View viewPlusTwoRushRate;

  public View viewPlusThreeRushRate;

  public View viewPlusFourRushRate;

  /**
   * findRequiredView throws if an id is absent from source, and castView throws if the view is not
   * of the given class, so a layout missing any of these eleven views stops construction at the
   * first gap.
   */
  public AddDoubleBottomSheet_ViewBinding(final AddDoubleBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.plus_one_rush_rate, "field 'plusOneRushRate' and method 'onClick'");
    target.plusOneRushRate = Utils.castView(view, R.id.plus_one_rush_rate, "field 'plusOneRushRate'", Button.class);
    viewPlusOneRushRate = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches target.onClick once; all five buttons share that one
    // handler and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_zero_rush_rate, "field 'plusZeroRushRate' and method 'onClick'");
    target.plusZeroRushRate = Utils.castView(view, R.id.plus_zero_rush_rate, "field 'plusZeroRushRate'", Button.class);
    viewPlusZeroRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_two_rush_rate, "field 'plusTwoRushRate' and method 'onClick'");
    target.plusTwoRushRate = Utils.castView(view, R.id.plus_two_rush_rate, "field 'plusTwoRushRate'", Button.class);
    viewPlusTwoRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_three_rush_rate, "field 'plusThreeRushRate' and method 'onClick'");
    target.plusThreeRushRate = Utils.castView(view, R.id.plus_three_rush_rate, "field 'plusThreeRushRate'", Button.class);
    viewPlusThreeRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_four_rush_rate, "field 'plusFourRushRate' and method 'onClick'");
    target.plusFourRushRate = Utils.castView(view, R.id.plus_four_rush_rate, "field 'plusFourRushRate'", Button.class);
    viewPlusFourRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views get no listener and are only assigned to fields.
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.timePickerStart = Utils.castView(Utils.findRequiredView(source, R.id.timePickerStart, "field 'timePickerStart'"), R.id.timePickerStart, "field 'timePickerStart'", SingleDateAndTimePicker.class);
    target.timePickerEnd = Utils.castView(Utils.findRequiredView(source, R.id.timePickerEnd, "field 'timePickerEnd'"), R.id.timePickerEnd, "field 'timePickerEnd'", SingleDateAndTimePicker.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
    target.btnNegative = Utils.castView(Utils.findRequiredView(source, R.id.btnNegativeDialog, "field 'btnNegative'"), R.id.btnNegativeDialog, "field 'btnNegative'", Button.class);
    target.btnPositive = Utils.castView(Utils.findRequiredView(source, R.id.btnPositiveDialog, "field 'btnPositive'"), R.id.btnPositiveDialog, "field 'btnPositive'", Button.class);
  }

  @Override
  public void unbind() {
    AddDoubleBottomSheet target = this.target;
    // A second unbind() throws rather than running again on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the sheet's references to the views, so they are not held after the
    // view hierarchy is gone.
    target.plusOneRushRate = null;
    target.plusZeroRushRate = null;
    target.plusTwoRushRate = null;
    target.plusThreeRushRate = null;
    target.plusFourRushRate = null;
    target.tabLayout = null;
    target.timePickerStart = null;
    target.timePickerEnd = null;
    target.error = null;
    target.btnNegative = null;
    target.btnPositive = null;

    // Removing the listeners also cuts the link from each button back to the sheet, because every
    // anonymous listener captures target.
    viewPlusOneRushRate.setOnClickListener(null);
    viewPlusOneRushRate = null;
    viewPlusZeroRushRate.setOnClickListener(null);
    viewPlusZeroRushRate = null;
    viewPlusTwoRushRate.setOnClickListener(null);
    viewPlusTwoRushRate = null;
    viewPlusThreeRushRate.setOnClickListener(null);
    viewPlusThreeRushRate = null;
    viewPlusFourRushRate.setOnClickListener(null);
    viewPlusFourRushRate = null;
  }
}
