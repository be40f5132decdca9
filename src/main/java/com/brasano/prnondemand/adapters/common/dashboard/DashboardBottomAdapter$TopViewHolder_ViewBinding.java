/*
 * Wires a DashboardBottomAdapter.TopViewHolder to its row views and later releases them. The
 * constructor looks up title, counter and parent by id, casts each to its widget type and stores
 * the holder. unbind then clears the stored holder and those three fields, and it may run only
 * once.
 */
package com.brasano.prnondemand.adapters.common.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class DashboardBottomAdapter$TopViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, whose null check relies on this.
     */
    public DashboardBottomAdapter.TopViewHolder target;

    public DashboardBottomAdapter$TopViewHolder_ViewBinding(DashboardBottomAdapter.TopViewHolder topViewHolder, View view) {
        this.target = topViewHolder;
        // Each lookup fails with its field description if the id is missing from the layout or the
        // view has another type.
        topViewHolder.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        topViewHolder.counter = Utils.castView(Utils.findRequiredView(view, R.id.counter, "field 'counter'"), R.id.counter, "field 'counter'", TextView.class);
        topViewHolder.parent = Utils.castView(Utils.findRequiredView(view, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", CardView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DashboardBottomAdapter.TopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;
        target.title = null;
        target.counter = null;
        target.parent = null;
    }
}
