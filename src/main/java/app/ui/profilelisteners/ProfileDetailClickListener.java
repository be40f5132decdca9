/*
 * A tap on the profile card opens a FacilityProfileEditSheet. The profile detail goes in as a
 * parcelable argument under the key "data", and the sheet is shown through the support fragment
 * manager of the adapter's context.
 */
package app.ui.profilelisteners;

import android.os.Bundle;
import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;

import app.ui.bottomsheet.callbacks.FacilityProfileEditSheet;

public final class ProfileDetailClickListener implements View.OnClickListener {
  public final FacilityProfileAdapter.TopViewHolder holder;
  public final FacilityProfileDetail detail;

  @Override public final void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("data", this.detail);
    FacilityProfileEditSheet sheet = new FacilityProfileEditSheet();
    // Arguments are set before show() so the sheet has them when it is created.
    sheet.setArguments(bundle);
    sheet.show(this.holder.adapter.context.getSupportFragmentManager(), sheet.getTag());
    // This runs after show(), but show() commits its transaction asynchronously. So the field is
    // null before the sheet's lifecycle callbacks run.
    sheet.profileListener = null;
  }

  public ProfileDetailClickListener(FacilityProfileAdapter.TopViewHolder holder, FacilityProfileDetail detail) {
    this.holder = holder;
    this.detail = detail;
  }
}
