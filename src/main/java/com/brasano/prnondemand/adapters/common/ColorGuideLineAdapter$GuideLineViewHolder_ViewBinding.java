/*
 * Looks up the fab and guideline child views of a guideline row by resource id and stores them in
 * the holder's public fields. Each lookup stops with an exception when the id is missing from the
 * row or the view has a different type. unbind later sets those fields back to null.
 */
package com.brasano.prnondemand.adapters.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

public class ColorGuideLineAdapter$GuideLineViewHolder_ViewBinding implements Unbinder {
  public ColorGuideLineAdapter.GuideLineViewHolder target;

  public ColorGuideLineAdapter$GuideLineViewHolder_ViewBinding(ColorGuideLineAdapter.GuideLineViewHolder target,
      View source) {
    this.target = target;

    target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.guideline = Utils.castView(Utils.findRequiredView(source, R.id.guideline, "field 'guideline'"), R.id.guideline, "field 'guideline'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorGuideLineAdapter.GuideLineViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.guideline = null;
  }
}
