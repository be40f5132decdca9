/*
 * Click listener that opens MyLocationActivity from the holder's TimeClockActivity, passing the
 * holder's location and the activity's job status as extras, then calls onBackPressed on the time
 * clock screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.views.MyLocationActivity;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

import java.util.Objects;

public final class OpenLocationOnClick implements View.OnClickListener {
    public final TimeClockHolder holder;

    @Override
    public final void onClick(View view) {
        // The cast requires a TimeClockActivity.LocationHolder; the null check comes after it,
        // since casting null succeeds.
        final TimeClockActivity.LocationHolder locationHolder = (TimeClockActivity.LocationHolder)this.holder;
        Objects.requireNonNull(locationHolder);
        final TimeClockActivity timeClockActivity = locationHolder.timeClockActivity;
        final Intent intent = new Intent(timeClockActivity, MyLocationActivity.class);
        intent.putExtra("cl_location", locationHolder.location);
        intent.putExtra("fa_data", locationHolder.timeClockActivity.jobStatus);
        locationHolder.timeClockActivity.startActivity(intent);
        // Runs after startActivity, so the location screen is already requested.
        locationHolder.timeClockActivity.onBackPressed();
    }

    public OpenLocationOnClick(TimeClockHolder holder) {
        this.holder = holder;
    }
}
