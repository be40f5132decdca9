/*
 * Click handler for the confirmation sheet. When the sheet has a listener, it asks that listener's
 * grid activity to accept its shifts, and it dismisses the sheet in every case.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import app.clinician.callbacks.OpenShiftGridCallback;

import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;


public final class OpenShiftCloseClickListener implements View.OnClickListener {
    public final ShiftConfirmationSheet fragment;

    public OpenShiftCloseClickListener(ShiftConfirmationSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShiftConfirmationSheet.ConfirmationListener shiftConfirmationSheetListener = fragment.getListener();
        if (shiftConfirmationSheetListener != null) {
            // The listener must be an OpenShiftGridCallback whose activity field is read directly;
            // any other type fails the cast.
            OpenShiftGridActivity activity = ((OpenShiftGridCallback) shiftConfirmationSheetListener).activity;
            activity.acceptShifts();
        }

        fragment.dismiss();
    }
}
