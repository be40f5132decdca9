/*
 * Implements the overlap grid adapter's OverlapListener and keeps the overlap-shift sheet and a
 * BaseDrawerActivity, both fixed at construction.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.adapters.clinician.CL_OverLapGridViewAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.CLGridViewOverLapShiftBS;

import app.ui.callbacks.BaseDrawerActivity;

public final class OverlapShiftAdapterListener implements CL_OverLapGridViewAdapter.OverlapListener {
    public final CLGridViewOverLapShiftBS fragment;
    /**
     * Held alongside the sheet and never reassigned after the constructor.
     */
    public final BaseDrawerActivity presenter;

    public OverlapShiftAdapterListener(CLGridViewOverLapShiftBS fragment, BaseDrawerActivity presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }
}
