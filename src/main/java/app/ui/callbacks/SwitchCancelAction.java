/*
 * Cancel handler for the availability switch dialog. It dismisses the dialog and flips the switch
 * back, undoing the toggle the user made before confirming.
 */
package app.ui.callbacks;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SwitchCancelAction implements MaterialDialog.SingleButtonCallback {
    public final BaseDrawerActivity activity;

    public SwitchCancelAction(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        BaseDrawerActivity instance = activity;
        dialog.dismiss();
        instance.availabilitySwitch.setChecked(!instance.availabilitySwitch.isChecked());
    }
}
