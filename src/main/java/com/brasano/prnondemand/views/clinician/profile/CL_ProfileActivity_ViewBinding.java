/*
 * Binds CL_ProfileActivity's two views. The constructor requires a RecyclerView with id
 * recycler_view and a SwipeRefreshLayout with id swipe_refresh under the source view, and assigns
 * each to its field on the target. unbind clears the target first, then both fields, so a later
 * unbind throws instead of clearing again.
 */
package com.brasano.prnondemand.views.clinician.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class CL_ProfileActivity_ViewBinding implements Unbinder {
    public CL_ProfileActivity target;

    public CL_ProfileActivity_ViewBinding(CL_ProfileActivity target, View source) {
        this.target = target;

        target.mainRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mainRecyclerView'"), R.id.recycler_view, "field 'mainRecyclerView'", RecyclerView.class);
        // Looked up by its own id, so a missing swipe_refresh fails the binding even when the
        // recycler was found.
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CL_ProfileActivity target = this.target;
        // Guards against a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRecyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
