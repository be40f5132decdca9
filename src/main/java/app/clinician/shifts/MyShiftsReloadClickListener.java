/*
 * Reload tap handler that requests the current page of my shifts again with the existing filter
 * model. It leaves the error message and the page number as they are.
 */
package app.clinician.shifts;

import android.view.View;

import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

public final class MyShiftsReloadClickListener implements View.OnClickListener {

    public final MyShiftsFragment fragment;

    public MyShiftsReloadClickListener(MyShiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MyShiftsFragment f = this.fragment;
        f.loadShifts(f.activity, f.currentPage, f.postModel);
    }
}
