/*
 * Runs when the facility profile bottom sheet dialog is shown. It finds the Material
 * design_bottom_sheet container and expands it fully. A sheet as tall as the screen or taller
 * first has its height capped to the screen height ratio from ScreenHelper.
 */
package app.ui.bottomsheet.callbacks;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.ScreenHelper;
import com.brasano.prnondemand.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    public final FacilityProfileEditSheet sheet;

    public BottomSheetExpandListener(FacilityProfileEditSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The dialog must be a BottomSheetDialog for this cast to succeed.
        BottomSheetDialog d = (BottomSheetDialog)dialogInterface;
        FrameLayout bottomSheetLayout = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
        // If the container is not found, the dialog is left as it is.
        if (bottomSheetLayout != null) {
            BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheetLayout);
            Intrinsics.checkNotNullExpressionValue(behaviour, "from(bottomSheet)");
            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
            // Only a sheet whose height is at least the screen height is shrunk. Shorter sheets
            // keep their own height, but their params are still set again below.
            if (bottomSheetLayout.getHeight() >= ScreenHelper.getInstance(sheet.baseActivity).getScreenHeight())
                layoutParams.height = ScreenHelper.getInstance(sheet.baseActivity).getScreenHeightRatio();

            bottomSheetLayout.setLayoutParams(layoutParams);
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
