/*
 * Reopens the shift-definition time picker for one row, combining the row position captured at
 * bind time with the adapter's current position field.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.profile.FA_ShiftDefinitionAdapter;

public final class ShiftRefreshClickListener implements android.view.View.OnClickListener {
    public final FA_ShiftDefinitionAdapter adapter;
    public final int position;

    public ShiftRefreshClickListener(FA_ShiftDefinitionAdapter fA_ShiftDefinitionAdapter, int n) {
        this.adapter = fA_ShiftDefinitionAdapter;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        FA_ShiftDefinitionAdapter fA_ShiftDefinitionAdapter = this.adapter;
        // The adapter's position field is read at click time rather than when the listener was
        // made, so its current value is what reaches the picker.
        fA_ShiftDefinitionAdapter.showTimePicker(this.position, fA_ShiftDefinitionAdapter.position);
    }
}
