/*
 * Observes a bank-details save result much like AddBankResponseObserver, but posts nothing to
 * loadingState. Status code 1 shows the message in a dialog wired to AddBankDetailDismissListener,
 * and any other code shows the error text. A null response shows the sheet's error view and closes
 * the loading dialog.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;

public final class AddBankRetryObserver implements androidx.lifecycle.Observer {
    private final AddBankDetailBottomSheet sheet;
  private final BaseDrawerActivity loader;
  private final AddBankPostModel model;

    public AddBankRetryObserver(AddBankDetailBottomSheet sheet, BaseDrawerActivity loader, AddBankPostModel model) {
        this.sheet = sheet;
  this.loader = loader;
  this.model = model;
    }

    @Override
    public final void onChanged(Object it) {
        AddBankDetailBottomSheet fragment = this.sheet;
        GeneralResponseModel response = (GeneralResponseModel) it;
        if (response != null) {
            if (response.getStatusCode().intValue() == 1) {
                AppUtils.showInfoDialogWithCallback(loader, response.getMessage(), new AddBankDetailDismissListener(fragment));
            } else {
                AppUtils.showInfoDialog(loader, response.getError());
            }
        } else {
            fragment.showErrorMessage(true);
            // setOnClickListener replaces any earlier listener on the error view, so repeated null
            // responses leave a single retry action that holds the latest loader and model.
            fragment.error.setOnClickListener(new AddBankSaveClickListener(fragment, loader, model));
        }
        loader.dismissLoadingDialog();
    }
}
