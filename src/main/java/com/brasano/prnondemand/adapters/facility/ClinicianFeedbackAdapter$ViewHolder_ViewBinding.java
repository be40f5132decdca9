/*
 * Binds seven views of a feedback row to the matching public fields of the holder, and later
 * clears them. The constructor looks up each view by id inside the source view and casts it to the
 * field's widget type. unbind detaches the holder, nulls every field it filled, and can succeed
 * only once.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ClinicianFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  public ClinicianFeedbackAdapter.ViewHolder target;

  public ClinicianFeedbackAdapter$ViewHolder_ViewBinding(ClinicianFeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is not found under source, and castView throws when the
    // view found is not of the given class; the quoted field name goes into that error message.
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", LinearLayout.class);
    target.clinicianName = Utils.castView(Utils.findRequiredView(source, R.id.clinician_name, "field 'clinicianName'"), R.id.clinician_name, "field 'clinicianName'", TextView.class);
    target.clinicianID = Utils.castView(Utils.findRequiredView(source, R.id.clinician_id, "field 'clinicianID'"), R.id.clinician_id, "field 'clinicianID'", TextView.class);
    target.comment = Utils.castView(Utils.findRequiredView(source, R.id.comment, "field 'comment'"), R.id.comment, "field 'comment'", EditText.class);
    target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.submit = Utils.castView(Utils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", Button.class);
    target.detailView = Utils.castView(Utils.findRequiredView(source, R.id.detail_view, "field 'detailView'"), R.id.detail_view, "field 'detailView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClinicianFeedbackAdapter.ViewHolder target = this.target;
    // Reading the field into a local first lets the method clear this.target before it nulls the
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.clinicianName = null;
    target.clinicianID = null;
    target.comment = null;
    target.ratingBar = null;
    target.submit = null;
    target.detailView = null;
  }
}
