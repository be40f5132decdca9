/*
 * Click listener that forwards a tap to the card sheet's saveCard, passing the activity and card
 * model captured at construction. Because the same model object is held, edits made to it before
 * the tap are what get saved.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.post_models.AddCardPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddCreditCardBottomSheet;

import app.ui.callbacks.BaseDrawerActivity;

public final class CreditCardSubmitListener implements View.OnClickListener {
    public final AddCreditCardBottomSheet sheet;
    public final BaseDrawerActivity loadingDialog;
    public final AddCardPostModel cardModel;

    public CreditCardSubmitListener(AddCreditCardBottomSheet sheet, BaseDrawerActivity loadingDialog, AddCardPostModel cardModel) {
        this.sheet = sheet;
        this.loadingDialog = loadingDialog;
        this.cardModel = cardModel;
    }

    @Override
    public final void onClick(View view) {
        sheet.saveCard(loadingDialog, cardModel);
    }
}
