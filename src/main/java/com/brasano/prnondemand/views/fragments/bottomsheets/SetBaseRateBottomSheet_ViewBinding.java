/*
 * Connects SetBaseRateBottomSheet's view fields and its onClick handler to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each view by id, casts it
 * into the matching field and, for the parent and the list, installs a click listener that
 * forwards to onClick. unbind clears the fields and listeners and may run only once.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetBaseRateBottomSheet_ViewBinding implements Unbinder {
  public SetBaseRateBottomSheet target;

  /**
   * Kept so that unbind can remove the listener installed on this view.
   */
  public View parentClickView;

  public View recyclerClickView;

  public SetBaseRateBottomSheet_ViewBinding(SetBaseRateBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onClick'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", LinearLayout.class);
    parentClickView = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView' and method 'onClick'");
    target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    recyclerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.specialNote = Utils.castView(Utils.findRequiredView(source, R.id.special_note, "field 'specialNote'"), R.id.special_note, "field 'specialNote'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetBaseRateBottomSheet target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.recyclerView = null;
    target.specialNote = null;

    // Removing the listeners drops the anonymous classes that refer to the sheet.
    parentClickView.setOnClickListener(null);
    parentClickView = null;
    recyclerClickView.setOnClickListener(null);
    recyclerClickView = null;
  }
}
