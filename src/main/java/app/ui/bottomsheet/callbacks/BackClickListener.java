package app.ui.bottomsheet.callbacks;

import android.view.View;

import app.shifts.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back handler for ClinicianBottomSheet. It only hides the keyboard; it neither dismisses the
 * sheet nor navigates.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ClinicianBottomSheet fragment;

    public BackClickListener(ClinicianBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClinicianBottomSheet fragment = this.fragment;
        int defaultIndex = ClinicianBottomSheet.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideFragmentKeyboard(fragment);
    }
}
