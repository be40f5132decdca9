/*
 * Looks up the two text views of a day-header cell by id and stores them in a DayNameViewHolder,
 * then clears them again on unbind. The constructor must run before the holder's bind method reads
 * those fields. A binding object can be unbound only once: the stored target is nulled the first
 * time, so a second unbind throws IllegalStateException.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_OpenShiftGridAdapter$DayNameViewHolder_ViewBinding implements Unbinder {
public CL_OpenShiftGridAdapter.DayNameViewHolder target;

public CL_OpenShiftGridAdapter$DayNameViewHolder_ViewBinding(CL_OpenShiftGridAdapter.DayNameViewHolder target, View source) {
    this.target = target;

    target.dayName = Utils.castView(Utils.findRequiredView(source, R.id.day_name, "field 'dayName'"), R.id.day_name, "field 'dayName'", TextView.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
}

@Override
public void unbind() {
    CL_OpenShiftGridAdapter.DayNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayName = null;
    target.dayDate = null;
}
}
