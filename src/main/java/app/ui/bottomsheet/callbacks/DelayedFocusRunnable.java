/*
 * Runnable that, when run, asks AppUtils to show the soft keyboard for the stored view, using the
 * sheet's host as the context.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

import app.shifts.AppUtils;

public final class DelayedFocusRunnable implements Runnable {
    public final EditProfileEmailAndPhoneBS sheet;
    public final View view;

    public DelayedFocusRunnable(EditProfileEmailAndPhoneBS editProfileEmailAndPhoneBS, View view) {
        this.sheet = editProfileEmailAndPhoneBS;
        this.view = view;
    }

    @Override
    public final void run() {
        AppUtils.showKeyboard(this.sheet.host, this.view);
    }
}
