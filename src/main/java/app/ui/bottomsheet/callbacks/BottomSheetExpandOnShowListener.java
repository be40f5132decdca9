package app.ui.bottomsheet.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.ui.BottomSheetCallback;
import app.ui.ScreenHelper;

/**
 * When shown, caps the sheet height at the screen limit and leaves a single BottomSheetCallback
 * on the behavior.
 */
public final class BottomSheetExpandOnShowListener implements DialogInterface.OnShowListener {
    private final SingleChoiceListBS sheet;

    public BottomSheetExpandOnShowListener(SingleChoiceListBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface innerDialogInterface) {
        Fragment fragment = this.sheet;
        androidx.appcompat.app.AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) innerDialogInterface;
        ScreenHelper screen = ScreenHelper.getInstance(fragment.getActivity());
        FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // The frame is looked up by the material bottom sheet id. If it is absent, nothing
        // changes.
        if (layout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // cap the sheet height once it reaches the screen limit
            if (layout.getHeight() >= screen.getScreenHeight()) {
                layoutParams.height = screen.getScreenHeightRatio();
            }
            // The params are reapplied even when unchanged, and setLayoutParams requests a new
            // layout pass.
            layout.setLayoutParams(layoutParams);
            behavior.setState(3);
            BottomSheetCallback callback = new BottomSheetCallback(screen, behavior);
            // setBottomSheetCallback logs its warning and leaves only the new callback; anything
            // added earlier is gone.
            behavior.setBottomSheetCallback(callback);
        }
    }
}
