/*
 * Binds the required job_logo view of a DashboardAdapter row, cast to ImageView, and implements
 * the Unbinder contract without storing the holder in any field.
 */
package com.brasano.prnondemand.adapters.common.dashboard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

import java.util.Objects;

public class DashboardAdapter$DashboardViewHolder_ViewBinding implements Unbinder {
    public DashboardAdapter$DashboardViewHolder_ViewBinding(DashboardAdapter.DashboardViewHolder dashboardViewHolder, View view) {
        // findRequiredView fails with the given field description if the row has no job_logo view,
        // and castView fails the same way if that view is not an ImageView.
        ImageView jobLogo = Utils.castView(Utils.findRequiredView(view, R.id.job_logo, "field 'jobLogo'"), R.id.job_logo, "field 'jobLogo'", ImageView.class);
        Objects.requireNonNull(dashboardViewHolder);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // With no stored target to clear, every call reports the bindings as already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
