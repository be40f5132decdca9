/*
 * Runs when the edit-profile dialog is shown. It finds the Material bottom-sheet container, caps
 * its height when it would fill the screen, and opens it fully expanded.
 */
package app.ui.bottomsheet.callbacks;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

import app.ui.ScreenHelper;

public final class BottomSheetShowListener2
        implements DialogInterface.OnShowListener {
    public final EditProfileEmailAndPhoneBS sheet;

    public BottomSheetShowListener2(EditProfileEmailAndPhoneBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onShow(DialogInterface dialog) {

        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
        FrameLayout bottomSheetWrapper = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheetWrapper != null) {

            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetWrapper);
            ViewGroup.LayoutParams layoutParams = bottomSheetWrapper.getLayoutParams();

            // Only a sheet at least as tall as the screen is capped to ScreenHelper's ratio
            // height; shorter sheets keep their layout height.
            if (bottomSheetWrapper.getHeight() >= ScreenHelper.getInstance(sheet.host).getScreenHeight()) {
                layoutParams.height = ScreenHelper.getInstance(sheet.host).getScreenHeightRatio();
            }

            // The params are set back in both cases so the container lays out again, and the
            // expanded state shows the whole content without a drag.
            bottomSheetWrapper.setLayoutParams(layoutParams);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
