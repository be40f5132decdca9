/*
 * Finds the radio button and item text of a single-choice row by id and assigns them to the
 * holder. A lookup throws if a view is missing or has the wrong type. unbind nulls both fields and
 * throws if called a second time.
 */
package com.brasano.prnondemand.adapters.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class SingleChoiceBSAdapter$BSViewHolder_ViewBinding implements Unbinder {
  public SingleChoiceBSAdapter.BSViewHolder target;

  public SingleChoiceBSAdapter$BSViewHolder_ViewBinding(SingleChoiceBSAdapter.BSViewHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.castView(Utils.findRequiredView(source, R.id.radio_button, "field 'radioButton'"), R.id.radio_button, "field 'radioButton'", AppCompatRadioButton.class);
    target.itemText = Utils.castView(Utils.findRequiredView(source, R.id.item_text, "field 'itemText'"), R.id.item_text, "field 'itemText'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleChoiceBSAdapter.BSViewHolder target = this.target;
    // Once target has been cleared, a repeated unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.itemText = null;
  }
}
