/*
 * Reacts to the location permission state for the nearby-shifts list. When permission is granted,
 * it shows a loading indicator and starts location updates that feed NearbyJobsLocationListener.
 * When it is not, it clears the list and turns the error message into a tappable permission
 * prompt.
 */
package app.clinician.shifts;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;

public final class LocationPermissionObserver implements Observer {

    public final ShiftListFragment fragment;

    public LocationPermissionObserver(ShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        ShiftListFragment f = this.fragment;

        Boolean enabled = (Boolean) object;
        if (enabled) {

            f.activity.showLoading();
            f.locationProvider.startLocationUpdates(new NearbyJobsLocationListener(f));
        } else {
            f.jobs.clear();
            f.errorMessage.setText(R.string.allow_location_permission);
            f.errorMessage.setVisibility(View.VISIBLE);
            f.errorMessage.setOnClickListener(new LocationRequestClickListener(f));

            // Redraws the list so the cleared jobs disappear.
            f.adapter.notifyDataSetChanged();
        }
    }
}
