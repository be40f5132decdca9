/*
 * Connects CL_ShiftDetailActivity's @BindView fields and its @OnClick method to the views in its
 * layout; ButterKnife.bind in that activity's onCreate builds it from the decor view. The
 * constructor looks up each required id, casts the view to the field's type and assigns it to the
 * target. Five clickable views also get a click listener that forwards to target.onClick, and
 * those views are kept in fields. unbind reverses all of this: it nulls the target's fields,
 * removes the listeners and drops every reference it held.
 */
package com.brasano.prnondemand.views.clinician;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.MaskedEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CL_ShiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  public CL_ShiftDetailActivity target;

  /**
   * This and the next four fields keep the clickable views only so that unbind can remove their
   * listeners.
   */
  public View directionButtonView;

  public View timeClockView;

  public View cancelJobView;

  public View smsView;

  public View callView;

  public CL_ShiftDetailActivity_ViewBinding(final CL_ShiftDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a ScrollView; the quoted names only label those errors.
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.get_direction, "field 'directionButton' and method 'onClick'");
    target.directionButton = Utils.castView(view, R.id.get_direction, "field 'directionButton'", Button.class);
    directionButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap gives one call to
    // onClick, where the activity switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The time clock button is wired the same way as the direction button; onClick tells the two
    // apart by id.
    view = Utils.findRequiredView(source, R.id.time_clock, "field 'timeClock' and method 'onClick'");
    target.timeClock = Utils.castView(view, R.id.time_clock, "field 'timeClock'", Button.class);
    timeClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Same wiring for the cancel button; the activity decides in onClick between withdrawing an
    // invite and cancelling a shift.
    view = Utils.findRequiredView(source, R.id.cancel_job, "field 'cancelJob' and method 'onClick'");
    target.cancelJob = Utils.castView(view, R.id.cancel_job, "field 'cancelJob'", Button.class);
    cancelJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The two contact icons are ImageViews, but they use the same forwarding listener as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.sms, "field 'sms' and method 'onClick'");
    target.sms = Utils.castView(view, R.id.sms, "field 'sms'", ImageView.class);
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // These remaining views are display-only, so they are bound without listeners and without a
    // kept reference; a missing id or wrong type still throws here.
    target.facilityName = Utils.castView(Utils.findRequiredView(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.facilityAddress = Utils.castView(Utils.findRequiredView(source, R.id.facility_address, "field 'facilityAddress'"), R.id.facility_address, "field 'facilityAddress'", TextView.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", MaskedEditText.class);
    target.dayDate = Utils.castView(Utils.findRequiredView(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.jobTitle = Utils.castView(Utils.findRequiredView(source, R.id.job_title, "field 'jobTitle'"), R.id.job_title, "field 'jobTitle'", TextView.class);
    target.shiftID = Utils.castView(Utils.findRequiredView(source, R.id.shift_id, "field 'shiftID'"), R.id.shift_id, "field 'shiftID'", TextView.class);
    target.shiftTime = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
    target.rate = Utils.castView(Utils.findRequiredView(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'", TextView.class);
    target.jobDesc = Utils.castView(Utils.findRequiredView(source, R.id.job_desc, "field 'jobDesc'"), R.id.job_desc, "field 'jobDesc'", TextView.class);
    target.jobDescCard = Utils.castView(Utils.findRequiredView(source, R.id.cardView3, "field 'jobDescCard'"), R.id.cardView3, "field 'jobDescCard'", CardView.class);
    target.startTime = Utils.castView(Utils.findRequiredView(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
    target.jobStatusTV = Utils.castView(Utils.findRequiredView(source, R.id.job_status, "field 'jobStatusTV'"), R.id.job_status, "field 'jobStatusTV'", TextView.class);
    target.buttonLayout = Utils.castView(Utils.findRequiredView(source, R.id.buttons_layout, "field 'buttonLayout'"), R.id.buttons_layout, "field 'buttonLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CL_ShiftDetailActivity target = this.target;
    // A second call fails with IllegalStateException, because the first call nulls target before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields stops the activity from keeping views alive after unbinding;
    // any later access to them sees null.
    target.parent = null;
    target.directionButton = null;
    target.timeClock = null;
    target.cancelJob = null;
    target.sms = null;
    target.call = null;
    target.facilityName = null;
    target.facilityAddress = null;
    target.phoneNumber = null;
    target.dayDate = null;
    target.jobTitle = null;
    target.shiftID = null;
    target.shiftTime = null;
    target.rate = null;
    target.jobDesc = null;
    target.jobDescCard = null;
    target.startTime = null;
    target.jobStatusTV = null;
    target.buttonLayout = null;

    // Removing each listener breaks the link from the view back to the target, then the stored
    // view is dropped as well.
    directionButtonView.setOnClickListener(null);
    directionButtonView = null;
    timeClockView.setOnClickListener(null);
    timeClockView = null;
    cancelJobView.setOnClickListener(null);
    cancelJobView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
