/*
 * Opens ImageViewActivity for the clinician's picture, animating the tapped view into the new
 * screen as a shared element.
 */
package profile.click.listeners;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;
import com.brasano.prnondemand.views.ImageViewActivity;

public final class PictureClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.TopViewHolder holder;
    public final ClinicianDetails details;

    public PictureClickListener(CL_ProfileAdapter.TopViewHolder holder, ClinicianDetails details) {
        this.holder = holder;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, ImageViewActivity.class);
        // The picture value goes under "path"; it is read when tapped, not when the listener is
        // built.
        intent.putExtra("path", details.getPicture());
        Activity activity = holder.adapter.context;
        // The shared element name comes from R.string.image_transition; the receiving activity's
        // image must use the same transition name for the view to animate across.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, view,
                activity.getString(R.string.image_transition));
        holder.adapter.context.startActivity(intent, options.toBundle());
    }
}
