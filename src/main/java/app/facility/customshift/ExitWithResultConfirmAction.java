package app.facility.customshift;

import android.app.Activity;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.ButtonCallback;

/**
 * Button on the success dialog; reports RESULT_OK and leaves the screen.
 */
public final class ExitWithResultConfirmAction implements ButtonCallback {
    public final CustomShiftActivity activity;

    public ExitWithResultConfirmAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }
}
