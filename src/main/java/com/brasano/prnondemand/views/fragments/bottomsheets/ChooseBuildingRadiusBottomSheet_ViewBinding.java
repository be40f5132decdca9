/*
 * Connects the radius sheet to its inflated layout by filling the sheet's four view fields. Clicks
 * on the send button go to the sheet's onClick through a debounced listener. unbind reverses both
 * steps, nulling the fields and removing the click listener, and throws if called twice.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ChooseBuildingRadiusBottomSheet_ViewBinding implements Unbinder {
  public ChooseBuildingRadiusBottomSheet target;

  /**
   * Kept apart from target.send so unbind can still detach the listener after the target's fields
   * are cleared.
   */
  public View sendView;

  public ChooseBuildingRadiusBottomSheet_ViewBinding(final ChooseBuildingRadiusBottomSheet target,
      View source) {
    this.target = target;

    View view;
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", AppCompatTextView.class);
    // The same view backs both the field and the click handler, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.numberPicker = Utils.castView(Utils.findRequiredView(source, R.id.number_picker, "field 'numberPicker'"), R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    ChooseBuildingRadiusBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.error = null;
    target.send = null;
    target.numberPicker = null;

    // Removing the listener stops a late click from reaching a sheet whose fields are already
    // null.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
