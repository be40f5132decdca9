/*
 * Runnable that asks the shift-definition sheet to fetch clinician types again each time it runs,
 * for example as a deferred or repeated retry.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

public final class ShiftDefinitionRefresher implements Runnable {
    public final FAShiftDefinitionBS fragment;

    public ShiftDefinitionRefresher(FAShiftDefinitionBS fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int noSelection = FAShiftDefinitionBS.NO_SELECTION;
        fragment.fetchClinicianTypes();
    }
}
