/*
 * Looks up the activity's views by resource id in a root view and stores each one in a field of
 * the CustomShiftActivity passed in. Every view that the activity handles clicks for also gets a
 * debouncing listener that calls the activity's single onClick(View), so the activity has to tell
 * the clicks apart by the view it receives. The clickable views are also kept in this object's own
 * fields so that unbind() can detach their listeners later. The constructor has to run before the
 * activity touches any bound field, and unbind() is meant to be called once, when the activity no
 * longer needs its views.
 */
package com.brasano.prnondemand.views.facility.newShifts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

/**
 * Holds the bound activity plus one reference for each view that got a click listener, because
 * unbind() needs both to undo the binding.
 */
public class CustomShiftActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs. unbind() sets it to null and then uses that
   * null to reject a second call.
   */
  public CustomShiftActivity target;

  /**
   * This field and the View fields after it keep only the views that have listeners. Labels such
   * as day or numberOfPositions are never stored here because unbind() has no listener to remove
   * from them.
   */
  public View viewCurrentDateLayout;

  public View viewCurrentDate;

  public View viewDayShift;

  public View viewAfternoonShift;

  public View viewMidnightShift;

  public View viewCustomShift;

  public View viewCustomShiftTv;

  public View viewClearCustomShift;

  public View viewButtonCna;

  public View viewButtonLpn;

  public View viewButtonOther;

  public View viewSettings;

  public View viewClinicianPlus;

  public View viewClinicianMinus;

  public View viewPlusOneRushRate;

  public View viewPlusZeroRushRate;

  public View viewPlusTwoRushRate;

  public View viewPlusThreeRushRate;

  public View viewPlusFourRushRate;

  public View viewSend;

  /**
   * Binds in a fixed order, and each lookup fails fast. Utils.findRequiredView throws
   * IllegalStateException if the id is missing from source, and Utils.castView throws if the view
   * is not the expected class. The quoted description string only goes into that exception's
   * message, for example "field 'currentDateLayout' and method 'onClick'". A failure part way
   * leaves the earlier target fields assigned and the later ones untouched.
   */
  public CustomShiftActivity_ViewBinding(final CustomShiftActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the view while it is assigned to the target, saved
    // in a field below and given its listener.
    View view;
    // The root layout is only assigned, not listened to, so its lookup and cast are written as one
    // expression with no local.
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field \'parent\'"), R.id.parent, "field \'parent\'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.current_date_layout, "field \'currentDateLayout\' and method \'onClick\'");
    target.currentDateLayout = Utils.castView(view, R.id.current_date_layout, "field \'currentDateLayout\'", RelativeLayout.class);
    // Saved here, and not read back from target.currentDateLayout, because unbind() nulls the
    // target fields before it clears the listeners.
    viewCurrentDateLayout = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that comes before the main
    // thread re-enables clicks, which stops a double tap from running onClick twice. Each
    // anonymous listener captures the final target, so the view holds a reference to the activity
    // until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, so the activity's onClick must branch on its id or
        // identity. The same forwarding is repeated for every clickable view below.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_date, "field \'currentDate\' and method \'onClick\'");
    target.currentDate = Utils.castView(view, R.id.current_date, "field \'currentDate\'", TextView.class);
    viewCurrentDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_shift, "field \'dayShift\' and method \'onClick\'");
    target.dayShift = Utils.castView(view, R.id.day_shift, "field \'dayShift\'", RelativeLayout.class);
    viewDayShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.afternoon_shift, "field \'afternoonShift\' and method \'onClick\'");
    target.afternoonShift = Utils.castView(view, R.id.afternoon_shift, "field \'afternoonShift\'", RelativeLayout.class);
    viewAfternoonShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.midnight_shift, "field \'midnightShift\' and method \'onClick\'");
    target.midnightShift = Utils.castView(view, R.id.midnight_shift, "field \'midnightShift\'", RelativeLayout.class);
    viewMidnightShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_shift, "field \'customShift\' and method \'onClick\'");
    target.customShift = Utils.castView(view, R.id.custom_shift, "field \'customShift\'", ConstraintLayout.class);
    viewCustomShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_shift_tv, "field \'customShiftTv\' and method \'onClick\'");
    target.customShiftTv = Utils.castView(view, R.id.custom_shift_tv, "field \'customShiftTv\'", TextView.class);
    viewCustomShiftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain text labels: bound without listeners, so taps on them are not routed to onClick.
    target.day = Utils.castView(Utils.findRequiredView(source, R.id.day, "field \'day\'"), R.id.day, "field \'day\'", TextView.class);
    target.afterNoon = Utils.castView(Utils.findRequiredView(source, R.id.afternoon, "field \'afterNoon\'"), R.id.afternoon, "field \'afterNoon\'", TextView.class);
    target.midNight = Utils.castView(Utils.findRequiredView(source, R.id.mid_night, "field \'midNight\'"), R.id.mid_night, "field \'midNight\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_custom_shift, "field \'clearCustomShift\' and method \'onClick\'");
    target.clearCustomShift = Utils.castView(view, R.id.clear_custom_shift, "field \'clearCustomShift\'", ImageView.class);
    viewClearCustomShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cna, "field \'buttonCna\' and method \'onClick\'");
    target.buttonCna = Utils.castView(view, R.id.button_cna, "field \'buttonCna\'", Button.class);
    viewButtonCna = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_lpn, "field \'buttonLpn\' and method \'onClick\'");
    target.buttonLpn = Utils.castView(view, R.id.button_lpn, "field \'buttonLpn\'", Button.class);
    viewButtonLpn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_other, "field \'buttonOther\' and method \'onClick\'");
    target.buttonOther = Utils.castView(view, R.id.button_other, "field \'buttonOther\'", Button.class);
    viewButtonOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id is settings while the activity field is buttonSettings. The description string
    // names the field, so a lookup failure message names buttonSettings.
    view = Utils.findRequiredView(source, R.id.settings, "field \'buttonSettings\' and method \'onClick\'");
    target.buttonSettings = Utils.castView(view, R.id.settings, "field \'buttonSettings\'", Button.class);
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only displays the position count. The clinicianPlus and clinicianMinus buttons bound next
    // send their taps to onClick, which is where any change to this text would happen.
    target.numberOfPositions = Utils.castView(Utils.findRequiredView(source, R.id.positions, "field \'numberOfPositions\'"), R.id.positions, "field \'numberOfPositions\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clinician_plus, "field \'clinicianPlus\' and method \'onClick\'");
    target.clinicianPlus = Utils.castView(view, R.id.clinician_plus, "field \'clinicianPlus\'", FloatingActionButton.class);
    viewClinicianPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clinician_minus, "field \'clinicianMinus\' and method \'onClick\'");
    target.clinicianMinus = Utils.castView(view, R.id.clinician_minus, "field \'clinicianMinus\'", FloatingActionButton.class);
    viewClinicianMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_one_rush_rate, "field \'plusOneRushRate\' and method \'onClick\'");
    target.plusOneRushRate = Utils.castView(view, R.id.plus_one_rush_rate, "field \'plusOneRushRate\'", Button.class);
    viewPlusOneRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The zero rush-rate button is bound after the one button, unlike the numeric order. The
    // binding order does not change how clicks are handled, because every button goes to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.plus_zero_rush_rate, "field \'plusZeroRushRate\' and method \'onClick\'");
    target.plusZeroRushRate = Utils.castView(view, R.id.plus_zero_rush_rate, "field \'plusZeroRushRate\'", Button.class);
    viewPlusZeroRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_two_rush_rate, "field \'plusTwoRushRate\' and method \'onClick\'");
    target.plusTwoRushRate = Utils.castView(view, R.id.plus_two_rush_rate, "field \'plusTwoRushRate\'", Button.class);
    viewPlusTwoRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_three_rush_rate, "field \'plusThreeRushRate\' and method \'onClick\'");
    target.plusThreeRushRate = Utils.castView(view, R.id.plus_three_rush_rate, "field \'plusThreeRushRate\'", Button.class);
    viewPlusThreeRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_four_rush_rate, "field \'plusFourRushRate\' and method \'onClick\'");
    target.plusFourRushRate = Utils.castView(view, R.id.plus_four_rush_rate, "field \'plusFourRushRate\'", Button.class);
    viewPlusFourRushRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button is the last clickable view bound. Its listener forwards to the same onClick
    // as all the others.
    view = Utils.findRequiredView(source, R.id.send, "field \'send\' and method \'onClick\'");
    target.send = Utils.castView(view, R.id.send, "field \'send\'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three shift-time labels are bound last, with no listeners, so an error for any earlier
    // required view is raised before these are looked up.
    target.dayShiftTime = Utils.castView(Utils.findRequiredView(source, R.id.day_shift_time, "field \'dayShiftTime\'"), R.id.day_shift_time, "field \'dayShiftTime\'", TextView.class);
    target.afternoonShiftTime = Utils.castView(Utils.findRequiredView(source, R.id.afternoon_shift_time, "field \'afternoonShiftTime\'"), R.id.afternoon_shift_time, "field \'afternoonShiftTime\'", TextView.class);
    target.midnightShiftTime = Utils.castView(Utils.findRequiredView(source, R.id.midnight_shift_time, "field \'midnightShiftTime\'"), R.id.midnight_shift_time, "field \'midnightShiftTime\'", TextView.class);
  }

  /**
   * Undoes the constructor's work. It assumes the constructor completed, because every saved view
   * field is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the method still has the
    // activity whose fields it must null.
    CustomShiftActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing things twice. The
    // same happens after any call that got past the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind(). Code in the
    // activity that reads these fields afterwards will see null.
    target.parent = null;
    target.currentDateLayout = null;
    target.currentDate = null;
    target.dayShift = null;
    target.afternoonShift = null;
    target.midnightShift = null;
    target.customShift = null;
    target.customShiftTv = null;
    target.day = null;
    target.afterNoon = null;
    target.midNight = null;
    target.clearCustomShift = null;
    target.buttonCna = null;
    target.buttonLpn = null;
    target.buttonOther = null;
    target.buttonSettings = null;
    target.numberOfPositions = null;
    target.clinicianPlus = null;
    target.clinicianMinus = null;
    target.plusOneRushRate = null;
    target.plusZeroRushRate = null;
    target.plusTwoRushRate = null;
    target.plusThreeRushRate = null;
    target.plusFourRushRate = null;
    target.send = null;
    target.dayShiftTime = null;
    target.afternoonShiftTime = null;
    target.midnightShiftTime = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // listener and, through it, the activity. Nulling the field alone would leave that listener in
    // place on the view.
    viewCurrentDateLayout.setOnClickListener(null);
    viewCurrentDateLayout = null;
    viewCurrentDate.setOnClickListener(null);
    viewCurrentDate = null;
    viewDayShift.setOnClickListener(null);
    viewDayShift = null;
    viewAfternoonShift.setOnClickListener(null);
    viewAfternoonShift = null;
    viewMidnightShift.setOnClickListener(null);
    viewMidnightShift = null;
    viewCustomShift.setOnClickListener(null);
    viewCustomShift = null;
    viewCustomShiftTv.setOnClickListener(null);
    viewCustomShiftTv = null;
    viewClearCustomShift.setOnClickListener(null);
    viewClearCustomShift = null;
    viewButtonCna.setOnClickListener(null);
    viewButtonCna = null;
    viewButtonLpn.setOnClickListener(null);
    viewButtonLpn = null;
    viewButtonOther.setOnClickListener(null);
    viewButtonOther = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewClinicianPlus.setOnClickListener(null);
    viewClinicianPlus = null;
    viewClinicianMinus.setOnClickListener(null);
    viewClinicianMinus = null;
    viewPlusOneRushRate.setOnClickListener(null);
    viewPlusOneRushRate = null;
    viewPlusZeroRushRate.setOnClickListener(null);
    viewPlusZeroRushRate = null;
    viewPlusTwoRushRate.setOnClickListener(null);
    viewPlusTwoRushRate = null;
    viewPlusThreeRushRate.setOnClickListener(null);
    viewPlusThreeRushRate = null;
    viewPlusFourRushRate.setOnClickListener(null);
    viewPlusFourRushRate = null;
    // The send view is the last listener removed. After this, the object keeps no references to
    // views or to the activity.
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
