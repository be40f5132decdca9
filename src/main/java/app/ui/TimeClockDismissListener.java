package app.ui;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import e.a.a.b_2;
import e.a.a.g_2;

// Dismisses the dialog after invoking a logout action.
public final class TimeClockDismissListener implements g_2.c_2 {
  public final TimeClockHolder target;

  public TimeClockDismissListener(TimeClockHolder target) {
    this.target = target;
  }

  @Override
  public final void a(g_2 dialog, b_2 action) {
    if (target != null) {
      // target must be a TimeClockActivity.LogoutCallback, or this cast throws ClassCastException.
      // logout runs before locationHelper.a. The dialog is dismissed either way.
      TimeClockActivity activity = ((TimeClockActivity.LogoutCallback) target).activity;
      activity.logout();
      activity.locationHelper.a(activity);
    }

    dialog.dismiss();
  }
}
