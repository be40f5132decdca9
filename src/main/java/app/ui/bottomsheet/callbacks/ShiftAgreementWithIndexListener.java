/*
 * Answers the shift-definition agreement dialog for one row. Confirm sets isAgree to 1 on the
 * model and posts it with the row's adapter position through postShiftDefinition. Cancel does
 * nothing, so the model's agreement flag stays as it was.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.DialogActionCallback;

public class ShiftAgreementWithIndexListener implements DialogActionCallback {
    private final FAShiftDefinitionBS sheet;
  private final ShiftDefinitationPostModel model;
  private final int position;

    public ShiftAgreementWithIndexListener(FAShiftDefinitionBS fragment, ShiftDefinitationPostModel model, int adapterPosition) {
        this.sheet = fragment;
  this.model = model;
  this.position = adapterPosition;
    }

    @Override
    public void onConfirm() {
    model.setIsAgree(1);
        sheet.postShiftDefinition(position, model);
    }

    @Override
    public void onCancel() {

    }
}
