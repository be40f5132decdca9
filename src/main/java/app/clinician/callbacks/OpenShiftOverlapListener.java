package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_OpenShiftOverLapShiftBS;

/**
 * Overlap bottom sheet listener for the open-shift grid.
 */
public final class OpenShiftOverlapListener implements CL_OpenShiftOverLapShiftBS.OverLapListener {
    /**
     * Only the host activity is stored. No overlap callbacks are overridden here, so the
     * interface's own behaviour applies.
     */
    public final OpenShiftGridActivity activity;

    /**
     * @param activity grid activity hosting overlap bottom sheet
     */
    public OpenShiftOverlapListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }
}
