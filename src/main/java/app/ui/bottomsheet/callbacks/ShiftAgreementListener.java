package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.DialogActionCallback;

/**
 * Confirm marks the model as agreed and saves it. Cancel only calls dismiss() on the sheet and saves
 * nothing.
 */
public class ShiftAgreementListener implements DialogActionCallback {
    private final FAShiftDefinitionBS sheet;
  private final ShiftDefinitationPostModel model;

    public ShiftAgreementListener(FAShiftDefinitionBS fragment, ShiftDefinitationPostModel model) {
        this.sheet = fragment;
  this.model = model;
    }

    @Override
    public void onConfirm() {
    // The flag is set before saving so the saved model carries the agreement.
    model.setIsAgree(1);
        sheet.saveShiftDefinition(model);
    }

    @Override
    public void onCancel() {
        sheet.dismiss();
    }
}
