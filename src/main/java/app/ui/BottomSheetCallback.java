package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetCallback extends BottomSheetBehavior.d_2 {
    public final BottomSheetBehavior behavior;

    public BottomSheetCallback(ScreenHelper screenHelper, BottomSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public void b(View view, int i) {
        // Every state change, including the one this call causes, requests state 3 again.
        behavior.M(3); //ensuring our bottom sheet stays expanded.
    }

    @Override
    public void a(View view, float v) { }

}
