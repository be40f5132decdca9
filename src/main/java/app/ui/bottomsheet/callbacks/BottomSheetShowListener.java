/*
 * On dialog show, finds the bottom sheet frame inside the BottomSheetDialog and caps its height at
 * a screen ratio when it is at least as tall as the screen. It then forces the expanded state. The
 * owner fragment's host activity is what ScreenHelper measures the screen with.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brasano.prnondemand.R;

import app.ui.ScreenHelper;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final ClinicianDetailsFragment owner;

    public BottomSheetShowListener(ClinicianDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        // If the dialog has no design_bottom_sheet view, nothing is changed and the sheet keeps
        // its default behaviour and size.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // cap the sheet height when it would fill the whole screen
            if (bottomSheet.getHeight() >= ScreenHelper.getInstance(owner.host).getScreenHeight()) {
                layoutParams.height = ScreenHelper.getInstance(owner.host).getScreenHeightRatio();
            }
            // The params are set back on every show, but only a sheet that reached full screen
            // height gets the new, smaller height.
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
