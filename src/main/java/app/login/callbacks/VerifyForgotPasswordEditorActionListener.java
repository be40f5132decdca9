/*
 * On the Done action in the forgot-password email field, shows a validation error for an empty or
 * malformed email and always hides the keyboard; it never submits the request.
 */
package app.login.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brasano.prnondemand.views.login.VerifyForgotPassword;

import app.shifts.AppUtils;
import app.ui.UiUtils;

public final class VerifyForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final VerifyForgotPassword activity;

    public VerifyForgotPasswordEditorActionListener(VerifyForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {

        if (actionID == EditorInfo.IME_ACTION_DONE) {
            // Empty input gets the empty-field message first. A valid address sets no error, so an
            // earlier error stays visible.
            if (!UiUtils.isNotEmpty(String.valueOf(activity.emailEditText.getText()))) {
                activity.emailInputLayout.setError("Please enter email");
            } else if (!UiUtils.isValidEmail(String.valueOf(activity.emailEditText.getText()))) {
                activity.emailInputLayout.setError("Please enter a valid email address");
            }
            AppUtils.hideViewKeyboard(activity, activity.emailEditText);
        }
        // False keeps the action unconsumed, so default editor handling still runs.
        return false;
    }
}
