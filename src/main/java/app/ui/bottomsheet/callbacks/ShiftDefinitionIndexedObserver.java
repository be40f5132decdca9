/*
 * Observes the save result for one shift definition row at a given position in the shift
 * definition sheet. A success flagged with an unaccepted warning asks for confirmation through
 * ShiftAgreementWithIndexListener. A plain success shows the message and clears that row's start
 * and end times. A failure shows the error. A null result offers a snackbar retry for the same row
 * and post model. The loading dialog is dismissed on every path.
 */
package app.ui.bottomsheet.callbacks;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.models.response_models.SetFADefinitionResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class ShiftDefinitionIndexedObserver implements Observer {
    public final FAShiftDefinitionBS sheet;
    public final ShiftDefinitationPostModel postModel;
    public final int position;

    public ShiftDefinitionIndexedObserver(FAShiftDefinitionBS sheet, ShiftDefinitationPostModel postModel, int position) {
        this.sheet = sheet;
        this.postModel = postModel;
        this.position = position;
    }

    @Override
    public final void onChanged(Object o) {
        SetFADefinitionResponseModel model = (SetFADefinitionResponseModel) o;
        if (model != null) {
            if (model.getStatusCode().intValue() == 1) {
                if (model.getIsUnAcceptedWarning().intValue() == 1) {
                    AppUtils.showConfirmDialog(sheet.host, model.getMessage(),
                            new ShiftAgreementWithIndexListener(sheet, postModel, position));
                } else {
                    AppUtils.showInfoDialog(sheet.host, model.getMessage());
                    // The size check keeps the clear in bounds: for position 2 the list needs at
                    // least 3 entries.
                    if (sheet.shiftDefinitions.size() > position) {
                        sheet.shiftDefinitions.get(position).setStartTime(null);
                        sheet.shiftDefinitions.get(position).setEndTime(null);
                    }
                    // Only the row at position is redrawn, as a range of length one.
                    sheet.adapter.notifyItemRangeChanged(position, 1);
                }
            } else {
                AppUtils.showInfoDialog(sheet.host, model.getError());
            }
        } else {
            SnackbarHelper.getInstance(sheet.host).showServerErrorSnackbar(sheet.parent,
                    new ShiftSaveRetrySnackbarCallback(sheet, position, postModel));
        }
        sheet.host.dismissLoadingDialog();
    }
}
