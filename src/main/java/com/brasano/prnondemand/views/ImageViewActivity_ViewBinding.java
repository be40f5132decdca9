/*
 * ButterKnife binding that looks up the image and close views in the given root and assigns them
 * to the activity; unbind clears them.
 */
package com.brasano.prnondemand.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.TouchImageView;

public class ImageViewActivity_ViewBinding implements Unbinder {
  public ImageViewActivity target;

  @androidx.annotation.UiThread
  public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the message names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", TouchImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", FloatingActionButton.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ImageViewActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.imageView = null;
    target.close = null;
  }
}
