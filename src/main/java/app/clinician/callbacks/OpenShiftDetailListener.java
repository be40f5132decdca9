/*
 * Bundles an open shift grid screen, a MultiShift and an int index into one DetailListener object,
 * with all three fixed at construction and exposed as public final fields.
 */
package app.clinician.callbacks;

import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_CustomOpenShiftDetailBS.DetailListener;

public final class OpenShiftDetailListener implements DetailListener {
    public final OpenShiftGridActivity activity;
    public final MultiShift shift;
    public final int index;

    public OpenShiftDetailListener(OpenShiftGridActivity openShiftGridActivity, MultiShift multiShift, int i) {
        this.activity = openShiftGridActivity;
        this.shift = multiShift;
        this.index = i;
    }
}
