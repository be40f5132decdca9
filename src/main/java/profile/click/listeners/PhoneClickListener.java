/*
 * Opens the email-and-phone edit bottom sheet prefilled with the clinician's phone number, shown
 * over the adapter's activity.
 */
package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

public final class PhoneClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.TopViewHolder holder;
    public final ClinicianDetails details;

    public PhoneClickListener(CL_ProfileAdapter.TopViewHolder holder, ClinicianDetails details) {
        this.holder = holder;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        // Boolean.FALSE is what separates this use from EmailClickListener, which passes the email
        // and Boolean.TRUE to the same constructor.
        EditProfileEmailAndPhoneBS bottomSheet = new EditProfileEmailAndPhoneBS(details.getPhone(), Boolean.FALSE);
        bottomSheet.show(holder.adapter.context.getSupportFragmentManager(), bottomSheet.getTag());
    }
}
