/*
 * Runnable whose only effect, when run, is hiding the soft keyboard for the owner clinician
 * details fragment through AppUtils.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import app.shifts.AppUtils;

public final class LoadingDismissRunnable implements Runnable {
    public final ClinicianDetailsFragment owner;

    public LoadingDismissRunnable(ClinicianDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppUtils.hideFragmentKeyboard(owner);
    }
}
