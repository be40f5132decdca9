package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.adapters.common.SingleChoiceBSAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

/**
 * Forwards a picked row to the sheet's callback, if one is set, then calls dismiss() on the sheet.
 */
public final class SingleChoiceSelectListener implements SingleChoiceBSAdapter.SelectionListener {
    private final SingleChoiceListBS sheet;

    public SingleChoiceSelectListener(SingleChoiceListBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onItemSelected(int selected, String item) {
        SingleChoiceListBS fragment = this.sheet;
 // A null callback is allowed: the selection is dropped, but dismiss() still runs.
 if (fragment.callback != null) {
            fragment.callback.onItemSelected(selected, item);
        }
        fragment.dismiss();
    }
}
