/*
 * Starts a bank-details save on click by passing the loader activity and the model fixed at
 * construction to the sheet's saveBankDetails. The model reference is shared, so any edits made to
 * that object after construction are what get sent.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

import app.ui.callbacks.BaseDrawerActivity;

public final class AddBankSubmitListener implements View.OnClickListener {
    private final AddBankDetailBottomSheet sheet;
  private final BaseDrawerActivity loader;
  private final AddBankPostModel model;

    public AddBankSubmitListener(AddBankDetailBottomSheet sheet, BaseDrawerActivity loader, AddBankPostModel model) {
        this.sheet = sheet;
  this.loader = loader;
  this.model = model;
    }

    @Override
    public final void onClick(View v) {
        this.sheet.saveBankDetails(loader, model);
    }
}
