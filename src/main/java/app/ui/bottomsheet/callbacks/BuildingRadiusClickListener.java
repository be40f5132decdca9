/*
 * Submits the radius choice for one building when its view is clicked, passing the building id
 * captured at construction to submitRadius on the radius sheet.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.ChooseBuildingRadiusBottomSheet;

public final class BuildingRadiusClickListener implements View.OnClickListener {
    private final ChooseBuildingRadiusBottomSheet sheet;
  private final String buildingId;

    public BuildingRadiusClickListener(ChooseBuildingRadiusBottomSheet chooseBuildingRadiusBS, String id) {
        this.sheet = chooseBuildingRadiusBS;
  this.buildingId = id;
    }

    @Override
    public final void onClick(View v) {
        this.sheet.submitRadius(buildingId);
    }
}
