/*
 * Connects CompletedJobsActivity's recyclerView, parent and error fields to the views found under
 * the source view, and clears them on unbind. ButterKnife.bind creates this object, and each
 * lookup throws when the id is missing or the view has the wrong class.
 */
package com.brasano.prnondemand.views.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class CompletedJobsActivity_ViewBinding implements Unbinder {
  public CompletedJobsActivity target;

  public CompletedJobsActivity_ViewBinding(CompletedJobsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout, "field 'parent'"), R.id.constraintLayout, "field 'parent'", ConstraintLayout.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedJobsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is nulled, any later unbind call throws instead of clearing the fields a
    // second time.
    this.target = null;

    target.recyclerView = null;
    target.parent = null;
    target.error = null;
  }
}
