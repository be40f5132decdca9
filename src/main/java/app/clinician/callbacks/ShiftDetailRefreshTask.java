/*
 * Timer task that, on each run, posts a ShiftDetailRefreshRunnable to the shift detail activity's
 * UI thread, because a Timer runs tasks on its own background thread, where views must not be
 * touched.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import java.util.TimerTask;

public class ShiftDetailRefreshTask extends TimerTask {
    public final CL_ShiftDetailActivity activity;

    public ShiftDetailRefreshTask(CL_ShiftDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new ShiftDetailRefreshRunnable(this
        ));
    }
}
