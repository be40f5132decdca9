/*
 * Shows a confirmation dialog for an availability change, using the availability switch's current
 * checked state on the shared activity to choose the message. Confirming passes control to
 * SwitchConfirmAction and cancelling to SwitchCancelAction, and both are built with the same
 * activity.
 */
package app.ui.callbacks;

import android.view.View;

import com.brasano.prnondemand.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class AvailabilityClickListener implements View.OnClickListener
{
    public final BaseDrawerActivity activity;
    
    public AvailabilityClickListener(final BaseDrawerActivity activity) {
        this.activity = activity;
    }
    
    // Asks the user to confirm the availability change.
    @Override
    public final void onClick(final View view) {
        // A checked switch selects the available message and an unchecked one selects the
        // not-available message, so the text always matches the state being confirmed.
        int messageRes = activity.availabilitySwitch.isChecked() ? R.string.status_available_message : R.string.status_not_available_message;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.backgroundColor(activity.getResources().getColor(R.color.white));
        builder.title(activity.getText(R.string.availability));
        builder.titleColor(activity.getResources().getColor(R.color.colorAccent));
        builder.icon(activity.getResources().getDrawable(R.drawable.ic_warning_secondary_24dp));
        builder.content(activity.getText(messageRes));
        builder.contentColor(activity.getResources().getColor(R.color.black));
        // With both flags off, the back button and taps outside the dialog cannot close it, so the
        // user has to press yes or cancel.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.positiveText(activity.getString(R.string.yes));
        builder.positiveColor(activity.getResources().getColor(R.color.green));
        builder.negativeText(activity.getString(R.string.cancel));
        builder.negativeColor(activity.getResources().getColor(R.color.darkGreenish));
        builder.onPositive(new SwitchConfirmAction(activity));
        builder.onNegative(new SwitchCancelAction(activity));
        builder.build().show();
    }
}
