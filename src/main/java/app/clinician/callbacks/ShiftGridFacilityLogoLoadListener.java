/*
 * Glide request listener for the facility logo on the shift grid screen. The logo view is made
 * visible only once an image has loaded.
 */
package app.clinician.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

/**
 * ===============================================
 * Class : ShiftGridFacilityLogoLoadListener
 * Image load listener for [CL_MyShiftGridViewActivity]
 * that shows the facility logo once it is loaded
 * ===============================================
 *
 */
public class ShiftGridFacilityLogoLoadListener implements RequestListener<Drawable> {
    public final CL_MyShiftGridViewActivity activity;

    public ShiftGridFacilityLogoLoadListener(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets Glide go on to place the drawable in the target as usual. The listener
     * only adds the visibility change on top of that.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.facilityLogo.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * On failure the logo's visibility is left as it was. Returning false lets Glide run its
     * normal error handling.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
