package app.clinician.callbacks;

import android.location.Location;

import app.shifts.AppUtils;
import app.location.LocationClient;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class TimeClockLocationListener implements LocationClient.LocationListener {
    public final TimeClockActivity activity;

    public TimeClockLocationListener(TimeClockActivity timeClockActivity) {
        this.activity = timeClockActivity;
    }

    @Override
    public final void onLocationChanged(Location location) {

        activity.updateGpsStatus(2);

        // A mocked fix is neither radius-checked nor stored as lastLocation. location keeps the fix only while it
        // is in range: the check clears it.
        if (!location.isFromMockProvider()) {
            activity.location = location;
            activity.checkLocationInRadius(location);
            activity.lastLocation = location;
        } else {
            AppUtils.showInfoDialogWithCallback(activity,
                    activity.getString(R.string.mock_gps_message), new TimeClockFinishListener(activity));
        }
        // Updates stop after the first fix, so each request yields one location. locationHelper
        // may be null here.
        if (activity.locationHelper != null) {
            activity.locationHelper.stopLocationUpdates();
        }

        activity.dismissLoadingDialog();
    }
}
