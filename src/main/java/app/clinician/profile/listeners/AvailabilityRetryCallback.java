/*
 * Retry action for a failed availability update. When the snackbar's retry is pressed, it calls
 * the activity's updateAvailability again with the same switch and availability entry that were
 * captured at construction.
 */
package app.clinician.profile.listeners;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.ui.SnackbarHelper;

public final class AvailabilityRetryCallback implements SnackbarHelper.RetryCallback {
    public final CL_ProfileActivity activity;
    public final SwitchCompat toggle;
    public final Availability availability;

    public AvailabilityRetryCallback(CL_ProfileActivity activity, SwitchCompat toggle, Availability availability) {
        this.activity = activity;
        this.toggle = toggle;
        this.availability = availability;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The Snackbar argument is ignored. Reusing the captured pair means the retry repeats
        // exactly the update that failed, not the switch's current state.
        activity.updateAvailability(toggle, availability);
    }
}
