/*
 * Connects UnAcceptedJobsActivity's recyclerView, parent and error fields to the views found under
 * the source view, and clears them on unbind. ButterKnife.bind creates this object, and each
 * lookup throws if the id is absent or the view is not of the expected type.
 */
package com.brasano.prnondemand.views.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class UnAcceptedJobsActivity_ViewBinding implements Unbinder {
  public UnAcceptedJobsActivity target;

  public UnAcceptedJobsActivity_ViewBinding(UnAcceptedJobsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout, "field 'parent'"), R.id.constraintLayout, "field 'parent'", ConstraintLayout.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    UnAcceptedJobsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so calling unbind twice throws on the
    // second call.
    this.target = null;

    target.recyclerView = null;
    target.parent = null;
    target.error = null;
  }
}
