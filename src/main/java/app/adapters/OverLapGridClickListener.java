/*
 * Opens the shift detail screen for one shift in an overlap grid, reaching the fragment and the
 * BaseDrawerActivity by casting the adapter's listener to OverlapShiftAdapterListener. The intent
 * targets CL_ShiftDetailActivity with the invite id as a string extra. It is started from the
 * fragment's context, and the drawer activity then runs its forward transition.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import com.brasano.prnondemand.adapters.clinician.CL_OverLapGridViewAdapter;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.OverlapShiftAdapterListener;

public final class OverLapGridClickListener implements View.OnClickListener {
    public final CL_OverLapGridViewAdapter adapter;
    public final MultiShift multiShift;

    public OverLapGridClickListener(CL_OverLapGridViewAdapter adapter, MultiShift multiShift) {
        this.adapter = adapter;
        this.multiShift = multiShift;
    }

    @Override
    public void onClick(View v) {
        CL_OverLapGridViewAdapter.OverlapListener listener = adapter.listener;
        if (listener != null) {
            OverlapShiftAdapterListener overlapListener = (OverlapShiftAdapterListener) listener;
            Fragment fragment = overlapListener.fragment;
            BaseDrawerActivity presenter = overlapListener.presenter;
            // The intent is built with the drawer activity as its context but launched from the
            // fragment's context below.
            Intent intent = new Intent(presenter, CL_ShiftDetailActivity.class);
            // The numeric invite id is stored as text; for example, 42 becomes "42" under
            // "invite_id".
            intent.putExtra("invite_id", String.valueOf(multiShift.getInviteId()));
            Object host = fragment.getHost();
            // A null host means the fragment is not attached to an activity, so the tap fails with
            // an exception.
            if (host == null) {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            }
            // requireContext runs only after the host check, which has already rejected a detached
            // fragment.
            Context hostContext = fragment.requireContext();
            ContextCompat.startActivity(hostContext, intent, null);
            // The transition runs after the launch is requested, on the drawer activity rather
            // than the fragment.
            presenter.applyForwardTransition();
        }
    }
}
