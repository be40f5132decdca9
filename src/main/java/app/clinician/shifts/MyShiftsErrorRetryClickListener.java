/*
 * Retry handler for the my-shifts error message: it hides the message and requests the current
 * page again with the unchanged filter model.
 */
package app.clinician.shifts;

import android.view.View;

import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

public final class MyShiftsErrorRetryClickListener implements View.OnClickListener {

    public final MyShiftsFragment fragment;

    public MyShiftsErrorRetryClickListener(MyShiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MyShiftsFragment f = this.fragment;
        f.errorMessage.setVisibility(View.GONE);
        // currentPage is not reset, so a failed later page is retried rather than page one.
        f.loadShifts(f.activity, f.currentPage, f.postModel);
    }
}
