/*
 * Finds the shift name label, the start and end time labels, and the edit and delete icons of a
 * shift definition row by id. Each view has its type checked and is assigned to the holder. unbind
 * clears all five fields and refuses a second call.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FA_ShiftDefinitionAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it into a local, nulls the field and
   * then clears the holder's views.
   */
  public FA_ShiftDefinitionAdapter.ChildViewHolder target;

  public FA_ShiftDefinitionAdapter$ChildViewHolder_ViewBinding(
      FA_ShiftDefinitionAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.shiftName = Utils.castView(Utils.findRequiredView(source, R.id.shift_name, "field 'shiftName'"), R.id.shift_name, "field 'shiftName'", TextView.class);
    target.startTime = Utils.castView(Utils.findRequiredView(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.castView(Utils.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'", TextView.class);
    target.edit = Utils.castView(Utils.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", ImageView.class);
    target.delete = Utils.castView(Utils.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    FA_ShiftDefinitionAdapter.ChildViewHolder target = this.target;
    // A second unbind finds null here and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiftName = null;
    target.startTime = null;
    target.endTime = null;
    target.edit = null;
    target.delete = null;
  }
}
