/*
 * Done handler for an overlap-shift sheet. It writes the sheet's shift back into the activity's
 * gridShifts list at its current position, redraws the whole grid, and then closes the sheet.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_OpenShiftOverLapShiftBS;

import app.clinician.callbacks.OpenShiftOverlapListener;

public final class OverlapShiftDoneClickListener implements View.OnClickListener {
    public final CL_OpenShiftOverLapShiftBS fragment;

    public OverlapShiftDoneClickListener(CL_OpenShiftOverLapShiftBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CL_OpenShiftOverLapShiftBS.OverLapListener listener = this.fragment.listener;
        if (listener != null) {
            GridShift shift = this.fragment.shift;
            OpenShiftGridActivity activity = ((OpenShiftOverlapListener) listener).activity;
            // indexOf returns the first element equal to the shift, or -1 when none matches.
            int index = activity.gridShifts.indexOf(shift);
            // At -1 the list is left unchanged, but the grid is still refreshed below.
            if (index >= 0) {
                activity.gridShifts.set(index, shift);
            }

            // Rebinds every row, not only the one at index.
            activity.gridAdapter.notifyDataSetChanged();
        }

        // The sheet closes even when no listener is set.
        this.fragment.dismiss();
    }
}
