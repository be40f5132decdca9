package app.ui.bottomsheet.callbacks;

import android.content.Context;

import com.brasano.prnondemand.adapters.common.SingleChoiceBSAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS;

import app.shifts.AppUtils;

/**
 * Forwards the pick to the callback, hides the keyboard from the search bar, then calls dismiss().
 */
public final class SearchableChoiceSelectListener implements SingleChoiceBSAdapter.SelectionListener {
    private final SingleChoiceListWithSearchBarBS sheet;
  private final Context context;

    public SearchableChoiceSelectListener(SingleChoiceListWithSearchBarBS sheet, Context context) {
        this.sheet = sheet;
  this.context = context;
    }

    @Override
    public final void onItemSelected(int selected, String item) {
        SingleChoiceListWithSearchBarBS fragment = this.sheet;
  Context ctx = this.context;

        if (fragment.callback != null) {
            fragment.callback.onItemSelected(selected, item);
        }
        // The keyboard is hidden before dismiss() is called.
        AppUtils.hideViewKeyboard(ctx, fragment.searchBar);
        fragment.dismiss();
    }
}
