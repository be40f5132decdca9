package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;

/**
 * Outer class of RushRateViewHolder, the binding target of RushRateAdapter$RushRateViewHolder_ViewBinding.
 */
public class RushRateAdapter {

    /**
     * Holds the row's rush-rate button, bound from the item view.
     */
    public static class RushRateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rush_rate) public Button rushRate;

        protected RushRateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
