/*
 * Reports a tap on a bottom dashboard item to the adapter's itemClickListener as the holder's
 * current adapter position.
 */
package app.ui.dashboard.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.common.dashboard.DashboardBottomAdapter;

/**
 * Click listener helper for DashboardBottomAdapter.TopViewHolder.
 * Passes the holder's position to the adapter's itemClickListener.
 */
public final class DashboardBottomClickListener implements View.OnClickListener {
    public final DashboardBottomAdapter adapter;
    public final DashboardBottomAdapter.TopViewHolder viewHolder;

    public DashboardBottomClickListener(DashboardBottomAdapter adapter, DashboardBottomAdapter.TopViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // Read at click time. RecyclerView returns NO_POSITION (-1) when the holder has no
            // current position, and that value is passed on unchanged.
            int pos = viewHolder.getAdapterPosition();
            adapter.itemClickListener.onItemClick(pos);
        }
    }
}
