package app.ui.bottomsheet.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.main.core.ui.ExpandedSheetCallback;
import app.ui.ScreenHelper;

/**
 * When shown, caps the sheet height at the screen limit and leaves a single ExpandedSheetCallback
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
        c.b.c.r dialog = (e.f.a.c.h.d_2) innerDialogInterface;
        ScreenHelper screen = ScreenHelper.of(fragment.l());
        FrameLayout layout = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // The frame is looked up by the material bottom sheet id. If it is absent, nothing
        // changes.
        if (layout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // cap the sheet height once it reaches the screen limit
            if (layout.getHeight() >= screen.getHeightLimit()) {
                layoutParams.height = screen.getMaxHeight();
            }
            // The params are reapplied even when unchanged, and setLayoutParams requests a new
            // layout pass.
            layout.setLayoutParams(layoutParams);
            behavior.M(3);
            ExpandedSheetCallback callback = new ExpandedSheetCallback(screen, behavior);
            // The list is changed directly rather than through the setter, so this warning text is
            // logged by hand.
            Log.w("BottomSheetBehavior",
                    "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            // After these two calls, P holds only the new callback, and anything added earlier is
            // gone.
            behavior.P.clear();
            behavior.P.add(callback);
        }
    }
}
