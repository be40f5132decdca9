/*
 * Turns a tap on a day's switch into an availability update: it copies the switch's checked state
 * into the day's status, then passes the switch and the entry to the hosting profile activity's
 * updateAvailability.
 */
package profile.click.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.adapters.clinician.profile.WorkingHourChildAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Availability;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

public final class DayStatusClickListener implements View.OnClickListener {
    public final WorkingHourChildAdapter adapter;
    public final Availability availability;
    public final WorkingHourChildAdapter.ReviewHolder switchHolder;

    public DayStatusClickListener(WorkingHourChildAdapter adapter,
                                  Availability availability,
                                  WorkingHourChildAdapter.ReviewHolder switchHolder) {
        this.adapter = adapter;
        this.availability = availability;
        this.switchHolder = switchHolder;
    }

    @Override
    public final void onClick(View view) {
        // The update runs only when the child adapter has a listener set; otherwise the tap leaves
        // the entry unchanged.
        if (adapter.listener != null) {
            // The switch's state at click time maps to a string: checked gives "1", unchecked
            // gives "0".
            availability.setDayStatus(switchHolder.switchButton.isChecked() ? "1" : "0");
            WorkingHourChildAdapter.WorkingHourListener listener = adapter.listener;
            SwitchCompat switchButton = switchHolder.switchButton;
            // The child adapter's context is the hosting profile activity
            CL_ProfileActivity activity = (CL_ProfileActivity) adapter.context;
            // The status is written to availability first, so updateAvailability sees the new
            // value.
            activity.updateAvailability(switchButton, availability);
        }
    }
}
