/*
 * Shows a fresh change-password bottom sheet on each click, through the fragment manager of the
 * activity reached via the holder's adapter; only the top view holder is kept.
 */
package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChangePasswordBottomSheet;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.TopViewHolder holder;

    public ChangePasswordClickListener(CL_ProfileAdapter.TopViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        new ChangePasswordBottomSheet().show(holder.adapter.context.getSupportFragmentManager(), "");
    }
}
