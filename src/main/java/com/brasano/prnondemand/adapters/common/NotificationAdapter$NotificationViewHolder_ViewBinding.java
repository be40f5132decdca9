/*
 * Looks up ten views of a notification row by id: texts, the logo image, the job detail group, the
 * root layout and the card. It stores each one in the holder's matching field. A missing id or a
 * view of the wrong type makes construction throw. unbind clears every field, and it only works
 * once per binding.
 */
package com.brasano.prnondemand.adapters.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  public NotificationAdapter.NotificationViewHolder target;

  public NotificationAdapter$NotificationViewHolder_ViewBinding(NotificationAdapter.NotificationViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.mainHeading = Utils.castView(Utils.findRequiredView(source, R.id.main_heading, "field 'mainHeading'"), R.id.main_heading, "field 'mainHeading'", TextView.class);
    target.subHeading1 = Utils.castView(Utils.findRequiredView(source, R.id.sub_heading_1, "field 'subHeading1'"), R.id.sub_heading_1, "field 'subHeading1'", TextView.class);
    target.subHeading2 = Utils.castView(Utils.findRequiredView(source, R.id.sub_heading_2, "field 'subHeading2'"), R.id.sub_heading_2, "field 'subHeading2'", TextView.class);
    // The field is called imageView but is bound to the view with id logo.
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.logo, "field 'imageView'"), R.id.logo, "field 'imageView'", ImageView.class);
    target.ratePerHour = Utils.castView(Utils.findRequiredView(source, R.id.rate_per_hour, "field 'ratePerHour'"), R.id.rate_per_hour, "field 'ratePerHour'", TextView.class);
    target.time = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
    // jobDetail is a ConstraintLayout Group. Visibility set on it applies to every view the group
    // references in the layout.
    target.jobDetail = Utils.castView(Utils.findRequiredView(source, R.id.job_detail, "field 'jobDetail'"), R.id.job_detail, "field 'jobDetail'", Group.class);
    // parent and parentCard are the row's layout and card. The adapter recolors them to match the
    // notification's status.
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.parentCard = Utils.castView(Utils.findRequiredView(source, R.id.parent_card, "field 'parentCard'"), R.id.parent_card, "field 'parentCard'", CardView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    // The first unbind clears target, so calling it again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled here, matching the ten lookups in the constructor.
    target.name = null;
    target.mainHeading = null;
    target.subHeading1 = null;
    target.subHeading2 = null;
    target.imageView = null;
    target.ratePerHour = null;
    target.time = null;
    target.jobDetail = null;
    target.parent = null;
    target.parentCard = null;
  }
}
