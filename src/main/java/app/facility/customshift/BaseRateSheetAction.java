/*
 * Dialog button handler that opens a base-rate bottom sheet showing the activity's current base
 * rate. It wires the sheet to post the captured shift model when the sheet responds.
 */
package app.facility.customshift;

import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

import app.ui.ButtonCallback;

import java.util.ArrayList;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class BaseRateSheetAction implements ButtonCallback {
    public final CustomShiftActivity activity;
    public final CreateSingleShiftPostModel shiftPost;

    public BaseRateSheetAction(CustomShiftActivity activity, CreateSingleShiftPostModel shiftPost) {
        this.activity = activity;
        this.shiftPost = shiftPost;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // A new one-element list is built on each click and holds the activity's own baseRate
        // object, so the sheet offers only that single rate.
        ArrayList<BaseRate> rates = new ArrayList<>();
        rates.add(activity.baseRate);
        SetBaseRateBottomSheet sheet = new SetBaseRateBottomSheet(rates);
        sheet.showSpecialNote = true;
        // Posts the shift once the sheet reports back
        sheet.callback = new BaseRateSelectedListener(activity, shiftPost);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }
}
