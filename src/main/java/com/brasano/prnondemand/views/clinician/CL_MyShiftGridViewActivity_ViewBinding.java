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

import d.b.c_2;

/**
 * Binds the seventeen grid-screen views by id, each checked against its declared type.
 */
public class CL_MyShiftGridViewActivity_ViewBinding implements Unbinder {
  public CL_MyShiftGridViewActivity target;

  public CL_MyShiftGridViewActivity_ViewBinding(CL_MyShiftGridViewActivity target, View source) {
    this.target = target;

    target.currentDate = c_2.a(c_2.b(source, R.id.current_date, "field 'currentDate'"), R.id.current_date, "field 'currentDate'", TextView.class);
    target.message = c_2.a(c_2.b(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.monthName = c_2.a(c_2.b(source, R.id.month_name, "field 'monthName'"), R.id.month_name, "field 'monthName'", TextView.class);
    // The grid field maps to recycler_view, not a grid-named id, so renaming it in the layout must
    // be mirrored here.
    target.gridView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'gridView'"), R.id.recycler_view, "field 'gridView'", AligningRecyclerView.class);
    target.daysRV = c_2.a(c_2.b(source, R.id.days_rv, "field 'daysRV'"), R.id.days_rv, "field 'daysRV'", AligningRecyclerView.class);
    target.facilityLogo = c_2.a(c_2.b(source, R.id.facility_logo, "field 'facilityLogo'"), R.id.facility_logo, "field 'facilityLogo'", ImageView.class);
    target.facilityName = c_2.a(c_2.b(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.facilityAddress = c_2.a(c_2.b(source, R.id.facility_address, "field 'facilityAddress'"), R.id.facility_address, "field 'facilityAddress'", TextView.class);
    target.dayDate = c_2.a(c_2.b(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.shiftTime = c_2.a(c_2.b(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
    target.rate = c_2.a(c_2.b(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'", TextView.class);
    target.detail = c_2.a(c_2.b(source, R.id.detail, "field 'detail'"), R.id.detail, "field 'detail'", Button.class);
    // Here parent is a NestedScrollView, while the dashboard binds the same id as a
    // ConstraintLayout. Each layout decides the type.
    target.parent = c_2.a(c_2.b(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", NestedScrollView.class);
    target.group = c_2.a(c_2.b(source, R.id.group, "field 'group'"), R.id.group, "field 'group'", Group.class);
    target.colorGuideLine = c_2.a(c_2.b(source, R.id.color_guideline, "field 'colorGuideLine'"), R.id.color_guideline, "field 'colorGuideLine'", RecyclerView.class);
    target.shiftConfigRV = c_2.a(c_2.b(source, R.id.shifts_rv, "field 'shiftConfigRV'"), R.id.shifts_rv, "field 'shiftConfigRV'", RecyclerView.class);
    target.headerView = c_2.a(c_2.b(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CL_MyShiftGridViewActivity target = this.target;
    // Calling unbind twice throws. The target is cleared before the fields, so the binding stops
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so after unbind the activity keeps no references to these
    // views.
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
