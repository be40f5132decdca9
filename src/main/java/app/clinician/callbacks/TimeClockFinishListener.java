package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import app.ui.ButtonCallback;

// Closes the Time Clock screen when the dialog button is pressed.
public final class TimeClockFinishListener implements ButtonCallback {

    private final TimeClockActivity activity;

    public TimeClockFinishListener(TimeClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(e.a.a.g_2 dialog, e.a.a.b_2 action) {
        // Calls finish directly, unlike TimeClockBackListener, which goes through onBackPressed.
        activity.finish();
    }
}
