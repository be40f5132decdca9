/*
 * Manages the masked SSN field as focus changes. Gaining focus clears a masked value so a full
 * number can be typed. Losing focus with no pending changes puts the stored masked value back and
 * removes the field error. The lookups use the captured view, not the view passed in.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.MaskedEditText;


public final class SsnFocusChangeListener implements View.OnFocusChangeListener {
    public final View view;
    public final ClinicianDetailsFragment fragment;

    public SsnFocusChangeListener(View view, ClinicianDetailsFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // A "*" in the text means the masked value is showing. Clearing it keeps the user from
            // editing the mask.
            if (String.valueOf(((MaskedEditText)view.findViewById(R.id.ssnET)).getText()).contains("*")) {
                ((MaskedEditText)view.findViewById(R.id.ssnET)).setText("");
            }
        } else {
            // Typed input is kept when the fragment has changes. If there are no stored details,
            // the field is set to null.
            if (!fragment.hasChanges) {
                ((MaskedEditText)view.findViewById(R.id.ssnET)).setText(fragment.clinicianDetails == null ? null : fragment.clinicianDetails.getMaskedSSN());
                ((TextInputLayout)view.findViewById(R.id.ssnLayout)).setError(null);
            }
        }
    }
}
