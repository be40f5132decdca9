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
      // target must be a TimeClockActivity.LocationHolder, or this cast throws ClassCastException.
      // logout runs before the location permission request. The dialog is dismissed either way.
      TimeClockActivity activity = ((TimeClockActivity.LocationHolder) target).timeClockActivity;
      activity.logout();
      activity.locationHelper.requestPermissions(activity);
    }

    dialog.dismiss();
  }
}
