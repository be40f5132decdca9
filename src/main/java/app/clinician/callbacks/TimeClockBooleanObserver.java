package app.clinician.callbacks;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;
import androidx.lifecycle.Observer;

// On true: sets the GPS status to 1 and requests the location.
// On false: sets the GPS status to 3 and hides the progress.
public final class TimeClockBooleanObserver implements Observer {

    private final TimeClockActivity activity;

    public TimeClockBooleanObserver(TimeClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        // The response must be a non-null Boolean, because null would throw on unboxing. Progress
        // is hidden only on false.
        if ((Boolean) response) {
            activity.updateGpsStatus(1);
            activity.locationHelper.startLocationUpdates(new TimeClockLocationListener(activity));
        } else {
            activity.updateGpsStatus(3);
            activity.dismissLoadingDialog();
        }
    }
}
