/*
 * On a location fix, narrows the fragment's job list to jobs within the configured radius. If none
 * qualify, it shows a no-jobs-nearby message. It then stops location updates and dismisses the
 * loading dialog that was shown when updates began.
 */
package app.clinician.shifts;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.NewJob;

import app.location.LocationClient;
import app.ui.AppConfig;

import java.util.ArrayList;

public final class NearbyJobsLocationListener implements LocationClient.LocationListener {

    public final ShiftListFragment fragment;

    public NearbyJobsLocationListener(ShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        ShiftListFragment f = this.fragment;

        String msg = "Fetched Location::" + location;

        // keeps only the jobs inside the configured radius (km)
        ArrayList<NewJob> list = new ArrayList<>();
        for (NewJob job : f.jobs) {

            LatLng jobLatLng = job.getLatlng();

            // The Location object serves only as a coordinate holder, so that distanceTo can
            // compute the distance in metres, which is then divided into kilometres.
            Location dist = new Location("end");

            dist.setLatitude(jobLatLng.latitude);
            dist.setLongitude(jobLatLng.longitude);

            float distanceInKm = location.distanceTo(dist) / 1000.0F;
            // The radius is converted with intValue and compared strictly: with a radius of 10, a
            // job at 9.6 km is kept and one at 10.0 km is dropped.
            if (distanceInKm < AppConfig.getInstance().closestJobsRadiusKm.intValue()) {
                list.add(job);
            }

        }
        // jobs is replaced only after the loop, because the loop above is iterating over it.
        if (list.size() > 0) {
            f.jobs.clear();
            f.jobs.addAll(list);
            f.errorMessage.setVisibility(View.GONE);
        } else {
            f.jobs.clear();
            f.errorMessage.setText(R.string.no_job_found_near_you);
            f.errorMessage.setVisibility(View.VISIBLE);
        }
        f.locationProvider.stopLocationUpdates();
        f.adapter.notifyDataSetChanged();
        f.activity.dismissLoadingDialog();
    }
}
