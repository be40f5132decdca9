package app.ui.bottomsheet.callbacks;

import android.view.View;

import app.shifts.AppUtils;


/**
 * Back handler for FacilityProfileEditSheet. It only hides the keyboard; it neither dismisses the
 * sheet nor navigates.
 */
public final class BackClickListener implements View.OnClickListener {
    public final FacilityProfileEditSheet fragment;

    public BackClickListener(FacilityProfileEditSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideFragmentKeyboard(fragment);
    }
}
