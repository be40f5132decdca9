/*
 * Gathers the shifts the user has marked "accept" on the open-shift grid. If there is at least
 * one, it opens a confirmation bottom sheet carrying the activity's request model; otherwise it
 * shows an info dialog asking the user to pick a job. The activity's acceptedJobs list is shared
 * state: each click clears and rebuilds it, then attaches it to newRequests, so the sheet gets the
 * current selection. The sheet's result goes to an OpenShiftGridCallback bound to the same
 * activity.
 */
package app.clinician.callbacks;

import android.os.Bundle;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.AcceptedJob;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.ClinicianNewRequests;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.shifts.AppUtils;
import app.ui.bottomsheet.callbacks.ShiftConfirmationSheet;

public final class AcceptJobsClickListener implements View.OnClickListener {
    public final OpenShiftGridActivity activity;

    @Override
    public final void onClick(View view) {
        // Cleared first so repeated taps do not pile up jobs collected by earlier clicks.
        this.activity.acceptedJobs.clear();

        for (int i = 0; i < activity.gridShifts.size(); i++) {
            // Only GridShift entries are scanned; any other kind of item in gridShifts is skipped.
            if (this.activity.gridShifts.get(i) instanceof GridShift) {
                GridShift shift = (GridShift) this.activity.gridShifts.get(i);
                for (int j = 0; j < shift.getMultiShifts().size(); j++) {
                    MultiShift multishift = (MultiShift) shift.getMultiShifts().get(j);
                    // The constant-first equals also copes with a null status, which counts as not
                    // accepted.
                    if ("accept".equals(multishift.getStatus())) {
                        AcceptedJob acceptedJob = new AcceptedJob(multishift.getInviteId(), multishift.getStatus());
                        acceptedJob.setStartTime(multishift.getTimeStart());
                        acceptedJob.setEndTime(multishift.getTimeEnd());
                        this.activity.acceptedJobs.add(acceptedJob);
                    }
                }
            }
        }
        // With no accepted slot nothing is sent; the user only sees the prompt to select a job.
        if (this.activity.acceptedJobs.size() > 0) {
            this.activity.newRequests.setPostList(this.activity.acceptedJobs);
            ClinicianNewRequests clinicianNewRequests = this.activity.newRequests;

            Bundle bundle = new Bundle();
            // The request model, now holding the accepted jobs, goes to the sheet under the key
            // "data", which needs ClinicianNewRequests to be Parcelable.
            bundle.putParcelable("data", clinicianNewRequests);

            ShiftConfirmationSheet shiftConfirmationSheet = new ShiftConfirmationSheet();
            shiftConfirmationSheet.setArguments(bundle);
            shiftConfirmationSheet.show(this.activity.getSupportFragmentManager(), shiftConfirmationSheet.getTag());
            shiftConfirmationSheet.setListener(new OpenShiftGridCallback(this.activity));
        } else {
            AppUtils.showInfoDialog(this.activity, this.activity.getString(R.string.please_select_available_job));
        }
    }

    public AcceptJobsClickListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }
}
