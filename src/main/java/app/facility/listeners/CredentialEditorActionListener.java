/*
 * Lets the keyboard's Done action submit the credential form by simulating a tap on doneFab, so
 * both routes run the same click handler.
 */
package app.facility.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brasano.prnondemand.views.facility.CredentialActivity;

public final class CredentialEditorActionListener implements TextView.OnEditorActionListener {
    public final CredentialActivity activity;

    public CredentialEditorActionListener(CredentialActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.doneFab.performClick();
        }
        // Returning false leaves the event unconsumed, so the keyboard's default Done handling
        // still runs.
        return false;
    }
}
