package app.ui.profilelisteners;

import android.os.Bundle;
import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;

import app.ui.bottomsheet.callbacks.FacilityProfileEditSheet;

/**
 * Opens the profile edit sheet for the tapped profile detail.
 */
public final class ProfileDetailClickListener implements View.OnClickListener {
  public final FacilityProfileAdapter.TopViewHolder holder;
  public final FacilityProfileDetail detail;

  @Override public final void onClick(View view) {
    Bundle bundle = new Bundle();
    // The detail is passed to the sheet as a parcelable under the "data" key of its arguments
    // bundle.
    bundle.putParcelable("data", this.detail);
    FacilityProfileEditSheet sheet = new FacilityProfileEditSheet();
    sheet.z0(bundle);
    sheet.O0(this.holder.this$0.activity.q(), sheet.B);
    sheet.listener = null;
  }

  public ProfileDetailClickListener(FacilityProfileAdapter.TopViewHolder holder, FacilityProfileDetail detail) {
    this.holder = holder;
    this.detail = detail;
  }
}
