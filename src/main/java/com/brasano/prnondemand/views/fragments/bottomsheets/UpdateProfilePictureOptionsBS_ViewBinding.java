package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import d.b.c_2;

/**
 * Fills the sheet's bound fields from the inflated layout. removePictureDivider is kept as a plain
 * View with no type check. Every other field is checked against its declared widget type.
 */
public class UpdateProfilePictureOptionsBS_ViewBinding implements Unbinder {
  public UpdateProfilePictureOptionsBS target;

  public UpdateProfilePictureOptionsBS_ViewBinding(UpdateProfilePictureOptionsBS target, View source) {
    this.target = target;

    target.fromCamera = c_2.a(c_2.b(source, R.id.from_camera, "field 'fromCamera'"), R.id.from_camera, "field 'fromCamera'", TextView.class);
    target.parent = c_2.a(c_2.b(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", LinearLayout.class);
    target.fromGallery = c_2.a(c_2.b(source, R.id.from_gallery, "field 'fromGallery'"), R.id.from_gallery, "field 'fromGallery'", TextView.class);
    target.titleTV = c_2.a(c_2.b(source, R.id.title, "field 'titleTV'"), R.id.title, "field 'titleTV'", TextView.class);
    target.removePicture = c_2.a(c_2.b(source, R.id.remove_picture, "field 'removePicture'"), R.id.remove_picture, "field 'removePicture'", TextView.class);
    target.removePictureDivider = c_2.b(source, R.id.remove_picture_divider, "field 'removePictureDivider'");
    target.errorMessage = c_2.a(c_2.b(source, R.id.error_message, "field 'errorMessage'"), R.id.error_message, "field 'errorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateProfilePictureOptionsBS target = this.target;
    // Unbinding is one-shot. A second call throws instead of silently doing nothing.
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
