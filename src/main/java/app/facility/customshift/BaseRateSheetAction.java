package app.facility.customshift;

import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.ui.ButtonCallback;

import java.util.ArrayList;

/**
 * Dialog button that opens the base rate sheet before the shift is posted.
 */
public final class BaseRateSheetAction implements ButtonCallback {
    public final CustomShiftActivity activity;
    public final CreateSingleShiftPostModel shiftPost;

    public BaseRateSheetAction(CustomShiftActivity activity, CreateSingleShiftPostModel shiftPost) {
        this.activity = activity;
        this.shiftPost = shiftPost;
    }

    @Override
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        ArrayList<BaseRate> rates = new ArrayList<>();
        // The sheet gets only the activity's current base rate, as a one-item list.
        rates.add(activity.baseRate);
        SetBaseRateBottomSheet sheet = new SetBaseRateBottomSheet(rates);
        sheet.fromShiftCreation = true;
        // Posts the shift once the sheet reports back
        sheet.callback = new BaseRateSelectedListener(activity, shiftPost);
        sheet.O0(activity.q(), sheet.B);
    }
}
