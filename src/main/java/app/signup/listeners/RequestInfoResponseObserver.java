/*
 * Handles the reply to the FARequestInfoForm submission. A missing or non-1 status shows the
 * server's error, a status of 1 shows the success message in a dialog with
 * FARequestInfoFormDialogCallback attached, and a null reply shows a server-error snackbar. The
 * loading dialog is dismissed last, after whichever of these was shown.
 */
package app.signup.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.signup.FARequestInfoForm;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class RequestInfoResponseObserver implements Observer<GeneralResponseModel> {

    public final FARequestInfoForm form;

    public RequestInfoResponseObserver(FARequestInfoForm form) {
        this.form = form;
    }

    @Override
    public final void onChanged(GeneralResponseModel isCreated) {
        if (isCreated != null) {
            if (null == isCreated.getStatusCode() || 1 != isCreated.getStatusCode()) {
                AppUtils.showInfoDialog(form, isCreated.getError());
            } else
                AppUtils.showInfoDialogWithCallback(form, isCreated.getMessage(), new FARequestInfoFormDialogCallback(form));
        } else {
            SnackbarHelper.getInstance(form).showServerErrorSnackbar((ConstraintLayout) form.findViewById(R.id.mainParent), new FARequestInfoFormSnackbarDismiss(form));
        }
        form.dismissLoadingDialog();
    }
}
