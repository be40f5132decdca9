/*
 * Connects FA_GridAdapter's GridListener to the grid activity by holding a reference to it; the
 * body declares no overrides of its own.
 */
package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.FA_GridAdapter;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

public final class GridAdapterListener implements FA_GridAdapter.GridListener {
    public final FA_GridViewActivity activity;

    public GridAdapterListener(FA_GridViewActivity activity) {
        this.activity = activity;
    }
}
