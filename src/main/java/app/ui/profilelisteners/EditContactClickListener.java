/*
 * A tap on the profile card opens an EditProfileEmailAndPhoneBS bottom sheet. The sheet gets the
 * profile's phone number and Boolean.FALSE, and is shown through the support fragment manager of
 * the adapter's context.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

public final class EditContactClickListener implements View.OnClickListener {
  public final FacilityProfileAdapter.TopViewHolder holder;
  public final FacilityProfileDetail detail;

  @Override public final void onClick(View view) {
    // Only the phone number is passed to the sheet; the profile's other fields stay in the detail
    // object.
    EditProfileEmailAndPhoneBS sheet = new EditProfileEmailAndPhoneBS(this.detail.getPhone(), Boolean.FALSE);
    // getTag() on a fragment not yet added returns null, so the sheet is added without a tag.
    sheet.show(this.holder.adapter.context.getSupportFragmentManager(), sheet.getTag());
  }

  public EditContactClickListener(FacilityProfileAdapter.TopViewHolder holder, FacilityProfileDetail detail) {
    this.holder = holder;
    this.detail = detail;
  }
}
