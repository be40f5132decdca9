/*
 * Closes the searchable single-choice sheet when its cancel control is clicked. The callback field
 * is read at click time, so a callback set after this listener was built is still notified.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListWithSearchBarBS;

public final class SearchableChoiceCancelListener implements View.OnClickListener {
    private final SingleChoiceListWithSearchBarBS sheet;

    public SearchableChoiceCancelListener(SingleChoiceListWithSearchBarBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        SingleChoiceListWithSearchBarBS BS = this.sheet;
        boolean b = BS.callback != null;

        // The callback is optional. onCancel runs first, then dismiss() always runs.
        if (b) {
            BS.callback.onCancel();
        }
        BS.dismiss();
    }
}
