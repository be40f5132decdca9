/*
 * Lists, in a bottom sheet that cannot be cancelled, the several shifts held by one GridShift,
 * with the positive button handled by OverlapShiftDoneClickListener. The GridShift comes from the
 * "data" parcel. Before the list is built, each MultiShift receives the parent's getFacShift()
 * value, so every row carries it. Both the adapter's item listener and the done listener are
 * constructed with this sheet, which holds shift and the bound views.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.adapters.clinician.CL_OverLapOpenShiftAdapter;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;

import app.ui.OrientedSpacingDecoration;
import app.ui.DividerItemDecoration;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.OverlapShiftDoneClickListener;
import app.ui.bottomsheet.callbacks.OverlapShiftAdapterListener2;

/**
 * Custom bottom sheet dialog
 */
public class CL_OpenShiftOverLapShiftBS extends BottomSheetDialogFragment {
    @BindView(com.brasano.prnondemand.R.id.heading)
    public TextView heading;
    @BindView(com.brasano.prnondemand.R.id.btnPositiveDialog)
    public Button btnPositive;
    @BindView(com.brasano.prnondemand.R.id.btnNegativeDialog)
    public Button btnNegative;
    @BindView(com.brasano.prnondemand.R.id.recycler_view)
    public RecyclerView recyclerView;
    public GridShift shift;
    /**
     * Never assigned in this class.
     */
    public OverLapListener listener;
    /**
     * Set in onCreateView() before any early return.
     */
    public Unbinder binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int style = 0, theme = com.brasano.prnondemand.R.style.DialogStyleBottomSheet;
        setStyle(style, theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.brasano.prnondemand.R.layout.bs_layout_multiple_same_shifts_request, container, false);
        // Binding happens before the activity check, so once onCreateView() has run,
        // onDestroyView() always has a binding to release.
        binding = ButterKnife.bind(this, view);
        BaseDrawerActivity activity = (BaseDrawerActivity) getActivity();
        // With setCancelable(false), back presses and taps outside the sheet do not close it, so
        // it closes only through dismiss().
        setCancelable(false);
        // The result of getActivity() must be a BaseDrawerActivity or null.
        if(activity == null) {
            dismiss();
            return view;
        }

        Bundle bundle = getArguments();
        if(bundle == null) {
            dismiss();
            return view;
        }

        shift = bundle.getParcelable("data");
        if (shift != null) {
            // Copies the parent's getFacShift() onto every MultiShift; each element must be a
            // MultiShift or the cast throws ClassCastException.
            for (int i = 0; i < shift.getMultiShifts().size(); i++) {
                ((MultiShift) shift.getMultiShifts().get(i)).setFacShift(shift.getFacShift());
            }
        }
        CL_OverLapOpenShiftAdapter overLapOpenShiftAdapter = new CL_OverLapOpenShiftAdapter(shift.getMultiShifts());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Two decorations are stacked, a divider first and then spacing, and they are applied in
        // the order they were added.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, RecyclerView.VERTICAL, com.brasano.prnondemand.R.dimen._16sdp, com.brasano.prnondemand.R.dimen._16sdp, false));
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(com.brasano.prnondemand.R.dimen._16sdp, com.brasano.prnondemand.R.dimen._4sdp, com.brasano.prnondemand.R.dimen._16sdp, com.brasano.prnondemand.R.dimen._4sdp, com.brasano.prnondemand.R.dimen._4sdp));
        recyclerView.setAdapter(overLapOpenShiftAdapter);
        overLapOpenShiftAdapter.listener = new OverlapShiftAdapterListener2(this);

        // btnNegative gets no listener in this method.
        btnPositive.setOnClickListener(new OverlapShiftDoneClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        // onCreateView() binds before its first return, so binding is set whenever a view was
        // created.
        binding.unbind();
        super.onDestroyView();
    }


    public interface OverLapListener {
    }
}
