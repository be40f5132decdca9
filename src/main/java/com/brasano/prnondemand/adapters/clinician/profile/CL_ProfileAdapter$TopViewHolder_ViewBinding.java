/*
 * Binds every view of the clinician profile top card onto a TopViewHolder: images, loader, two
 * floating edit buttons, text fields and two MaskedEditText fields. Each lookup is required, so
 * the card layout must contain all eighteen ids with matching types or construction throws an
 * IllegalStateException naming the field. unbind nulls the same eighteen fields once and rejects a
 * second call.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.MaskedEditText;

public class CL_ProfileAdapter$TopViewHolder_ViewBinding implements Unbinder {
  public CL_ProfileAdapter.TopViewHolder target;

  public CL_ProfileAdapter$TopViewHolder_ViewBinding(CL_ProfileAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // headerView is an ImageView the holder later tints with a colour filter on each bind.
    target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", ImageView.class);
    // Typed as AppCompatImageView; the holder loads the profile picture into it.
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", AppCompatImageView.class);
    target.imageLoader = Utils.castView(Utils.findRequiredView(source, R.id.image_loader, "field 'imageLoader'"), R.id.image_loader, "field 'imageLoader'", ProgressBar.class);
    // Two FloatingActionButtons are bound, edit_image here and edit further down, each with its
    // own click listener in the holder.
    target.editImage = Utils.castView(Utils.findRequiredView(source, R.id.edit_image, "field 'editImage'"), R.id.edit_image, "field 'editImage'", FloatingActionButton.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.clinicianType = Utils.castView(Utils.findRequiredView(source, R.id.clinician_type, "field 'clinicianType'"), R.id.clinician_type, "field 'clinicianType'", TextView.class);
    // The field name differs from its id, mobile_no_tv; lookups go by id, so renaming the field
    // alone does not break binding.
    target.mobileTV = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no_tv, "field 'mobileTV'"), R.id.mobile_no_tv, "field 'mobileTV'", TextView.class);
    target.emailHeader = Utils.castView(Utils.findRequiredView(source, R.id.email_header, "field 'emailHeader'"), R.id.email_header, "field 'emailHeader'", TextView.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextView.class);
    target.changePassword = Utils.castView(Utils.findRequiredView(source, R.id.change_password, "field 'changePassword'"), R.id.change_password, "field 'changePassword'", TextView.class);
    target.taxID = Utils.castView(Utils.findRequiredView(source, R.id.tax_id, "field 'taxID'"), R.id.tax_id, "field 'taxID'", TextView.class);
    target.dob = Utils.castView(Utils.findRequiredView(source, R.id.dob, "field 'dob'"), R.id.dob, "field 'dob'", TextView.class);
    // Typed as MaskedEditText, so the ssn view must be that class in the layout, since the holder
    // calls setMask on it.
    target.ssnTV = Utils.castView(Utils.findRequiredView(source, R.id.ssn, "field 'ssnTV'"), R.id.ssn, "field 'ssnTV'", MaskedEditText.class);
    target.addressTV = Utils.castView(Utils.findRequiredView(source, R.id.address_tv, "field 'addressTV'"), R.id.address_tv, "field 'addressTV'", TextView.class);
    target.edit = Utils.castView(Utils.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", FloatingActionButton.class);
    // phone_number is the second MaskedEditText; the holder makes it read-only like ssnTV.
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", MaskedEditText.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.timeZone = Utils.castView(Utils.findRequiredView(source, R.id.time_zone, "field 'timeZone'"), R.id.time_zone, "field 'timeZone'", TextView.class);
  }

  @Override
  public void unbind() {
    CL_ProfileAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind fails at the check above.
    this.target = null;

    // Releases every view reference so the holder no longer holds views of the unbound layout.
    target.headerView = null;
    target.image = null;
    target.imageLoader = null;
    target.editImage = null;
    target.name = null;
    target.clinicianType = null;
    target.mobileTV = null;
    target.emailHeader = null;
    target.email = null;
    target.changePassword = null;
    target.taxID = null;
    target.dob = null;
    target.ssnTV = null;
    target.addressTV = null;
    target.edit = null;
    target.phoneNumber = null;
    target.address = null;
    target.timeZone = null;
  }
}
