package com.brasano.prnondemand.adapters.common.dashboard;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type that DashboardAdapter$DashboardViewHolder_ViewBinding takes as its binding target.
 */
public class DashboardAdapter$DashboardViewHolder extends RecyclerView.ViewHolder {
    protected DashboardAdapter$DashboardViewHolder() {
        super(null);
    }
}
