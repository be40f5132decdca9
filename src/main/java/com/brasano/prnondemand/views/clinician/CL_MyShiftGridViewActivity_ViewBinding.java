/*
 * Binds seventeen view fields of the shift grid activity to views found by id in a source view,
 * and clears them all on unbind.
 */
package com.brasano.prnondemand.views.clinician;

import aligningrecyclerview.AligningRecyclerView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class CL_MyShiftGridViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null.
   */
  public CL_MyShiftGridViewActivity target;

  /**
   * Each lookup fails at bind time through findRequiredView or castView, with the quoted field
   * description in the message, if its id is missing from the layout or the view is not of the
   * expected class.
   */
  public CL_MyShiftGridViewActivity_ViewBinding(CL_MyShiftGridViewActivity target, View source) {
    this.target = target;

    target.currentDate = Utils.castView(Utils.findRequiredView(source, R.id.current_date, "field 'currentDate'"), R.id.current_date, "field 'currentDate'", TextView.class);
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.monthName = Utils.castView(Utils.findRequiredView(source, R.id.month_name, "field 'monthName'"), R.id.month_name, "field 'monthName'", TextView.class);
    // The grid field takes the view with id recycler_view, and both it and daysRV must be
    // AligningRecyclerView instances rather than plain RecyclerView.
    target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'gridView'"), R.id.recycler_view, "field 'gridView'", AligningRecyclerView.class);
    target.daysRV = Utils.castView(Utils.findRequiredView(source, R.id.days_rv, "field 'daysRV'"), R.id.days_rv, "field 'daysRV'", AligningRecyclerView.class);
    target.facilityLogo = Utils.castView(Utils.findRequiredView(source, R.id.facility_logo, "field 'facilityLogo'"), R.id.facility_logo, "field 'facilityLogo'", ImageView.class);
    target.facilityName = Utils.castView(Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.facilityAddress = Utils.castView(Utils.findRequiredView(source, R.id.facility_address, "field 'facilityAddress'"), R.id.facility_address, "field 'facilityAddress'", TextView.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.shiftTime = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
    target.rate = Utils.castView(Utils.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'", TextView.class);
    target.detail = Utils.castView(Utils.findRequiredView(source, R.id.detail, "field 'detail'"), R.id.detail, "field 'detail'", Button.class);
    // Here parent must be a NestedScrollView, which the activity hides in setupGrid and uses as
    // the snackbar anchor.
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", NestedScrollView.class);
    // group is a ConstraintLayout Group, so the visibility change in fetchShifts applies to every
    // view it references.
    target.group = Utils.castView(Utils.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'", Group.class);
    // The legend and shift configuration lists are plain RecyclerView instances.
    target.colorGuideLine = Utils.castView(Utils.findRequiredView(source, R.id.color_guideline, "field 'colorGuideLine'"), R.id.color_guideline, "field 'colorGuideLine'", RecyclerView.class);
    target.shiftConfigRV = Utils.castView(Utils.findRequiredView(source, R.id.shifts_rv, "field 'shiftConfigRV'"), R.id.shifts_rv, "field 'shiftConfigRV'", RecyclerView.class);
    target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CL_MyShiftGridViewActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are nulled, so the activity must not touch its views after unbind.
    target.currentDate = null;
    target.message = null;
    target.monthName = null;
    target.gridView = null;
    target.daysRV = null;
    target.facilityLogo = null;
    target.facilityName = null;
    target.facilityAddress = null;
    target.dayDate = null;
    target.shiftTime = null;
    target.rate = null;
    target.detail = null;
    target.parent = null;
    target.group = null;
    target.colorGuideLine = null;
    target.shiftConfigRV = null;
    target.headerView = null;
  }
}
