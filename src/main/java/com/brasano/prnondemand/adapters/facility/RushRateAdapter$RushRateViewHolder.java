package com.brasano.prnondemand.adapters.facility;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no view fields and is built with a null item view.
 */
public class RushRateAdapter$RushRateViewHolder extends RecyclerView.ViewHolder {
    protected RushRateAdapter$RushRateViewHolder() {
        super(null);
    }
}
