/*
 * Attaches an ExpandableJobsParentAdapter.ViewHolderClass to the nested list, header text and card
 * of a parent row, and detaches them on unbind. Each view is found by id, cast to RecyclerView,
 * TextView or CardView and stored on the holder. unbind may run once; it clears the stored holder
 * and then the three fields.
 */
package com.brasano.prnondemand.adapters.common.expandableJobs;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ExpandableJobsParentAdapter$ViewHolderClass_ViewBinding implements Unbinder {
    public ExpandableJobsParentAdapter.ViewHolderClass target;

    public ExpandableJobsParentAdapter$ViewHolderClass_ViewBinding(ExpandableJobsParentAdapter.ViewHolderClass viewHolderClass, View view) {
        this.target = viewHolderClass;
        // recycler_view must be a RecyclerView, since the holder constructor gives it a layout
        // manager, a decoration and an adapter right after binding.
        viewHolderClass.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewHolderClass.heading = Utils.castView(Utils.findRequiredView(view, R.id.header, "field 'heading'"), R.id.header, "field 'heading'", TextView.class);
        viewHolderClass.parentCard = Utils.castView(Utils.findRequiredView(view, R.id.parent_card, "field 'parentCard'"), R.id.parent_card, "field 'parentCard'", CardView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ExpandableJobsParentAdapter.ViewHolderClass target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes a second unbind throw.
        this.target = null;
        target.recyclerView = null;
        target.heading = null;
        target.parentCard = null;
    }
}
