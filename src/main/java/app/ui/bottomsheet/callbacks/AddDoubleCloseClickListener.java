/*
 * Closes the add-double bottom sheet on click by dismissing it. No other state changes.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

public final class AddDoubleCloseClickListener implements View.OnClickListener {
    public final AddDoubleBottomSheet sheet;

    public AddDoubleCloseClickListener(AddDoubleBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        sheet.dismiss();
    }
}
