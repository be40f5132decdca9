/*
 * Connects eleven views of the inflated OpenShiftGridActivity layout to the activity's fields by
 * resource id and later clears them. The constructor does all lookups at once, so each listed view
 * id must exist in the layout and have the listed class, or ButterKnife's lookup fails. unbind
 * reverses the work and may be called only once for a given binding.
 */
package com.brasano.prnondemand.views.clinician;

import aligningrecyclerview.AligningRecyclerView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class OpenShiftGridActivity_ViewBinding implements Unbinder {
  public OpenShiftGridActivity target;

  /**
   * Each line finds the view under source by id, then casts it to the field's declared type. The
   * quoted field names appear only in ButterKnife's error messages.
   */
  public OpenShiftGridActivity_ViewBinding(OpenShiftGridActivity target, View source) {
    this.target = target;

    target.facilityLogo = Utils.castView(Utils.findRequiredView(source, R.id.facility_logo, "field 'facilityLogo'"), R.id.facility_logo, "field 'facilityLogo'", ImageView.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", NestedScrollView.class);
    target.facilityName = Utils.castView(Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.facilityAddress = Utils.castView(Utils.findRequiredView(source, R.id.facility_address, "field 'facilityAddress'"), R.id.facility_address, "field 'facilityAddress'", TextView.class);
    target.monthName = Utils.castView(Utils.findRequiredView(source, R.id.month_name, "field 'monthName'"), R.id.month_name, "field 'monthName'", TextView.class);
    // The month grid and the day header row are both AligningRecyclerView, while the color guide
    // further down is a plain RecyclerView.
    target.gridRV = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'gridRV'"), R.id.recycler_view, "field 'gridRV'", AligningRecyclerView.class);
    target.daysRV = Utils.castView(Utils.findRequiredView(source, R.id.days_rv, "field 'daysRV'"), R.id.days_rv, "field 'daysRV'", AligningRecyclerView.class);
    target.send = Utils.castView(Utils.findRequiredView(source, R.id.send, "field 'send'"), R.id.send, "field 'send'", Button.class);
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.colorGuideLine = Utils.castView(Utils.findRequiredView(source, R.id.color_guideline, "field 'colorGuideLine'"), R.id.color_guideline, "field 'colorGuideLine'", RecyclerView.class);
    target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the member first makes a second unbind call fail
    // fast instead of clearing views twice.
    OpenShiftGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity holds no view references
    // after unbinding.
    target.facilityLogo = null;
    target.parent = null;
    target.facilityName = null;
    target.facilityAddress = null;
    target.monthName = null;
    target.gridRV = null;
    target.daysRV = null;
    target.send = null;
    target.message = null;
    target.colorGuideLine = null;
    target.headerView = null;
  }
}
