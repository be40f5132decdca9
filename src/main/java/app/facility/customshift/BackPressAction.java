package app.facility.customshift;

import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.ui.ButtonCallback;

/**
 * Dialog button that only goes back; unlike ExitWithResultAction, it sets no result.
 */
public final class BackPressAction implements ButtonCallback {
    public final CustomShiftActivity activity;

    public BackPressAction(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        activity.onBackPressed();
    }
}
