/*
 * Observes the reply to a profile picture request on the options sheet. On status code 1 it shows
 * the server message as a toast, calls the options listener's onRemoveClicked and closes the
 * sheet. Other codes show the error in a dialog. A null reply shows the sheet's tap-to-retry
 * error.
 */
package app.ui.bottomsheet.callbacks;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.UpdateProfilePictureOptionsBS;

import java.util.Objects;

import app.shifts.AppUtils;

public final class ProfilePictureResponseObserver implements Observer<Object> {
    public final UpdateProfilePictureOptionsBS fragment;

    public ProfilePictureResponseObserver(UpdateProfilePictureOptionsBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is unchecked, and a null value is handled as a failed request.
        GeneralResponseModel model = (GeneralResponseModel) value;
        Objects.requireNonNull(fragment);
        if (model != null) {
            if (model.getStatusCode() == 1) {
                AppUtils.showToast(fragment.host, model.getMessage());
                fragment.host.dismissLoadingDialog();
                UpdateProfilePictureOptionsBS.OptionsListener optionsListener = fragment.optionsListener;
                if (optionsListener != null) {
                    // Called only after the server reports success, and before the sheet is
                    // dismissed.
                    optionsListener.onRemoveClicked();
                }

                fragment.dismiss();
            } else {
                AppUtils.showInfoDialog(fragment.host, model.getError());
            }
        } else {
            // The sheet stays open in this case, so the retry message can be tapped.
            fragment.showError(fragment.getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp), R.string.some_thing_went_wrong_tap_to_retry);
        }

        // Runs on every path, so the loading dialog never stays open after a reply.
        fragment.host.dismissLoadingDialog();
    }
}
