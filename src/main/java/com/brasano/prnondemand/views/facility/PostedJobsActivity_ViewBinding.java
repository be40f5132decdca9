/*
 * Binds PostedJobsActivity's recycler view, parent layout and error text by id, casting each to
 * its field type, and unbind clears them. No click listeners are set, so only the target is kept.
 * findRequiredView fails if an id is missing from the given root, and a second unbind throws.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class PostedJobsActivity_ViewBinding implements Unbinder {
    public PostedJobsActivity target;

    public PostedJobsActivity_ViewBinding(PostedJobsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.parent = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout, "field 'parent'"), R.id.constraintLayout, "field 'parent'", ConstraintLayout.class);
        target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
    }

    @Override
    public void unbind() {
        PostedJobsActivity target = this.target;
        // The target is cleared before the fields, so a repeated call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.parent = null;
        target.error = null;
    }
}
