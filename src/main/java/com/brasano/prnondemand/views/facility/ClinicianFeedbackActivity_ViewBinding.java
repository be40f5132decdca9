/*
 * Binds the views of ClinicianFeedbackActivity. The constructor finds each required view by id
 * under source, casts it to its field's type and stores it on the target, and unbind clears those
 * fields again. ButterKnife.bind locates this class by its name suffix.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

public class ClinicianFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as spent.
   */
  public ClinicianFeedbackActivity target;

  public ClinicianFeedbackActivity_ViewBinding(ClinicianFeedbackActivity target, View source) {
    this.target = target;

    // findRequiredView fails with a message built from the quoted field text when the id is
    // absent, and castView does the same when the view has another type.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
    target.loadMoreSpinner = Utils.castView(Utils.findRequiredView(source, R.id.load_more_spinner, "field 'loadMoreSpinner'"), R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
    target.loadMore = Utils.castView(Utils.findRequiredView(source, R.id.load_more, "field 'loadMore'"), R.id.load_more, "field 'loadMore'", FloatingActionButton.class);
    target.constraintLayout = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'"), R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClinicianFeedbackActivity target = this.target;
    // A second unbind throws instead of clearing an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.error = null;
    target.loadMoreSpinner = null;
    target.loadMore = null;
    target.constraintLayout = null;
  }
}
