/*
 * Dismiss listener that finishes the given activity whenever the dialog it is attached to is
 * dismissed, whatever closed it.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnDismiss implements DialogInterface.OnDismissListener {
    public final Activity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }

    public FinishOnDismiss(Activity activity) {
        this.activity = activity;
    }
}
