/*
 * Reports a tap on a top dashboard item to the adapter's itemClickListener as the holder's current
 * adapter position.
 */
package app.ui.dashboard.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.common.dashboard.DashboardTopAdapter;

/**
 * Click listener helper for DashboardTopAdapter.TopViewHolder.
 * Passes the holder's position to the adapter's itemClickListener.
 */
public final class DashboardTopClickListener implements View.OnClickListener {
    public final DashboardTopAdapter adapter;
    public final DashboardTopAdapter.TopViewHolder viewHolder;

    public DashboardTopClickListener(DashboardTopAdapter adapter, DashboardTopAdapter.TopViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // Read at click time, so it follows later moves. NO_POSITION (-1) is forwarded
            // unchanged when the holder has no position.
            int pos = viewHolder.getAdapterPosition();
            adapter.itemClickListener.onItemClick(pos);
        }
    }
}
