package app.facility.listeners;

import android.content.Intent;

import com.brasano.prnondemand.adapters.facility.profile.FacilityProfileAdapter;
import com.brasano.prnondemand.views.MyLocationActivity;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

/**
 * Map radius listener for the facility profile; it holds the profile activity it reports to.
 */
public final class ProfileAdapterListener implements FacilityProfileAdapter.RadiusOnMapListener {
    public final FA_ProfileActivity activity;

    public ProfileAdapterListener(FA_ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the facility location with its building radius drawn around it. The radius is sent
     * in metres, as MyLocationActivity reads it for the "fa_profile" source.
     */
    @Override
    public void openRadiusOnMap() {
        Intent intent = new Intent(activity, MyLocationActivity.class);
        intent.putExtra("source", "fa_profile");
        intent.putExtra("latlng", activity.profileDetail.getLatLng());
        intent.putExtra("radius", Double.parseDouble(activity.profileDetail.getRadius()));
        activity.startActivity(intent);
        activity.applyForwardTransition();
    }
}
