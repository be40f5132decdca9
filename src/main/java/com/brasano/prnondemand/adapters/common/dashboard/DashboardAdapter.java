package com.brasano.prnondemand.adapters.common.dashboard;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Outer class of DashboardViewHolder, the binding target of DashboardAdapter$DashboardViewHolder_ViewBinding.
 */
public class DashboardAdapter {

    /**
     * Holder type that DashboardAdapter$DashboardViewHolder_ViewBinding takes as its binding target.
     */
    public static class DashboardViewHolder extends RecyclerView.ViewHolder {
        protected DashboardViewHolder() {
            super(null);
        }
    }
}
