package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public BottomSheetCallback(ScreenHelper screenHelper, BottomSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Every state change, including the one this call causes, requests the expanded state again.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED); //ensuring our bottom sheet stays expanded.
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) { }

}
