package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.CLGridViewOverLapShiftBS;

/**
 * Shift overlap handler for my-shift grid bottom sheet.
 */
public final class MyShiftOverlapListener implements CLGridViewOverLapShiftBS.DismissListener {
    /**
     * Only the grid activity is held. No dismiss methods are overridden here, so dismissal does
     * whatever the interface itself provides.
     */
    public final CL_MyShiftGridViewActivity activity;

    /**
     * @param activity overlap host activity
     */
    public MyShiftOverlapListener(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

}
