/*
 * Reports the item at a filtered-list position to the adapter's selection listener when run.
 * SingleChoiceClickListener posts it on the radio button 100 ms after a tap.
 */
package app.ui.listeners;

import com.brasano.prnondemand.adapters.common.SingleChoiceBSAdapter;

public final class SingleChoiceSelectRunnable implements Runnable {
    public final SingleChoiceBSAdapter adapter;
    public final int position;

    public SingleChoiceSelectRunnable(SingleChoiceBSAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        int position = this.position;
        SingleChoiceBSAdapter.SelectionListener listener = adapter.listener;
        // With no listener set, running does nothing. The position indexes filteredItems, and that
        // list is read when the runnable runs, not when it was posted.
        if (listener != null) {
            listener.onItemSelected(position, adapter.filteredItems.get(position));
        }
    }
}
