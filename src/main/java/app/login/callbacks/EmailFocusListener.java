/*
 * Opens the email field's suggestion list when the field gains focus, and validates the typed
 * email when it loses focus.
 */
package app.login.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.login.LoginActivity;

import app.ui.UiUtils;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public EmailFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {

            activity.emailEditText.showDropDown();
        } else {
            // An empty field gets the empty-field message and a non-empty malformed address gets
            // the format message. A valid address sets no error and leaves any earlier one in
            // place.
            if (!UiUtils.isNotEmpty(String.valueOf(activity.emailEditText.getText()))) {
                activity.emailInputLayout.setError("Please enter email");
            } else if (!UiUtils.isValidEmail(String.valueOf(activity.emailEditText.getText()))) {
                activity.emailInputLayout.setError("Please enter a valid email address");
            }
        }
    }
}
