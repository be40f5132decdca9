/*
 * Handles the reply to an add-double submit. Status 1 shows the message in a dialog that runs
 * AddDoubleSaveCallback when confirmed. Any other status shows the message, or the error text if
 * there is no message. With no response, the sheet's error view becomes a tap-to-retry label that
 * resubmits the same post model. The loading dialog is dismissed in all three cases.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.AddDoublePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

import java.util.Objects;

import app.shifts.AppUtils;

public final class AddDoubleResponseObserver implements Observer {
    public final AddDoubleBottomSheet sheet;
    public final AddDoublePostModel postModel;

    public AddDoubleResponseObserver(AddDoubleBottomSheet sheet,
                                     AddDoublePostModel postModel) {
        this.sheet = sheet;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object it) {
        AddDoubleBottomSheet sheet;
        AddDoublePostModel postModel;
        sheet = this.sheet;
        postModel = this.postModel;
        GeneralResponseModel response = (GeneralResponseModel)it;
        Objects.requireNonNull(sheet);
        if(response != null) {
            if (response.getStatusCode() == 1) {
                String msg = response.getMessage();
                AddDoubleSaveCallback callback = new AddDoubleSaveCallback(sheet);
                AppUtils.showInfoDialogWithCallback(sheet.host, msg, callback);
            } else {
                // If the message is null, the error text is used instead, so a failure that
                // carries only an error still shows something.
                String msg = response.getMessage() == null ? response.getError() : response.getMessage();
                AppUtils.showInfoDialog(sheet.host, msg);
            }

        } else {
            sheet.error.setText(sheet.host.getString(R.string.some_thing_went_wrong_tap_to_retry));
            // Clearing the compound drawables leaves only the retry text. A click then resubmits
            // through AddDoubleClickListener with the captured postModel.
            sheet.error.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            sheet.error.setVisibility(View.VISIBLE);
            sheet.error.setOnClickListener(new AddDoubleClickListener(sheet, postModel));
        }

        sheet.host.dismissLoadingDialog();
    }

}
