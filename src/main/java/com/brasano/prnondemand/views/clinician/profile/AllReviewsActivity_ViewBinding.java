/*
 * Binds AllReviewsActivity's recycler view. The constructor requires a RecyclerView with id
 * recycler_view under the source view and assigns it to the target. unbind nulls the target and
 * the field, and throws if it is called twice.
 */
package com.brasano.prnondemand.views.clinician.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class AllReviewsActivity_ViewBinding implements Unbinder {
    public AllReviewsActivity target;

    public AllReviewsActivity_ViewBinding(AllReviewsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllReviewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
