/*
 * Shows or hides the activity's done button as the watched text changes, based only on the length
 * of the new text.
 */
package app.facility.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brasano.prnondemand.views.facility.CredentialActivity;

public class CredentialDoneFabWatcher implements TextWatcher {
    public final CredentialActivity activity;

    public CredentialDoneFabWatcher(CredentialActivity activity) {
        this.activity = activity;
    }

    /**
     * Judges the new text s. For example, "ab" hides the button and "abc" shows it. The other two
     * callbacks do nothing.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The done button is only offered once at least three characters are typed
        if (s.length() >= 3) {
            activity.doneFab.show();
        } else {
            activity.doneFab.hide();
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
