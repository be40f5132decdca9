/*
 * Handles the password-change result. Status 1 toasts the message and dismisses the sheet. Another
 * status shows the server error inline. A null result shows a generic message that resubmits on
 * tap. The loading dialog is closed on every path.
 */
package app.ui.bottomsheet.callbacks;

import android.content.Context;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChangePasswordBottomSheet;

import app.shifts.AppUtils;

public final class ChangePasswordResultObserver implements androidx.lifecycle.Observer {
    public final ChangePasswordBottomSheet sheet;
    /**
     * Used only for the success toast. The error paths read strings through the sheet's activity.
     */
    public final Context context;

    public ChangePasswordResultObserver(ChangePasswordBottomSheet changePasswordBottomSheet, Context context) {
        this.sheet = changePasswordBottomSheet;
        this.context = context;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel generalResponseModel = (GeneralResponseModel) o;
        if (generalResponseModel != null) {
            if (generalResponseModel.getStatusCode().intValue() == 1) {
                AppUtils.showToast(this.context, generalResponseModel.getMessage());
                this.sheet.dismiss();
            } else {
                // Drawables are cleared and the text shown, but no click listener is touched. A
                // retry listener attached by an earlier null result stays on the error view.
                this.sheet.error.setText(generalResponseModel.getError());
                this.sheet.error.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                this.sheet.error.setVisibility(View.VISIBLE);
            }
        } else {
            this.sheet.error.setText(this.sheet.activity.getString(R.string.some_thing_went_wrong_tap_to_retry));
            this.sheet.error.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.sheet.error.setVisibility(View.VISIBLE);
            // This is the only branch that makes the error view clickable. A tap resubmits through
            // ChangePasswordRetryListener.
            this.sheet.error.setOnClickListener(new ChangePasswordRetryListener(this.sheet));
        }
        // Runs after every branch, including after the sheet was dismissed on success.
        this.sheet.activity.dismissLoadingDialog();
    }
}
