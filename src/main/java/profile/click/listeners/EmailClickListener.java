/*
 * Opens the email-and-phone edit bottom sheet prefilled with the clinician's email, shown over the
 * adapter's activity.
 */
package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDetails;
import com.brasano.prnondemand.views.fragments.bottomsheets.EditProfileEmailAndPhoneBS;

public final class EmailClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.TopViewHolder holder;
    public final ClinicianDetails details;

    public EmailClickListener(CL_ProfileAdapter.TopViewHolder holder, ClinicianDetails details) {
        this.holder = holder;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        // The email is read through getEmails(), so the emails object must be present;
        // PhoneClickListener builds the same sheet with the phone number and Boolean.FALSE.
        EditProfileEmailAndPhoneBS bottomSheet = new EditProfileEmailAndPhoneBS(details.getEmails().getEmail(), Boolean.TRUE);
        bottomSheet.show(holder.adapter.context.getSupportFragmentManager(), bottomSheet.getTag());
    }
}
