/*
 * Binds the date label, time label and OK button of a CL_CustomOpenShiftDetailBS layout to its
 * fields. unbind() nulls them and may be called once; after that target is null, and a further
 * call throws IllegalStateException.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class CL_CustomOpenShiftDetailBS_ViewBinding implements Unbinder {
  public CL_CustomOpenShiftDetailBS target;

  public CL_CustomOpenShiftDetailBS_ViewBinding(CL_CustomOpenShiftDetailBS target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, so all
    // three views must exist in the layout.
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.shiftTimeTV = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTimeTV'"), R.id.shift_time, "field 'shiftTimeTV'", TextView.class);
    target.ok = Utils.castView(Utils.findRequiredView(source, R.id.ok, "field 'ok'"), R.id.ok, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    CL_CustomOpenShiftDetailBS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayDate = null;
    target.shiftTimeTV = null;
    target.ok = null;
  }
}
