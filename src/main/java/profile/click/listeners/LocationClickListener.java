/*
 * Opens MyLocationActivity from the profile's top card, handing over the clinician's coordinates
 * under the extra "cl_address_lat_lng" and applying the right-side slide animation.
 */
package profile.click.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;
import com.brasano.prnondemand.views.MyLocationActivity;

public final class LocationClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.TopViewHolder holder;
    public final ClinicianDetails details;

    public LocationClickListener(CL_ProfileAdapter.TopViewHolder holder, ClinicianDetails details) {
        this.holder = holder;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, MyLocationActivity.class);
        // getLatLng() is read at tap time from the details object held since construction, so
        // later changes to that same object are seen here.
        intent.putExtra("cl_address_lat_lng", details.getLatLng());
        holder.adapter.context.startActivity(intent);
        holder.adapter.context.overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
