/*
 * Makes a tap anywhere on a SingleChoiceBSAdapter row act like a tap on that row's radio button.
 */
package app.ui.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.common.SingleChoiceBSAdapter;

public final class BSViewHolderClickListener implements View.OnClickListener {
    public final SingleChoiceBSAdapter.BSViewHolder holder;

    public BSViewHolderClickListener(SingleChoiceBSAdapter.BSViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Runs the radio button's own click handling, so the row and the button share one
        // selection path.
        this.holder.radioButton.performClick();
    }
}
