package com.brasano.prnondemand.adapters.facility;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Outer class of RushRateViewHolder, the binding target of RushRateAdapter$RushRateViewHolder_ViewBinding.
 */
public class RushRateAdapter {

    /**
     * Declares no view fields and is built with a null item view.
     */
    public static class RushRateViewHolder extends RecyclerView.ViewHolder {
        protected RushRateViewHolder() {
            super(null);
        }
    }
}
