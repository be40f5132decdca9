/*
 * Reload tap handler that reruns the shift tab's loadShifts, which restarts location filtering
 * when jobs exist or shows the no-shifts message otherwise.
 */
package app.clinician.shifts;

import android.view.View;

public final class OpenShiftsReloadClickListener implements View.OnClickListener {

    public final ShiftListFragment fragment;

    public OpenShiftsReloadClickListener(ShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.loadShifts();
    }
}
