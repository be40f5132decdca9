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

import d.b.b_2;
import d.b.c_2;

public class CL_ShiftDetailActivity_ViewBinding implements Unbinder {
  public CL_ShiftDetailActivity target;

  /**
   * The five clickable views are kept so that a() can detach their listeners later.
   */
  public View directionButtonView;

  public View timeClockView;

  public View cancelJobView;

  public View smsView;

  public View callView;

  public CL_ShiftDetailActivity_ViewBinding(final CL_ShiftDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the field description so a failed bind can name the field involved.
    target.parent = c_2.a(c_2.b(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ScrollView.class);
    view = c_2.b(source, R.id.get_direction, "field 'directionButton' and method 'onClick'");
    target.directionButton = c_2.a(view, R.id.get_direction, "field 'directionButton'", Button.class);
    directionButtonView = view;
    // All five listeners route to the single onClick, which picks the action by view id.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onClick(view);
      }
    });
    view = c_2.b(source, R.id.time_clock, "field 'timeClock' and method 'onClick'");
    target.timeClock = c_2.a(view, R.id.time_clock, "field 'timeClock'", Button.class);
    timeClockView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onClick(view);
      }
    });
    view = c_2.b(source, R.id.cancel_job, "field 'cancelJob' and method 'onClick'");
    target.cancelJob = c_2.a(view, R.id.cancel_job, "field 'cancelJob'", Button.class);
    cancelJobView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onClick(view);
      }
    });
    view = c_2.b(source, R.id.sms, "field 'sms' and method 'onClick'");
    target.sms = c_2.a(view, R.id.sms, "field 'sms'", ImageView.class);
    smsView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onClick(view);
      }
    });
    view = c_2.b(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = c_2.a(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onClick(view);
      }
    });
    // These views have no click handling, so they are not kept beyond the target's fields.
    target.facilityName = c_2.a(c_2.b(source, R.id.facility_name, "field 'facilityName'"), R.id.facility_name, "field 'facilityName'", TextView.class);
    target.facilityAddress = c_2.a(c_2.b(source, R.id.facility_address, "field 'facilityAddress'"), R.id.facility_address, "field 'facilityAddress'", TextView.class);
    target.phoneNumber = c_2.a(c_2.b(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", MaskedEditText.class);
    target.dayDate = c_2.a(c_2.b(source, R.id.day_date, "field 'dayDate'"), R.id.day_date, "field 'dayDate'", TextView.class);
    target.jobTitle = c_2.a(c_2.b(source, R.id.job_title, "field 'jobTitle'"), R.id.job_title, "field 'jobTitle'", TextView.class);
    target.shiftID = c_2.a(c_2.b(source, R.id.shift_id, "field 'shiftID'"), R.id.shift_id, "field 'shiftID'", TextView.class);
    target.shiftTime = c_2.a(c_2.b(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
    target.rate = c_2.a(c_2.b(source, R.id.rate, "field 'rate'"), R.id.rate, "field 'rate'", TextView.class);
    target.jobDesc = c_2.a(c_2.b(source, R.id.job_desc, "field 'jobDesc'"), R.id.job_desc, "field 'jobDesc'", TextView.class);
    target.jobDescCard = c_2.a(c_2.b(source, R.id.cardView3, "field 'jobDescCard'"), R.id.cardView3, "field 'jobDescCard'", CardView.class);
    target.startTime = c_2.a(c_2.b(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
    target.jobStatusTV = c_2.a(c_2.b(source, R.id.job_status, "field 'jobStatusTV'"), R.id.job_status, "field 'jobStatusTV'", TextView.class);
    target.buttonLayout = c_2.a(c_2.b(source, R.id.buttons_layout, "field 'buttonLayout'"), R.id.buttons_layout, "field 'buttonLayout'", ConstraintLayout.class);
  }

  @Override
  public void a() {
    CL_ShiftDetailActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, every bound field on the activity is null. Activity code that runs later
    // must not touch these views.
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

    // Detaching the listeners drops the references from the views back to the activity.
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
