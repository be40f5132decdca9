package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.ui.bottomsheet.callbacks.ShiftConfirmationSheet;

/**
 * Shift confirmation sheet listener for the open-shift grid.
 */
public final class OpenShiftGridCallback implements ShiftConfirmationSheet.ConfirmationListener {
    /**
     * Holds only the grid activity. No confirmation callbacks are overridden here, so the
     * interface's own behaviour applies.
     */
    public final OpenShiftGridActivity activity;

    /**
     * @param activity grid activity hosting the confirmation flow
     */
    public OpenShiftGridCallback(OpenShiftGridActivity activity) {
        this.activity = activity;
    }
}
