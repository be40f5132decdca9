package app.ui.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.common.SingleChoiceBSAdapter;

public final class SingleChoiceClickListener implements View.OnClickListener {
    public final SingleChoiceBSAdapter adapter;
    public final int position;
    public final SingleChoiceBSAdapter.BSViewHolder holder;

    public SingleChoiceClickListener(SingleChoiceBSAdapter adapter, int position, SingleChoiceBSAdapter.BSViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // selectedPosition indexes originalItems; the row shown at this position may be filtered.
        int selected = adapter.originalItems.indexOf(adapter.filteredItems.get(position));
        // -1 means nothing is selected yet. The previous row is refreshed only when a different
        // row was selected.
        if (adapter.selectedPosition != -1 && adapter.selectedPosition != selected) {
            adapter.notifyItemChanged(adapter.filteredItems.indexOf(adapter.originalItems.get(adapter.selectedPosition)));
        }
        adapter.selectedPosition = selected;
        // The selection is reported 100 ms later through a runnable posted on the radio button,
        // not at once.
        holder.radioButton.postDelayed(new SingleChoiceSelectRunnable(adapter, position), 100);
    }
}
