/*
 * Hides the soft keyboard when Done is pressed in the password field; it does not start a login.
 */
package app.login.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brasano.prnondemand.views.login.LoginActivity;

import app.shifts.AppUtils;

public final class LoginPasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public LoginPasswordEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {

        if (actionID == EditorInfo.IME_ACTION_DONE) {

            AppUtils.hideViewKeyboard(activity, textView);
        }
        // False lets the default editor-action handling continue after the keyboard is hidden.
        return false;
    }
}
