package app.ui;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

// Dismisses the dialog after invoking a logout action.
public final class TimeClockDismissListener implements MaterialDialog.SingleButtonCallback {
  public final TimeClockHolder target;

  public TimeClockDismissListener(TimeClockHolder target) {
    this.target = target;
  }

  @Override
  public final void onClick(MaterialDialog dialog, DialogAction action) {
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
