/*
 * Starts FA_GridViewDetailActivity for the tapped shift from the FA_GridViewActivity held by the
 * adapter's listener. It passes the ShiftModel as the "filter_data" extra and waits for a result.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.adapters.facility.FA_GridAdapter;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;
import com.brasano.prnondemand.views.facility.FA_GridViewDetailActivity;

import app.facility.listeners.GridAdapterListener;

/**
 * Opens the grid detail screen for the tapped shift.
 */
public final class FaGridOpenDetailListener implements View.OnClickListener {
    public final FA_GridAdapter.JobViewHolder viewHolder;
    public final ShiftModel shift;

    public FaGridOpenDetailListener(FA_GridAdapter.JobViewHolder viewHolder, ShiftModel shift) {
        this.viewHolder = viewHolder;
        this.shift = shift;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is ignored; a set listener must be a GridAdapterListener for
        // the cast below.
        if (viewHolder.adapter.listener != null) {
            viewHolder.getAdapterPosition();
            FA_GridViewActivity activity = ((GridAdapterListener) viewHolder.adapter.listener).activity;
            Intent intent = new Intent(activity, FA_GridViewDetailActivity.class);
            intent.putExtra("filter_data", shift);
            // Request code 101 is what the activity's onActivityResult receives back;
            // applyForwardTransition is called right after the start call.
            activity.startActivityForResult(intent, 101);
            activity.applyForwardTransition();
        }
    }
}
