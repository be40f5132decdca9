/*
 * Connects a TopViewHolder to the profile header layout using ButterKnife. The constructor binds
 * thirteen required views to holder fields. These include two FloatingActionButtons, a progress
 * bar, two image views and a MaskedEditText for the phone number. unbind nulls each of these
 * fields in the same order. A missing id or a wrong view type stops holder creation with an error
 * that names the field.
 */
package com.brasano.prnondemand.adapters.facility.profile;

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

public class FacilityProfileAdapter$TopViewHolder_ViewBinding implements Unbinder {
  public FacilityProfileAdapter.TopViewHolder target;

  public FacilityProfileAdapter$TopViewHolder_ViewBinding(FacilityProfileAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // headerView is cast only to ImageView; the holder later tints it through setColorFilter,
    // which ImageView provides.
    target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", ImageView.class);
    // image must be an AppCompatImageView, because that is the field's declared type and castView
    // checks against it.
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", AppCompatImageView.class);
    target.imageLoader = Utils.castView(Utils.findRequiredView(source, R.id.image_loader, "field 'imageLoader'"), R.id.image_loader, "field 'imageLoader'", ProgressBar.class);
    // editImage and edit are cast to FloatingActionButton so the holder can call hide() on them.
    target.editImage = Utils.castView(Utils.findRequiredView(source, R.id.edit_image, "field 'editImage'"), R.id.edit_image, "field 'editImage'", FloatingActionButton.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.mobileTV = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no_tv, "field 'mobileTV'"), R.id.mobile_no_tv, "field 'mobileTV'", TextView.class);
    target.emailHeader = Utils.castView(Utils.findRequiredView(source, R.id.email_header, "field 'emailHeader'"), R.id.email_header, "field 'emailHeader'", TextView.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextView.class);
    target.changePassword = Utils.castView(Utils.findRequiredView(source, R.id.change_password, "field 'changePassword'"), R.id.change_password, "field 'changePassword'", TextView.class);
    target.edit = Utils.castView(Utils.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", FloatingActionButton.class);
    // phone_number must be the app's MaskedEditText; the holder later treats it as an EditText
    // when it locks editing.
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", MaskedEditText.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.timeZone = Utils.castView(Utils.findRequiredView(source, R.id.time_zone, "field 'timeZone'"), R.id.time_zone, "field 'timeZone'", TextView.class);
  }

  @Override
  public void unbind() {
    FacilityProfileAdapter.TopViewHolder target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.image = null;
    target.imageLoader = null;
    target.editImage = null;
    target.name = null;
    target.mobileTV = null;
    target.emailHeader = null;
    target.email = null;
    target.changePassword = null;
    target.edit = null;
    target.phoneNumber = null;
    target.address = null;
    target.timeZone = null;
  }
}
