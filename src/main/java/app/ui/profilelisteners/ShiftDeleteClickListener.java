/*
 * Handles the delete control on one shift-definition row. It branches on whether that definition
 * has an id. A definition with an id needs a confirmation before anything happens. One without an
 * id only has its times cleared on the spot.
 */
package app.ui.profilelisteners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.profile.FA_ShiftDefinitionAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.shifts.AppUtils;
import app.ui.bottomsheet.callbacks.ShiftDefinitionPositiveAction;

public final class ShiftDeleteClickListener implements android.view.View.OnClickListener {
    public final FA_ShiftDefinitionAdapter adapter;
    /**
     * The row position captured at bind time; it indexes the sheet's shiftDefinitions list
     * directly.
     */
    public final int position;

    public ShiftDeleteClickListener(FA_ShiftDefinitionAdapter fA_ShiftDefinitionAdapter, int n) {
        this.adapter = fA_ShiftDefinitionAdapter;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        FA_ShiftDefinitionAdapter.ShiftSelectionListener shiftSelectionListener = this.adapter.listener;
        if (shiftSelectionListener != null) {
            // The cast expects the adapter's listener to be a ShiftDefinitionBSListener, whose
            // sheet owns both the list and the adapter.
            FAShiftDefinitionBS.ShiftDefinitionBSListener shiftDefinitionBSListener = (FAShiftDefinitionBS.ShiftDefinitionBSListener)shiftSelectionListener;
            // A non-null id marks a definition that exists on the server.
            // ShiftDefinitionPositiveAction runs only if the user confirms.
            if (shiftDefinitionBSListener.sheet.shiftDefinitions.get(this.position).getId() != null) {
                FAShiftDefinitionBS fAShiftDefinitionBS = shiftDefinitionBSListener.sheet;
                AppUtils.showConfirmDialog(fAShiftDefinitionBS.host, fAShiftDefinitionBS.getString(R.string.are_you_sure_to_delete_this_shift), new ShiftDefinitionPositiveAction(shiftDefinitionBSListener, this.position));
            } else {
                // With no id there is nothing to confirm. For example, tapping row 2 with a null
                // id sets its start and end to null and redraws only row 2.
                shiftDefinitionBSListener.sheet.shiftDefinitions.get(this.position).setStartTime(null);
                shiftDefinitionBSListener.sheet.shiftDefinitions.get(this.position).setEndTime(null);
                shiftDefinitionBSListener.sheet.adapter.notifyItemChanged(this.position);
            }
        }
    }
}
