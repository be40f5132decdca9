/*
 * Serves as the shift listener given to CL_OpenShiftGridAdapter for the open-shift grid screen and
 * keeps a reference to that activity. The class body declares only that field and its constructor.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftGridAdapter;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

/**
 * ===============================================
 * Class : OpenShiftGridAdapterListener
 * Selection callback of [CL_OpenShiftGridAdapter.ShiftListener]
 * for [OpenShiftGridActivity]
 * ===============================================
 *
 */
public final class OpenShiftGridAdapterListener implements CL_OpenShiftGridAdapter.ShiftListener {


    public final OpenShiftGridActivity activity;

    public OpenShiftGridAdapterListener(OpenShiftGridActivity activity) {
        this.activity = activity;
    }

}
