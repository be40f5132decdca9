/*
 * Looks up the type label, rate field and edit button of a base rate row by id, checks each view's
 * type and stores it in the holder. unbind nulls the three fields and throws if it is called a
 * second time.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

public class BaseRateChildAdapter$BaseRateViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; it becomes null after unbind, which is what makes a second unbind throw
   * IllegalStateException.
   */
  public BaseRateChildAdapter.BaseRateViewHolder target;

  public BaseRateChildAdapter$BaseRateViewHolder_ViewBinding(
      BaseRateChildAdapter.BaseRateViewHolder target, View source) {
    this.target = target;

    target.typeName = Utils.castView(Utils.findRequiredView(source, R.id.type_name, "field 'typeName'"), R.id.type_name, "field 'typeName'", TextView.class);
    target.baseRate = Utils.castView(Utils.findRequiredView(source, R.id.base_rate, "field 'baseRate'"), R.id.base_rate, "field 'baseRate'", EditText.class);
    target.edit = Utils.castView(Utils.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseRateChildAdapter.BaseRateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.baseRate = null;
    target.edit = null;
  }
}
