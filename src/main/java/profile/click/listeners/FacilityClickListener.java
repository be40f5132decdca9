/*
 * Opens AllFacilitiesActivity for the tapped facility, passing the facility model as the "data"
 * extra and sliding the new screen in from the right.
 */
package profile.click.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.FacilityModel;
import com.brasano.prnondemand.views.clinician.profile.AllFacilitiesActivity;

public final class FacilityClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.FacilitiesViewHolder holder;
    public final FacilityModel facility;

    public FacilityClickListener(CL_ProfileAdapter.FacilitiesViewHolder holder, FacilityModel facility) {
        this.holder = holder;
        this.facility = facility;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, AllFacilitiesActivity.class);
        intent.putExtra("data", facility);
        holder.adapter.context.startActivity(intent);
        // overridePendingTransition takes effect only when called right after startActivity, so
        // these two calls must stay together and in this order.
        holder.adapter.context.overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
