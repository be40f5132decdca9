/*
 * ButterKnife binding that attaches debounced click listeners for the privacy and terms views and
 * routes both to LegalActivity.onViewClicked. It keeps the views so unbind can detach them.
 */
package com.brasano.prnondemand.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class LegalActivity_ViewBinding implements Unbinder {
  public LegalActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  public View privacyView;

  public View termConditionView;

  @androidx.annotation.UiThread
  public LegalActivity_ViewBinding(LegalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    privacyView = view;
    // The debouncing listener filters rapid repeated taps before calling through to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickIntent) {
        // Uses the constructor parameter, so the listener does not read the field that unbind
        // clears.
        target.onViewClicked(clickIntent);
      }
    });
    view = Utils.findRequiredView(source, R.id.term_condition, "method 'onViewClicked'");
    termConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickIntent) {
        target.onViewClicked(clickIntent);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing both listeners stops the views from calling into the activity after unbind.
    privacyView.setOnClickListener(null);
    privacyView = null;
    termConditionView.setOnClickListener(null);
    termConditionView = null;
  }
}
