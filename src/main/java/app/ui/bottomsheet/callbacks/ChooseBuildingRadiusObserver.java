/*
 * Handles the server reply to a radius choice for one building. With status code 1, the building
 * id is posted to selectedRadius, the message is shown only when it is non-null, and the sheet is
 * dismissed. Other codes show the error text, and a null reply calls showError(false, buildingId).
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChooseBuildingRadiusBottomSheet;

import app.shifts.AppUtils;

public final class ChooseBuildingRadiusObserver implements androidx.lifecycle.Observer {
    private final ChooseBuildingRadiusBottomSheet sheet;
  private final String buildingId;

    public ChooseBuildingRadiusObserver(ChooseBuildingRadiusBottomSheet chooseBuildingRadiusBS, String id) {
        this.sheet = chooseBuildingRadiusBS;
  this.buildingId = id;
    }

    @Override
    public final void onChanged(Object newData) {
        ChooseBuildingRadiusBottomSheet fragment = this.sheet;
        GeneralResponseModel model = (GeneralResponseModel) newData;
        if (model != null) {
            if (model.getStatusCode().intValue() == 1) {
                fragment.selectedRadius.postValue(buildingId);
                if (model.getMessage() != null) {
                    AppUtils.showInfoDialog(fragment.host, model.getMessage());
                }
                fragment.dismiss();
            } else {
                AppUtils.showInfoDialog(fragment.host, model.getError());
            }
        } else {
            fragment.showError(false, buildingId);
        }
        // Reached on every branch, including after dismiss(), since the host activity is held in a
        // separate field on the sheet.
        fragment.host.dismissLoadingDialog();
    }
}
