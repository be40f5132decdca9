/*
 * Opens the profile picture full screen when the header image is tapped. The picture path from the
 * captured details is passed as the "path" extra. The header ImageView is used as a shared
 * element, so the image animates into the new activity.
 */
package app.ui.profilelisteners;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;
import com.brasano.prnondemand.views.ImageViewActivity;

import java.util.Objects;

public final class OpenProfileImageClickListener implements android.view.View.OnClickListener {
    public final FacilityProfileAdapter.TopViewHolder holder;
    public final FacilityProfileDetail details;

    public OpenProfileImageClickListener(FacilityProfileAdapter.TopViewHolder topViewHolder, FacilityProfileDetail facilityProfileDetail) {
        this.holder = topViewHolder;
        this.details = facilityProfileDetail;
    }

    @Override
    public final void onClick(View view) {
        FacilityProfileAdapter.TopViewHolder topViewHolder = this.holder;
        FacilityProfileDetail facilityProfileDetail = this.details;
        Objects.requireNonNull(topViewHolder);
        Intent intent = new Intent(topViewHolder.adapter.context, ImageViewActivity.class);
        // The extra key "path" must match the key that ImageViewActivity reads.
        intent.putExtra("path", facilityProfileDetail.getPicture());
        Activity activity = topViewHolder.adapter.context;
        // Pairs the header image with the transition name from R.string.image_transition; the
        // receiving view must use the same name or no shared-element animation plays.
        ActivityOptions activityScene = ActivityOptions.makeSceneTransitionAnimation(activity, new Pair[]{Pair.create(topViewHolder.image, activity.getString(R.string.image_transition))});
        topViewHolder.adapter.context.startActivity(intent, activityScene.toBundle());
    }
}
