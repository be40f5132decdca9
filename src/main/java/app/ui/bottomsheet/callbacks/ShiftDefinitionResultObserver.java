/*
 * Handles a shift-definition response. A non-null result goes to the sheet's handler. A null one
 * shows a server-error snackbar whose retry callback gets the same tag and position. The host's
 * loading dialog is closed in both cases.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinitionResponseModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.FAShiftDefinitionBS;

import app.ui.SnackbarHelper;

public final class ShiftDefinitionResultObserver implements androidx.lifecycle.Observer {
    public final FAShiftDefinitionBS sheet;
    /**
     * Used only to build the retry callback when the result is null.
     */
    public final String tag;
    /**
     * Passed unchanged to the retry callback, like the tag.
     */
    public final int position;

    public ShiftDefinitionResultObserver(FAShiftDefinitionBS fAShiftDefinitionBS, String str, int i) {
        this.sheet = fAShiftDefinitionBS;
        this.tag = str;
        this.position = i;
    }

    @Override
    public final void onChanged(Object o) {
        ShiftDefinitionResponseModel response = (ShiftDefinitionResponseModel) o;
        if (response != null) {
            this.sheet.handleShiftDefinitionResponse(response);
        } else {
            SnackbarHelper.getInstance(this.sheet.host).showServerErrorSnackbar(this.sheet.parent, new ShiftRetrySnackbarCallback(this.sheet, this.tag, this.position));
        }
        this.sheet.host.dismissLoadingDialog();
    }
}
