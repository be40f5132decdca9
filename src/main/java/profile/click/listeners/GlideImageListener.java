/*
 * Glide request listener for the profile picture: when loading ends, either way, it hides the
 * holder's loading indicator.
 */
package profile.click.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;

public class GlideImageListener implements RequestListener<Drawable> {
    public final CL_ProfileAdapter.TopViewHolder holder;

    public GlideImageListener(CL_ProfileAdapter.TopViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.imageLoader.setVisibility(View.GONE);
        holder.image.setImageDrawable(resource);
        // Returning true tells Glide the result is handled, so Glide does not set it on the
        // target; the drawable is placed on the image view above instead.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.imageLoader.setVisibility(View.GONE);
        // Returning false lets Glide run its usual failure handling on the target.
        return false;
    }
}
