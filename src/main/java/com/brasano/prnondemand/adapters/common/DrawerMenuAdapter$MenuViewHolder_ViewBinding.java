/*
 * Finds the image, heading and notification counter views of a drawer menu row by id and assigns
 * them to the holder's fields. A lookup fails with an exception if a view is missing or has a
 * different type. unbind releases the views by nulling the fields.
 */
package com.brasano.prnondemand.adapters.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class DrawerMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  public DrawerMenuAdapter.MenuViewHolder target;

  public DrawerMenuAdapter$MenuViewHolder_ViewBinding(DrawerMenuAdapter.MenuViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.image_view, "field 'imageView'"), R.id.image_view, "field 'imageView'", ImageView.class);
    target.heading = Utils.castView(Utils.findRequiredView(source, R.id.heading, "field 'heading'"), R.id.heading, "field 'heading'", TextView.class);
    target.notificationCounter = Utils.castView(Utils.findRequiredView(source, R.id.notification_counter, "field 'notificationCounter'"), R.id.notification_counter, "field 'notificationCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerMenuAdapter.MenuViewHolder target = this.target;
    // This guard makes unbind a one-time call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so the holder no longer refers to the row's views.
    target.imageView = null;
    target.heading = null;
    target.notificationCounter = null;
  }
}
