/*
 * Separates user taps from programmatic changes on a CompoundButton. The same instance must be set
 * as both the button's touch listener and its checked-change listener. A touch-down marks the next
 * checked change as user-initiated; that change alone reaches the callback, and the mark is then
 * cleared. Calls to setChecked with no touch before them are ignored.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

public class UserCheckListener implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener {
    public CheckedChangeCallback callback;
    public boolean userInitiated = false;

    public UserCheckListener(CheckedChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (userInitiated) {
            if (callback != null)
                callback.onUserChecked(buttonView, isChecked);
            // Cleared after a single forwarded change, so a later programmatic setChecked is not
            // mistaken for a tap.
            userInitiated = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            userInitiated = true;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture, such as a parent taking over a scroll, drops the mark.
            userInitiated = false;
        }
        // Returning false leaves the touch unconsumed, so the button still handles it and toggles
        // normally.
        return false;
    }


    public interface CheckedChangeCallback {
        void onUserChecked(CompoundButton buttonView, boolean isChecked);
    }
}
