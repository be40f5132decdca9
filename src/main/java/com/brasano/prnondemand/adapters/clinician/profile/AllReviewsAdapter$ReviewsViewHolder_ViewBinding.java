/*
 * Looks up the four views of one review row inside the given root view and stores them in a
 * ReviewsViewHolder's public fields, then clears those fields again on unbind. Each lookup finds
 * the view by id and casts it to the field's type. unbind works once per binding; a second call
 * throws because the target reference is already null.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class AllReviewsAdapter$ReviewsViewHolder_ViewBinding implements Unbinder {
  public AllReviewsAdapter.ReviewsViewHolder target;

  public AllReviewsAdapter$ReviewsViewHolder_ViewBinding(AllReviewsAdapter.ReviewsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when no view has this id, and castView throws when the view is not
    // an ImageView; the quoted field name is only used in those error messages.
    target.imageCard = Utils.castView(Utils.findRequiredView(source, R.id.image_card, "field 'imageCard'"), R.id.image_card, "field 'imageCard'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.comment = Utils.castView(Utils.findRequiredView(source, R.id.comment, "field 'comment'"), R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  public void unbind() {
    AllReviewsAdapter.ReviewsViewHolder target = this.target;
    // this.target is nulled before the fields, so a repeated unbind call hits this check instead
    // of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCard = null;
    target.name = null;
    target.ratingBar = null;
    target.comment = null;
  }
}
