/*
 * Handles the reply to an add-card request sent from the credit card bottom sheet. If the status
 * code is 1, the server message is shown in a dialog with a completion listener attached. Any
 * other code shows the error text instead. With no response at all, the sheet's error view becomes
 * a retry button. The host's loading dialog is dismissed after every branch.
 */
package app.ui.bottomsheet.callbacks;

import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import com.brasano.prnondemand.models.post_models.AddCardPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddCreditCardBottomSheet;

import java.util.Objects;

public final class AddCardResponseObserver implements Observer {
    public final AddCreditCardBottomSheet sheet;
    public final BaseDrawerActivity host;
    public final AddCardPostModel postModel;

    public AddCardResponseObserver(AddCreditCardBottomSheet sheet,
                                   BaseDrawerActivity host,
                                   AddCardPostModel postModel) {
        this.sheet = sheet;
        this.host = host;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object it) {
        AddCreditCardBottomSheet sheet;
        BaseDrawerActivity host;
        AddCardPostModel postModel;
        sheet = this.sheet;
        host = this.host;
        postModel = this.postModel;
        // A null value means no response arrived. Only status code 1 counts as success.
        GeneralResponseModel response = (GeneralResponseModel)it;
        Objects.requireNonNull(sheet);
        if (response != null) {
            if (response.getStatusCode() == 1) {
                AppUtils.showInfoDialogWithCallback(host,
                        response.getMessage(), new CreditCardCompletionListener(sheet));
            } else
                AppUtils.showInfoDialog(host, response.getError());

        } else {
            sheet.showErrorMessage(true);
            // The retry reuses the captured postModel, so the resubmitted card data is the same
            // model object.
            sheet.error.setOnClickListener(new CreditCardSubmitListener(sheet, host, postModel));
        }
        host.dismissLoadingDialog();
    }
}
