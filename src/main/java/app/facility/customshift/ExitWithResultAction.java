package app.facility.customshift;

import android.app.Activity;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.ButtonCallback;

/**
 * Dialog button that closes the screen with RESULT_OK, as if back were pressed.
 */
public final class ExitWithResultAction implements ButtonCallback {
    public final CustomShiftActivity activity;

    public ExitWithResultAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        // Set before leaving, so the caller receives OK when this screen finishes.
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }
}
