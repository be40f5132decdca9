/*
 * Retries a bank-details save when the add-bank sheet's error view is tapped. It calls
 * saveBankDetails again with the loader and model that were captured when the null response
 * arrived, so the same data is sent again.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

import app.ui.callbacks.BaseDrawerActivity;

public final class AddBankRetryListener implements View.OnClickListener {
    private final AddBankDetailBottomSheet sheet;
  private final BaseDrawerActivity loader;
  private final AddBankPostModel model;

    public AddBankRetryListener(AddBankDetailBottomSheet sheet, BaseDrawerActivity loader, AddBankPostModel model) {
        this.sheet = sheet;
  this.loader = loader;
  this.model = model;
    }

    @Override
    public final void onClick(View v) {
        this.sheet.saveBankDetails(loader, model);
    }
}
