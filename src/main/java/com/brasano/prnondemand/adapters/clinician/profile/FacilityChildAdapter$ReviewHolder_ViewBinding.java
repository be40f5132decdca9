/*
 * Binds the name TextView and the picture ImageView of a facility row into a
 * FacilityChildAdapter.ReviewHolder, and nulls both fields on unbind. The field imageView comes
 * from the image_card id. A second unbind throws.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FacilityChildAdapter$ReviewHolder_ViewBinding implements Unbinder {
  public FacilityChildAdapter.ReviewHolder target;

  public FacilityChildAdapter$ReviewHolder_ViewBinding(FacilityChildAdapter.ReviewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    // Like the name lookup, this throws if image_card is missing or is not an ImageView.
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.image_card, "field 'imageView'"), R.id.image_card, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FacilityChildAdapter.ReviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
  }
}
