/*
 * Handles a check change on the day-shift switch of one availability row. It builds an
 * AdminTextSchedulePostModel holding the row's day name, the shift "day" and the new state. It
 * hands that model and the row's dayShift switch to the adapter's handleShiftToggle.
 */
package app.ui.profilelisteners;

import android.widget.CompoundButton;

import com.brasano.prnondemand.adapters.facility.profile.AdminTextSchAdapter;
import com.brasano.prnondemand.models.post_models.AdminTextSchedulePostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FATextAvailability;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.UserCheckListener;

public final class AdminTextDayCheckedListener implements UserCheckListener.CheckedChangeCallback {
  public final AdminTextSchAdapter adapter;
  public final FATextAvailability availability;
  public final AdminTextSchAdapter.ChildViewHolder viewHolder;

  @Override public final void onUserChecked(CompoundButton compoundButton, boolean isChecked) {
    // Clears the flag that AdminTextSaveObserver sets true after it flips a switch back on a
    // failed save.
    this.adapter.pendingRevert = false;
    AdminTextSchedulePostModel model = new AdminTextSchedulePostModel();
    model.setDay(this.availability.getDayName());
    model.setShift("day");
    // String.valueOf sends the state as the text "true" or "false".
    model.setStatus(String.valueOf(isChecked));
    // The cast requires the adapter's context to be a BaseDrawerActivity; any other context throws
    // ClassCastException.
    this.adapter.handleShiftToggle((BaseDrawerActivity) this.adapter.context, this.viewHolder.dayShift, model);
  }

  public AdminTextDayCheckedListener(AdminTextSchAdapter adapter, FATextAvailability availability, AdminTextSchAdapter.ChildViewHolder viewHolder) {
    this.adapter = adapter;
    this.availability = availability;
    this.viewHolder = viewHolder;
  }
}
