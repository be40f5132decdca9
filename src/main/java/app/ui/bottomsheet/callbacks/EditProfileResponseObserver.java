/*
 * Observes the reply to an email and phone edit request. A response with status code 1 opens an
 * info dialog with the server message and an EditProfileResultListener callback. Any other code
 * opens a dialog with the error text. A null reply is shown inline in the sheet's error view. The
 * host's loading dialog is dismissed on every path.
 */
package app.ui.bottomsheet.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

import java.util.Objects;

import app.shifts.AppUtils;

public final class EditProfileResponseObserver implements Observer<Object> {
    public final EditProfileEmailAndPhoneBS fragment;

    public EditProfileResponseObserver(EditProfileEmailAndPhoneBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is unchecked, so a value of another type throws ClassCastException; null passes
        // the cast and is handled as a failed call.
        GeneralResponseModel model = (GeneralResponseModel) value;
        Objects.requireNonNull(fragment);
        if (model != null) {
            // Only status code 1 counts as success; every other code shows getError() instead of
            // getMessage().
            if (model.getStatusCode() == 1) {
                AppUtils.showInfoDialogWithCallback(fragment.host, model.getMessage(), new EditProfileResultListener(fragment));
                fragment.host.dismissLoadingDialog();
            } else {
                AppUtils.showInfoDialog(fragment.host, model.getError());
            }
        } else {
            // A null response gets an icon, the something-went-wrong text, and the error view made
            // visible, with no dialog.
            fragment.errorMessage.setCompoundDrawablesWithIntrinsicBounds(fragment.host.getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp), (Drawable) null, (Drawable) null, (Drawable) null);
            fragment.errorMessage.setText(fragment.getString(R.string.some_thing_went_wrong));
            fragment.errorMessage.setVisibility(View.VISIBLE);
        }

        // Runs on every path, so the loading dialog closes after success, error and null alike.
        fragment.host.dismissLoadingDialog();
    }
}
