/*
 * Moves focus from the email field to the password field when the keyboard's Next action fires.
 */
package app.login.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brasano.prnondemand.views.login.LoginActivity;

public final class LoginEmailEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public LoginEmailEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
        if (actionID == EditorInfo.IME_ACTION_NEXT) {
            activity.passwordEditText.requestFocus();
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false;
    }
}
