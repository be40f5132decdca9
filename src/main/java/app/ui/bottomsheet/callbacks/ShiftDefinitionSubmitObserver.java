/*
 * Observes the result of submitting the whole shift definition sheet. A success with an unaccepted
 * warning asks for confirmation through ShiftAgreementListener. A plain success clears the
 * unsaved-changes flag, shows the message, queues a grid refresh when a listener is set, and
 * dismisses the sheet. A failure shows the error with a ShiftDefinitionConfirmAction callback, and
 * a null result offers a snackbar resubmit. Every path ends by dismissing the loading dialog.
 */
package app.ui.bottomsheet.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.models.response_models.SetFADefinitionResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class ShiftDefinitionSubmitObserver implements Observer {
    public final FAShiftDefinitionBS sheet;
    public final ShiftDefinitationPostModel postModel;

    public ShiftDefinitionSubmitObserver(FAShiftDefinitionBS sheet, ShiftDefinitationPostModel postModel) {
        this.sheet = sheet;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object o) {
        SetFADefinitionResponseModel model = (SetFADefinitionResponseModel) o;
        if (model != null) {
            if (model.getStatusCode().intValue() == 1) {
                if (model.getIsUnAcceptedWarning().intValue() == 1) {
                    AppUtils.showConfirmDialog(sheet.host, model.getMessage(),
                            new ShiftAgreementListener(sheet, postModel));
                } else {
                    // The flag is cleared only on a plain success; the warning and failure paths
                    // leave it as it was.
                    sheet.hasUnsavedChanges = Boolean.FALSE;
                    AppUtils.showInfoDialog(sheet.host, model.getMessage());
                    if (sheet.listener != null) {
                        // The refresh is posted rather than run inline, so it executes after this
                        // callback, and after dismiss() has been called.
                        new Handler().post(new RefreshShiftGridRunnable(sheet));
                    }
                    sheet.dismiss();
                }
            } else {
                AppUtils.showInfoDialogWithCallback(sheet.host, model.getError(),
                        new ShiftDefinitionConfirmAction(sheet, postModel));
            }
        } else {
            SnackbarHelper.getInstance(sheet.host).showServerErrorSnackbar(sheet.parent,
                    new ShiftDefinitionSnackbarSubmitListener(sheet, postModel));
        }
        sheet.host.dismissLoadingDialog();
    }
}
