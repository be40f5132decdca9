/*
 * Wires a DashboardTopAdapter.TopViewHolder to its label, badge and card views and releases them
 * again. The constructor finds each view by id, casts it and stores the holder. unbind clears the
 * stored holder first and then the three fields, so it can succeed only once per binding.
 */
package com.brasano.prnondemand.adapters.common.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class DashboardTopAdapter$TopViewHolder_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, where null means the bindings were already cleared.
     */
    public DashboardTopAdapter.TopViewHolder target;

    public DashboardTopAdapter$TopViewHolder_ViewBinding(DashboardTopAdapter.TopViewHolder topViewHolder, View view) {
        this.target = topViewHolder;
        // This assigns the holder's own itemView TextView, which hides
        // RecyclerView.ViewHolder.itemView; the row's root view is not touched.
        topViewHolder.itemView = Utils.castView(Utils.findRequiredView(view, R.id.item_view, "field 'itemView'"), R.id.item_view, "field 'itemView'", TextView.class);
        topViewHolder.notificationNumber = Utils.castView(Utils.findRequiredView(view, R.id.notification_counter, "field 'notificationNumber'"), R.id.notification_counter, "field 'notificationNumber'", TextView.class);
        topViewHolder.parent = Utils.castView(Utils.findRequiredView(view, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", CardView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DashboardTopAdapter.TopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind throws at the check instead of running
        // twice.
        this.target = null;
        target.itemView = null;
        target.notificationNumber = null;
        target.parent = null;
    }
}
