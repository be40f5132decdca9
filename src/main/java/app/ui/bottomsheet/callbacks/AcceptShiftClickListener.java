/*
 * Handles the accept tap on an open-shift detail sheet. It marks the listener's shift with status
 * "accept", builds an AcceptedJob from that shift's invite id, status and start and end times,
 * refreshes that one row of the activity's grid, and then closes the sheet.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.AcceptedJob;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_CustomOpenShiftDetailBS;

import app.clinician.callbacks.OpenShiftDetailListener;

import java.util.Objects;

public final class AcceptShiftClickListener implements View.OnClickListener {
    public final CL_CustomOpenShiftDetailBS fragment;

    public AcceptShiftClickListener(CL_CustomOpenShiftDetailBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CL_CustomOpenShiftDetailBS.DetailListener listener = this.fragment.listener;
        // With no listener the shift is left as it is, but the sheet is still dismissed below.
        if (listener != null) {
            // The listener must be an OpenShiftDetailListener, since its activity, shift and index
            // fields are read directly; any other listener type fails the cast.
            OpenShiftGridActivity activity = ((OpenShiftDetailListener) listener).activity;
            MultiShift shift = ((OpenShiftDetailListener) listener).shift;
            int index = ((OpenShiftDetailListener) listener).index;
            Objects.requireNonNull(activity);
            shift.setStatus("accept");
            AcceptedJob job = new AcceptedJob(shift.getInviteId(), shift.getStatus());
            job.setStartTime(shift.getTimeStart());
            job.setEndTime(shift.getTimeEnd());
            // notifyItemChanged rebinds only the row at index, so index has to be the shift's
            // position in the grid.
            activity.gridAdapter.notifyItemChanged(index);
        }

        this.fragment.dismiss();
    }
}
