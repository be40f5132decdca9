/*
 * Links the overlap-shift adapter's selection-listener type to the open-shift overlap sheet; the
 * class body holds only that sheet reference and its constructor.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.adapters.clinician.CL_OverLapOpenShiftAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.CL_OpenShiftOverLapShiftBS;

public final class OverlapShiftAdapterListener2
        implements CL_OverLapOpenShiftAdapter.ShiftSelectionListener {

    public final CL_OpenShiftOverLapShiftBS sheet;

    public OverlapShiftAdapterListener2(CL_OpenShiftOverLapShiftBS sheet) {
        this.sheet = sheet;
    }

}
