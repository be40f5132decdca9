/*
 * Callback for the base-rate bottom sheet that posts the shift model captured at construction once
 * the sheet reports a result.
 */
package app.facility.customshift;

import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

public final class BaseRateSelectedListener implements SetBaseRateBottomSheet.Callback {
    public final CustomShiftActivity activity;
    public final CreateSingleShiftPostModel shiftPost;

    public BaseRateSelectedListener(CustomShiftActivity activity, CreateSingleShiftPostModel shiftPost) {
        this.activity = activity;
        this.shiftPost = shiftPost;
    }

    /**
     * The Boolean result is ignored, so null, false and true all post the same stored model.
     */
    @Override
    public void onResult(Boolean result) {
        activity.postSingleShift(shiftPost);
    }
}
