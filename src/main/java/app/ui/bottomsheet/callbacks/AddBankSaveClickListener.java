/*
 * Click listener that asks the bank sheet to save its details. It passes the drawer activity and
 * the post model captured at construction, and ignores the clicked view.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;

import app.ui.callbacks.BaseDrawerActivity;

public final class AddBankSaveClickListener implements View.OnClickListener {
    public final AddBankDetailBottomSheet bottomSheet;
    public final BaseDrawerActivity handler;
    public final AddBankPostModel model;

    public AddBankSaveClickListener(AddBankDetailBottomSheet addBankDetailBottomSheet, BaseDrawerActivity baseDrawerActivity, AddBankPostModel addBankPostModel) {
        this.bottomSheet = addBankDetailBottomSheet;
        this.handler = baseDrawerActivity;
        this.model = addBankPostModel;
    }

    @Override
    public final void onClick(View view) {
        // Makes the same call as AddBankSubmitClickListener. The same model instance is handed
        // over on every click.
        this.bottomSheet.saveBankDetails(this.handler, this.model);
    }
}
