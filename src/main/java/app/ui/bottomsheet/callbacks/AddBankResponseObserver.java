/*
 * Reacts to the result of a bank-details save on the add-bank sheet. A status code of 1 counts as
 * success: TRUE is posted to the sheet's loadingState, and an info dialog wired to
 * AddBankDetailCompletionListener shows the message. Any other code shows the response's error
 * text. A null response shows the sheet's error view, and tapping that view resubmits the same
 * model through AddBankRetryListener.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;

public final class AddBankResponseObserver implements androidx.lifecycle.Observer {
    private final AddBankDetailBottomSheet sheet;
  private final BaseDrawerActivity loader;
  private final AddBankPostModel model;

    public AddBankResponseObserver(AddBankDetailBottomSheet sheet, BaseDrawerActivity loader, AddBankPostModel model) {
        this.sheet = sheet;
  this.loader = loader;
  this.model = model;
    }

    @Override
    public final void onChanged(Object newData) {
        AddBankDetailBottomSheet fragment = this.sheet;
        GeneralResponseModel response = (GeneralResponseModel) newData;
        if (response != null) {
            if (response.getStatusCode().intValue() == 1) {
                fragment.loadingState.postValue(Boolean.TRUE);
                AppUtils.showInfoDialogWithCallback(loader, response.getMessage(), new AddBankDetailCompletionListener(fragment));
            } else {
                AppUtils.showInfoDialog(loader, response.getError());
            }
        } else {
            fragment.showErrorMessage(true);
            fragment.error.setOnClickListener(new AddBankRetryListener(fragment, loader, model));
        }
        // Runs on every branch, so the loading dialog closes whether the save worked, failed or
        // returned nothing.
        loader.dismissLoadingDialog();
    }
}
