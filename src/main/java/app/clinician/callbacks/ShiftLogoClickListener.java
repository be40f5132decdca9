/*
 * Click handler that opens the full-screen image viewer for a shift's picture, animating the
 * facility logo into it as a shared element.
 */
package app.clinician.callbacks;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.views.ImageViewActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

public final class ShiftLogoClickListener implements View.OnClickListener {
    public final CL_MyShiftGridViewActivity activity;
    public final MultiShift shift;

    public ShiftLogoClickListener(CL_MyShiftGridViewActivity cL_MyShiftGridViewActivity, MultiShift multiShift) {
        this.activity = cL_MyShiftGridViewActivity;
        this.shift = multiShift;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ImageViewActivity.class);
        // The viewer receives the picture under the extra key 'path'.
        intent.putExtra("path", shift.getPicture());
        // The shared element is the activity's facilityLogo view, named by the image_transition
        // string, so the viewer's target view must carry the same transition name for the
        // animation to link the two.
        activity.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(activity, activity.facilityLogo, activity.getString(R.string.image_transition))
                .toBundle());
    }
}
