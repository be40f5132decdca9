/*
 * Binds the day name, start time, end time and on/off switch of a working-hour row into a
 * WorkingHourChildAdapter.ReviewHolder, and nulls them on unbind. Each view is found by id in the
 * source view and cast to its declared type. unbind is single-use; a second call throws.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class WorkingHourChildAdapter$ReviewHolder_ViewBinding implements Unbinder {
  public WorkingHourChildAdapter.ReviewHolder target;

  public WorkingHourChildAdapter$ReviewHolder_ViewBinding(WorkingHourChildAdapter.ReviewHolder target,
      View source) {
    this.target = target;

    target.dayName = Utils.castView(Utils.findRequiredView(source, R.id.day_name, "field 'dayName'"), R.id.day_name, "field 'dayName'", TextView.class);
    target.startTime = Utils.castView(Utils.findRequiredView(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.castView(Utils.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'", TextView.class);
    // The switch must be a SwitchCompat; castView throws if the switch_button view has another
    // class.
    target.switchButton = Utils.castView(Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton'"), R.id.switch_button, "field 'switchButton'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    WorkingHourChildAdapter.ReviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields is what makes a repeated unbind reach the exception
    // above.
    this.target = null;

    target.dayName = null;
    target.startTime = null;
    target.endTime = null;
    target.switchButton = null;
  }
}
