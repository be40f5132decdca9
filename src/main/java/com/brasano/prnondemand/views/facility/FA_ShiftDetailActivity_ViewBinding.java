/*
 * Binds the shift detail screen's buttons, text fields, images and containers to the activity's
 * public fields, and connects three image views to the activity's onClick. The constructor looks
 * up each view by id under the source view, type checks it, and for the clickable views also
 * installs a click listener. unbind() first nulls every field on the activity, then removes the
 * three listeners by way of the views kept in this binding. Any missing or wrongly typed view
 * fails construction, and unbind() works only once.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.MaskedEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FA_ShiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  public FA_ShiftDetailActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind() nulls the activity's field
   * before it removes this view's listener.
   */
  public View profileImageView;

  public View smsView;

  public View callView;

  /**
   * Plain fields are bound first; profile_image, sms and call are bound the same way and also get
   * a click listener.
   */
  public FA_ShiftDetailActivity_ViewBinding(FA_ShiftDetailActivity target, View source) {
    this.target = target;

    target.firstButton = Utils.castView(Utils.findRequiredView(source, R.id.first_button, "field 'firstButton'"), R.id.first_button, "field 'firstButton'", Button.class);
    target.secondButton = Utils.castView(Utils.findRequiredView(source, R.id.second_button, "field 'secondButton'"), R.id.second_button, "field 'secondButton'", Button.class);
    target.thirdButton = Utils.castView(Utils.findRequiredView(source, R.id.third_button, "field 'thirdButton'"), R.id.third_button, "field 'thirdButton'", Button.class);
    target.fourthButton = Utils.castView(Utils.findRequiredView(source, R.id.fourth_button, "field 'fourthButton'"), R.id.fourth_button, "field 'fourthButton'", Button.class);
    target.subtractBreak = Utils.castView(Utils.findRequiredView(source, R.id.sub_break, "field 'subtractBreak'"), R.id.sub_break, "field 'subtractBreak'", Button.class);
    target.statusBg = Utils.castView(Utils.findRequiredView(source, R.id.status_bg, "field 'statusBg'"), R.id.status_bg, "field 'statusBg'", ImageView.class);
    // Reused for the three clickable views so that each one can be stored and given a listener
    // after its cast.
    View view;
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onClick'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", ImageView.class);
    profileImageView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // one tap does not start the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so one onClick method on the activity serves the profile
        // image, sms and call views.
        target.onClick(v);
      }
    });
    target.clinicianStatus = Utils.castView(Utils.findRequiredView(source, R.id.clinician_status, "field 'clinicianStatus'"), R.id.clinician_status, "field 'clinicianStatus'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.shiftID = Utils.castView(Utils.findRequiredView(source, R.id.shift_id, "field 'shiftID'"), R.id.shift_id, "field 'shiftID'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.shiftTime = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
    // Same pattern as the profile image: bind, keep the view for unbind(), then forward clicks.
    view = Utils.findRequiredView(source, R.id.sms, "field 'sms' and method 'onClick'");
    target.sms = Utils.castView(view, R.id.sms, "field 'sms'", ImageView.class);
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The phone number view must be a MaskedEditText, not a plain TextView, or the cast check
    // fails.
    target.clinicianPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.clinician_phone_number, "field 'clinicianPhoneNumber'"), R.id.clinician_phone_number, "field 'clinicianPhoneNumber'", MaskedEditText.class);
    target.logo = Utils.castView(Utils.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'", ImageView.class);
    target.profileInfo = Utils.castView(Utils.findRequiredView(source, R.id.profile_info, "field 'profileInfo'"), R.id.profile_info, "field 'profileInfo'", TextView.class);
    target.startTime = Utils.castView(Utils.findRequiredView(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
    target.punchIn = Utils.castView(Utils.findRequiredView(source, R.id.punch_in, "field 'punchIn'"), R.id.punch_in, "field 'punchIn'", TextView.class);
    target.endTime = Utils.castView(Utils.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'", TextView.class);
    target.punchOut = Utils.castView(Utils.findRequiredView(source, R.id.punch_out, "field 'punchOut'"), R.id.punch_out, "field 'punchOut'", TextView.class);
    target.workTime = Utils.castView(Utils.findRequiredView(source, R.id.work_time, "field 'workTime'"), R.id.work_time, "field 'workTime'", TextView.class);
    target.punchOutSource = Utils.castView(Utils.findRequiredView(source, R.id.punch_out_source, "field 'punchOutSource'"), R.id.punch_out_source, "field 'punchOutSource'", TextView.class);
    target.punchInSource = Utils.castView(Utils.findRequiredView(source, R.id.punch_in_source, "field 'punchInSource'"), R.id.punch_in_source, "field 'punchInSource'", TextView.class);
    target.paymentStatus = Utils.castView(Utils.findRequiredView(source, R.id.payment_status, "field 'paymentStatus'"), R.id.payment_status, "field 'paymentStatus'", TextView.class);
    // Bound to the payment_status_heading id, so the field name and the id differ; a layout change
    // must keep this id.
    target.paymentStatusTV = Utils.castView(Utils.findRequiredView(source, R.id.payment_status_heading, "field 'paymentStatusTV'"), R.id.payment_status_heading, "field 'paymentStatusTV'", TextView.class);
    target.breakTime = Utils.castView(Utils.findRequiredView(source, R.id.break_time, "field 'breakTime'"), R.id.break_time, "field 'breakTime'", TextView.class);
    target.adjustedBreak = Utils.castView(Utils.findRequiredView(source, R.id.adjust_break, "field 'adjustedBreak'"), R.id.adjust_break, "field 'adjustedBreak'", TextView.class);
    target.tsUploadDate = Utils.castView(Utils.findRequiredView(source, R.id.ts_uploaded_date, "field 'tsUploadDate'"), R.id.ts_uploaded_date, "field 'tsUploadDate'", TextView.class);
    // The contact card uses the phone_number_card id, and the field name does not follow the id.
    target.contactViewCard = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_card, "field 'contactViewCard'"), R.id.phone_number_card, "field 'contactViewCard'", CardView.class);
    // The root scroll container is bound too, so the layout's parent id must refer to a
    // NestedScrollView.
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FA_ShiftDetailActivity target = this.target;
    // Throws on repeated unbind(); after the first call this binding holds no activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, including the three that also have listeners.
    target.firstButton = null;
    target.secondButton = null;
    target.thirdButton = null;
    target.fourthButton = null;
    target.subtractBreak = null;
    target.statusBg = null;
    target.profileImage = null;
    target.clinicianStatus = null;
    target.name = null;
    target.shiftID = null;
    target.date = null;
    target.shiftTime = null;
    target.sms = null;
    target.call = null;
    target.clinicianPhoneNumber = null;
    target.logo = null;
    target.profileInfo = null;
    target.startTime = null;
    target.punchIn = null;
    target.endTime = null;
    target.punchOut = null;
    target.workTime = null;
    target.punchOutSource = null;
    target.punchInSource = null;
    target.paymentStatus = null;
    target.paymentStatusTV = null;
    target.breakTime = null;
    target.adjustedBreak = null;
    target.tsUploadDate = null;
    target.contactViewCard = null;
    target.parent = null;

    // The activity's fields are already null here, so only the views kept in this binding can
    // still remove the click listeners that call back into the activity.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
