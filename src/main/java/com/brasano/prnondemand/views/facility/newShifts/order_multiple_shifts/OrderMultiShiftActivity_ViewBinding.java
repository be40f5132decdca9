/*
 * Connects OrderMultiShiftActivity's view fields and its onClick handler to the views under a
 * given root. The constructor looks up each required view and casts it into the matching activity
 * field. For the six clickable ids it sets a debouncing listener that forwards to onClick, and it
 * keeps those six views so unbind can detach their listeners. unbind clears the activity's fields
 * and the kept views, and it may run only once.
 */
package com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderMultiShiftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public OrderMultiShiftActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  public View viewButtonCna;

  public View viewButtonLpn;

  public View viewButtonOther;

  public View viewNext;

  public View viewSettings;

  public View viewSeeOngoingBatch;

  /**
   * findRequiredView throws if an id is missing from source, naming the field or method in its
   * message; castView checks that the view has the expected type.
   */
  public OrderMultiShiftActivity_ViewBinding(final OrderMultiShiftActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_cna, "field 'buttonCna' and method 'onClick'");
    target.buttonCna = Utils.castView(view, R.id.button_cna, "field 'buttonCna'", Button.class);
    viewButtonCna = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // sheets or start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_lpn, "field 'buttonLpn' and method 'onClick'");
    target.buttonLpn = Utils.castView(view, R.id.button_lpn, "field 'buttonLpn'", Button.class);
    viewButtonLpn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_other, "field 'buttonOther' and method 'onClick'");
    target.buttonOther = Utils.castView(view, R.id.button_other, "field 'buttonOther'", Button.class);
    viewButtonOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView2 = Utils.castView(Utils.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'", TextView.class);
    target.noteText = Utils.castView(Utils.findRequiredView(source, R.id.note_text, "field 'noteText'"), R.id.note_text, "field 'noteText'", TextView.class);
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onClick'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", Button.class);
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shiftConfigRV = Utils.castView(Utils.findRequiredView(source, R.id.shifts_rv, "field 'shiftConfigRV'"), R.id.shifts_rv, "field 'shiftConfigRV'", RecyclerView.class);
    // This view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.see_ongoing_batch, "method 'onClick'");
    viewSeeOngoingBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderMultiShiftActivity target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonCna = null;
    target.buttonLpn = null;
    target.buttonOther = null;
    target.next = null;
    target.textView2 = null;
    target.noteText = null;
    target.parent = null;
    target.settings = null;
    target.shiftConfigRV = null;

    // Listeners are removed so the views no longer hold the binding or the activity.
    viewButtonCna.setOnClickListener(null);
    viewButtonCna = null;
    viewButtonLpn.setOnClickListener(null);
    viewButtonLpn = null;
    viewButtonOther.setOnClickListener(null);
    viewButtonOther = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewSeeOngoingBatch.setOnClickListener(null);
    viewSeeOngoingBatch = null;
  }
}
