/*
 * Binds the bottom sheet's seven view fields from an inflated layout and clears them again. The
 * constructor looks up each id as a required view and casts it to the field's type, and unbind
 * sets every field back to null.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class UpdateProfilePictureOptionsBS_ViewBinding implements Unbinder {
  public UpdateProfilePictureOptionsBS target;

  /**
   * Utils.findRequiredView throws if an id is missing from source, and castView throws if a view
   * has the wrong type. Either way the sheet's layout must contain all seven ids.
   */
  public UpdateProfilePictureOptionsBS_ViewBinding(UpdateProfilePictureOptionsBS target, View source) {
    this.target = target;

    target.fromCamera = Utils.castView(Utils.findRequiredView(source, R.id.from_camera, "field 'fromCamera'"), R.id.from_camera, "field 'fromCamera'", TextView.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", LinearLayout.class);
    target.fromGallery = Utils.castView(Utils.findRequiredView(source, R.id.from_gallery, "field 'fromGallery'"), R.id.from_gallery, "field 'fromGallery'", TextView.class);
    target.titleTV = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'titleTV'"), R.id.title, "field 'titleTV'", TextView.class);
    target.removePicture = Utils.castView(Utils.findRequiredView(source, R.id.remove_picture, "field 'removePicture'"), R.id.remove_picture, "field 'removePicture'", TextView.class);
    // No cast is needed here, because removePictureDivider is declared as a plain View.
    target.removePictureDivider = Utils.findRequiredView(source, R.id.remove_picture_divider, "field 'removePictureDivider'");
    target.errorMessage = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage'"), R.id.error_message, "field 'errorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateProfilePictureOptionsBS target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromCamera = null;
    target.parent = null;
    target.fromGallery = null;
    target.titleTV = null;
    target.removePicture = null;
    target.removePictureDivider = null;
    target.errorMessage = null;
  }
}
