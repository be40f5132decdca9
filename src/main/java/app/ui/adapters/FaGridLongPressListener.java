/*
 * Long-press handler for shift grid rows; it keeps its holder and shift but reads and changes
 * nothing.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.FA_GridAdapter;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;

/**
 * Long-press listener for FA_GridAdapter rows; does not consume the event.
 */
public final class FaGridLongPressListener implements View.OnLongClickListener {
    public final FA_GridAdapter.JobViewHolder viewHolder;
    public final ShiftModel shift;

    public FaGridLongPressListener(FA_GridAdapter.JobViewHolder viewHolder, ShiftModel shift) {
        this.viewHolder = viewHolder;
        this.shift = shift;
    }

    @Override
    public boolean onLongClick(View v) {
        // false reports the long press as unhandled to the framework.
        return false;
    }
}
