/*
 * Toggles one check-in log row open or closed and collapses any other row recorded in the
 * adapter's shared expandedPosition, where -1 means none. The row position is captured when the
 * listener is built and is used to redraw and scroll.
 */
package app.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.CheckInLogsAdapter;
import com.brasano.prnondemand.models.response_models.clLogs.Log;

public final class CheckInLogClickListener implements View.OnClickListener {
    public final CheckInLogsAdapter adapter;
    public final Log log;
    public final int position;

    public CheckInLogClickListener(CheckInLogsAdapter adapter, Log log, int position) {
        this.adapter = adapter;
        this.log = log;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int position = this.position;
        if (log.isExpanded())
            log.setExpanded(false);
        else {
            log.setExpanded(true);
            // A different open row is collapsed and redrawn first. For example, with
            // expandedPosition 2, a tap on row 5 closes row 2 and stores 5. Collapsing a row
            // leaves expandedPosition unchanged.
            if (adapter.expandedPosition != -1 && adapter.expandedPosition != position) {
                adapter.logs.get(adapter.expandedPosition).setExpanded(false);
                adapter.notifyItemChanged(adapter.expandedPosition);
            }
            adapter.expandedPosition = position;
        }
        adapter.notifyItemChanged(position);
        adapter.recyclerView.smoothScrollToPosition(position);
    }
}
