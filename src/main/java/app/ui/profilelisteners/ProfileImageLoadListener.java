/*
 * Acts as a Glide request listener for the profile card's image. Both outcomes hide the holder's
 * imageLoader view. On failure it marks imageLoaded and lets Glide handle the error. On success it
 * sets the drawable on the image view itself.
 */
package app.ui.profilelisteners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;

public class ProfileImageLoadListener implements RequestListener {
  public final FacilityProfileAdapter.TopViewHolder holder;

  public ProfileImageLoadListener(FacilityProfileAdapter.TopViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
    this.holder.imageLoader.setVisibility(View.GONE);
    this.holder.imageLoaded = true;
    // Returning false lets Glide go on with its own failure handling on the target, such as any
    // error drawable.
    return false;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    this.holder.imageLoader.setVisibility(View.GONE);
    // The cast assumes the request loads Drawables; any other resource type throws
    // ClassCastException here.
    this.holder.image.setImageDrawable((Drawable) resource);
    // Returning true tells Glide the resource is handled, so Glide does not set it on the target
    // again.
    return true;
  }
}
