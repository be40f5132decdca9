/*
 * Connects ActiveJobsActivity's recyclerView, parent and error fields to the views found under the
 * source view, and clears them on unbind. ButterKnife.bind creates this object, and each lookup
 * throws if the id is absent or the view has a different type.
 */
package com.brasano.prnondemand.views.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class ActiveJobsActivity_ViewBinding implements Unbinder {
  public ActiveJobsActivity target;

  public ActiveJobsActivity_ViewBinding(ActiveJobsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout, "field 'parent'"), R.id.constraintLayout, "field 'parent'", ConstraintLayout.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveJobsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind call fails the null
    // check above and throws.
    this.target = null;

    target.recyclerView = null;
    target.parent = null;
    target.error = null;
  }
}
