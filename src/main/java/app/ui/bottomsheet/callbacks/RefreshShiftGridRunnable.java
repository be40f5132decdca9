/*
 * When run, refreshes the color guideline on the activity reached through the sheet's listener.
 * That listener must be a ShiftDefinitionCallback for the cast to succeed.
 */
package app.ui.bottomsheet.callbacks;

import app.facility.shifts.order.ShiftDefinitionCallback;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

public final class RefreshShiftGridRunnable implements Runnable {
    public final FAShiftDefinitionBS sheet;

    public RefreshShiftGridRunnable(FAShiftDefinitionBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        ((ShiftDefinitionCallback)sheet.listener).activity.setupColorGuideLine();
    }
}
