package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

public final class SingleChoiceCancelListener implements View.OnClickListener {
    private final SingleChoiceListBS sheet;

    public SingleChoiceCancelListener(SingleChoiceListBS sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        SingleChoiceListBS BS = this.sheet;
        boolean b = BS.callback != null;

        // The callback is optional. It runs first, and dismiss() runs whether or not it is set.
        if (b) {
            BS.callback.onCancel();
        }
        BS.dismiss();
    }
}
