/*
 * Handles a tap on an open-shift grid cell and reaches OpenShiftGridActivity by casting the
 * adapter's listener to OpenShiftGridAdapterListener. A cell holding more than one shift opens an
 * overlap bottom sheet. A single shift is handled by its status string: "accept" and "posted"
 * toggle, custom posted shifts open a detail sheet, and "applied" shows an info dialog. The cell
 * is redrawn at the end so a changed status shows.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftGridAdapter;
import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.AcceptedJob;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_CustomOpenShiftDetailBS;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_OpenShiftOverLapShiftBS;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.clinician.callbacks.OpenShiftDetailListener;
import app.clinician.callbacks.OpenShiftGridAdapterListener;
import app.clinician.callbacks.OpenShiftOverlapListener;

public final class OpenShiftClickListener implements View.OnClickListener {
    public final CL_OpenShiftGridAdapter.JobViewHolder holder;
    public final GridShift gridShift;

    public OpenShiftClickListener(
            CL_OpenShiftGridAdapter.JobViewHolder holder,
            GridShift gridShift
    ) {
        this.holder = holder;
        this.gridShift = gridShift;
    }

    @Override
    public void onClick(View v) {
        CL_OpenShiftGridAdapter.ShiftListener listener = holder.adapter.listener;
        if (listener != null) {
            int position = holder.getAdapterPosition();
            OpenShiftGridActivity activity = ((OpenShiftGridAdapterListener) listener).activity;
            // With several shifts, all of them go to the overlap sheet under "data", and
            // OpenShiftOverlapListener receives its result.
            if (gridShift.getMultiShifts().size() > 1) {
                Bundle bundle = ViewUtils.createShiftBundle("data", gridShift);
                CL_OpenShiftOverLapShiftBS sheet = new CL_OpenShiftOverLapShiftBS();
                sheet.setArguments(bundle);
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                sheet.listener = new OpenShiftOverlapListener(activity);
            } else {
                // Index 0 is the only shift here; an empty list throws IndexOutOfBoundsException.
                MultiShift shift = gridShift.getMultiShifts().get(0);
                switch (shift.getStatus()) {
                    // A shift already marked "accept" goes back to "posted", so a second tap
                    // undoes the first.
                    case "accept":
                        shift.setStatus("posted");
                        break;
                    case "posted":
                        // A custom posted shift keeps its status and opens a detail sheet.
                        // OpenShiftDetailListener gets the shift and this row's position.
                        if (shift.getIsCustom()) {
                            Bundle bundle = ViewUtils.createShiftBundle("data", gridShift);
                            CL_CustomOpenShiftDetailBS sheet = new CL_CustomOpenShiftDetailBS();
                            sheet.setArguments(bundle);
                            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                            sheet.listener = new OpenShiftDetailListener(
                                    activity,
                                    shift,
                                    position);
                        } else {
                            // A plain posted shift is marked "accept" in memory, so the next tap
                            // takes the "accept" case and reverts it.
                            shift.setStatus("accept");
                            AcceptedJob req = new AcceptedJob(shift.getInviteId(), shift.getStatus());
                            req.setStartTime(shift.getTimeStart());
                            req.setEndTime(shift.getTimeEnd());

                        }

                        break;
                    // An "applied" shift keeps its status. A status matching no case changes
                    // nothing, but the cell is still redrawn below.
                    case "applied":
                        AppUtils.showInfoDialog(activity, activity.getString(R.string.you_already_applied));
                        break;
                }
            }
            activity.gridAdapter.notifyItemChanged(position);
        }
    }
}
