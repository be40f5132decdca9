package com.brasano.prnondemand.views.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import d.b.c_2;

public class CanceledJobsActivity_ViewBinding implements Unbinder {
  public CanceledJobsActivity target;

  public CanceledJobsActivity_ViewBinding(CanceledJobsActivity target, View source) {
    this.target = target;

    target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.parent = c_2.a(c_2.b(source, R.id.constraintLayout, "field 'parent'"), R.id.constraintLayout, "field 'parent'", ConstraintLayout.class);
    target.error = c_2.a(c_2.b(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    CanceledJobsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.parent = null;
    target.error = null;
  }
}
