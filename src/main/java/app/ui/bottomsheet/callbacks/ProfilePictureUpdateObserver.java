/*
 * Handles the reply to a profile picture change. On status 1 it shows a toast, calls the upload
 * callback and closes the sheet. Any other status shows the error text in a dialog. With no
 * response, the sheet shows a tap-to-retry error with a sad-face icon. The loading dialog is
 * dismissed at the end of every branch.
 */
package app.ui.bottomsheet.callbacks;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import java.util.Objects;

import app.shifts.AppUtils;

public final class ProfilePictureUpdateObserver implements Observer {
    public final UpdateProfilePictureOptionsBS sheet;
    public final UpdateProfilePictureOptionsBS.UploadCallback listener;

    public ProfilePictureUpdateObserver(UpdateProfilePictureOptionsBS sheet,
                                        UpdateProfilePictureOptionsBS.UploadCallback listener) {
        this.sheet = sheet;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object it) {
        GeneralResponseModel response = (GeneralResponseModel)it;
        Objects.requireNonNull(sheet);
        if (response != null) {
            if (response.getStatusCode() == 1) {
                AppUtils.showToast(sheet.host, response.getMessage());
                // The loading dialog is dismissed before onComplete runs. The sheet closes only on
                // success.
                sheet.host.dismissLoadingDialog();
                if (listener != null) {
                    listener.onComplete();
                }
                sheet.dismiss();
            } else
                AppUtils.showInfoDialog(sheet.host, response.getError());

        } else
            sheet.showError(sheet.getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp),
                    R.string.some_thing_went_wrong_tap_to_retry);

        sheet.host.dismissLoadingDialog();
    }
}
