/*
 * Copies the four views of an admin text schedule row into the holder's fields and clears them
 * again on unbind. Each view is looked up by id in the given row view and has its type checked.
 * The constructor must run once per holder before its fields are read, and unbind may only run
 * once.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class AdminTextSchAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  public AdminTextSchAdapter.ChildViewHolder target;

  public AdminTextSchAdapter$ChildViewHolder_ViewBinding(AdminTextSchAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.dayName = Utils.castView(Utils.findRequiredView(source, R.id.day_name, "field 'dayName'"), R.id.day_name, "field 'dayName'", TextView.class);
    target.dayShift = Utils.castView(Utils.findRequiredView(source, R.id.day_shift, "field 'dayShift'"), R.id.day_shift, "field 'dayShift'", Switch.class);
    target.eveShift = Utils.castView(Utils.findRequiredView(source, R.id.eve_shift, "field 'eveShift'"), R.id.eve_shift, "field 'eveShift'", Switch.class);
    target.midnightShift = Utils.castView(Utils.findRequiredView(source, R.id.midnight_shift, "field 'midnightShift'"), R.id.midnight_shift, "field 'midnightShift'", Switch.class);
  }

  @Override
  public void unbind() {
    AdminTextSchAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayName = null;
    target.dayShift = null;
    target.eveShift = null;
    target.midnightShift = null;
  }
}
