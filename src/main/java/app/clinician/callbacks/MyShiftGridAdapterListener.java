package app.clinician.callbacks;

import com.brasano.prnondemand.adapters.clinician.CL_MyShiftGridAdapter;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

// Listener for CL_MyShiftGridAdapter, bound to the My Shifts grid screen.
public final class MyShiftGridAdapterListener implements CL_MyShiftGridAdapter.GridListener {

    /**
     * Holds the activity only. The class declares no methods of its own.
     */
    public final CL_MyShiftGridViewActivity activity;

    public MyShiftGridAdapterListener(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }
}
