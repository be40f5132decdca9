/*
 * Wraps a my-shifts fragment reference as the listener type the my-shift adapter accepts; it
 * overrides no callbacks itself.
 */
package app.clinician.shifts;

import com.brasano.prnondemand.adapters.clinician.CL_MyShiftAdapter;
import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

public final class MyShiftsAdapterBinder implements CL_MyShiftAdapter.AdapterListener {

    public final MyShiftsFragment fragment;

    public MyShiftsAdapterBinder(MyShiftsFragment fragment) {
        this.fragment = fragment;
    }

}
