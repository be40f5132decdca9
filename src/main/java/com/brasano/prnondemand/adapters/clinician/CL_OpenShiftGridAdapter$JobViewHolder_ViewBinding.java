/*
 * Finds the single grid-cell text view by id, assigns it to a JobViewHolder's itemGrid field, and
 * nulls it on unbind; a second unbind throws IllegalStateException because the stored target is
 * cleared the first time.
 */
package com.brasano.prnondemand.adapters.clinician;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class CL_OpenShiftGridAdapter$JobViewHolder_ViewBinding implements Unbinder {
public CL_OpenShiftGridAdapter.JobViewHolder target;

public CL_OpenShiftGridAdapter$JobViewHolder_ViewBinding(CL_OpenShiftGridAdapter.JobViewHolder target, View source) {
    this.target = target;

    target.itemGrid = Utils.castView(Utils.findRequiredView(source, R.id.item_grid, "field 'itemGrid'"), R.id.item_grid, "field 'itemGrid'", TextView.class);
}

@Override
public void unbind() {
    CL_OpenShiftGridAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrid = null;
}
}
