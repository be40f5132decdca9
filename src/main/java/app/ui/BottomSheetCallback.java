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
    public void onStateChanged(View view, int i) {
        // Every state change, including the one this call causes, requests state 3 again.
        behavior.setState(3); //ensuring our bottom sheet stays expanded.
    }

    @Override
    public void onSlide(View view, float v) { }

}
