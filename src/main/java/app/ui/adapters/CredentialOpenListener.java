/*
 * Opens CredentialDetailsActivity for the tapped credential, passing the CredentialsData under the
 * "data" extra. Four row views (image, name, last worked date, type) are animated into the new
 * screen as shared elements. The activity's shouldRefresh flag decides whether a tap launches
 * anything.
 */
package app.ui.adapters;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.CredentialsAdapter;
import com.brasano.prnondemand.models.response_models.FACredntials.CredentialsData;
import com.brasano.prnondemand.views.facility.CredentialActivity;
import com.brasano.prnondemand.views.facility.CredentialDetailsActivity;

import app.facility.listeners.CredentialAdapterListener;

/**
 * Opens the credential details screen with shared element transitions.
 */
public final class CredentialOpenListener implements View.OnClickListener {
    public final CredentialsAdapter adapter;
    public final CredentialsAdapter.JobViewHolder viewHolder;
    public final CredentialsData credentials;

    public CredentialOpenListener(CredentialsAdapter adapter, CredentialsAdapter.JobViewHolder viewHolder, CredentialsData credentials) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.credentials = credentials;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            CredentialActivity activity = ((CredentialAdapterListener) adapter.listener).activity;
            // A launch happens only while shouldRefresh is true; a second tap finds it false
            // unless other code has set it back.
            if (activity.shouldRefresh) {
                Intent intent = new Intent(activity, CredentialDetailsActivity.class);
                intent.putExtra("data", credentials);
                // Each Pair ties a row view to a transition name read from string resources; the
                // receiving screen's views need matching names for the shared element animation to
                // pair them.
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, Pair.create(viewHolder.clImage, activity.getString(R.string.image_transition)), Pair.create(viewHolder.clinicianName, activity.getString(R.string.name_transition)), Pair.create(viewHolder.lastWorkedDate, activity.getString(R.string.day_date_transition)), Pair.create(viewHolder.clType, activity.getString(R.string.cl_type_transition))).toBundle());
            }
            // Cleared even when nothing was launched.
            activity.shouldRefresh = false;
        }
    }
}
