/*
 * Shows, in a bottom sheet, the confirmed shifts that fall within one grid cell: a heading with
 * the cell's date and count, and a vertical list of those shifts. The GridShift arrives as the
 * "data" parcel in the arguments and is kept in shift. listener, assigned from outside, leads back
 * to the grid activity. When the sheet is dismissed with both set, the cell is deselected and the
 * grid redraws the stored position.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.adapters.clinician.CL_OverLapGridViewAdapter;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.ui.OrientedSpacingDecoration;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.MyShiftOverlapListener;
import app.ui.bottomsheet.callbacks.OverlapShiftAdapterListener;
import app.shifts.AppUtils;

/**
 * Custom bottom sheet dialog
 */
public class CLGridViewOverLapShiftBS extends BottomSheetDialogFragment {
    @BindView(com.brasano.prnondemand.R.id.heading)
    public TextView heading;
    @BindView(com.brasano.prnondemand.R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Read from the arguments in onCreateView(); onDismiss() uses it to deselect the cell and
     * skips that step while it is still null.
     */
    public GridShift shift;
    /**
     * Never assigned here; onDismiss() casts it to MyShiftOverlapListener, so any other
     * DismissListener implementation throws ClassCastException there.
     */
    public DismissListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes; setStyle() has to
        // come before the dialog is created, which is why it precedes super.onCreate().
        int style = 0, theme = com.brasano.prnondemand.R.style.AppBottomSheetDialogTheme;
        setStyle(style, theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.brasano.prnondemand.R.layout.bs_layout_cl_grid_overlap_shifts, container, false);
        ButterKnife.bind(this, view);
        // The result of getActivity() must be a BaseDrawerActivity or null; any other type throws
        // ClassCastException here.
        BaseDrawerActivity activity = (BaseDrawerActivity) getActivity();
        Bundle bundle = getArguments();

        // Without arguments, dismiss() is called and the view is returned with an empty heading and
        // list.
        if(bundle == null) {
            dismiss();
            return view;
        }

        shift = bundle.getParcelable("data");
        if (activity != null && shift != null) {
            // The start time is parsed as yyyy-MM-dd HH:mm and shown as MM/dd/yyyy, and the count
            // is the size of the confirmed-shifts list, so two entries give "... contains 2
            // shift(s).".
            String text = "Shift of " + AppUtils.convertUtcDateFormat(activity, shift.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy") + " contains " + shift.getConfirmedShifts().size() + " shift(s).";
            heading.setText(text);
            // The adapter gets the same list that the heading counted, so the heading and the row
            // count agree.
            CL_OverLapGridViewAdapter overLapOpenShiftAdapter = new CL_OverLapGridViewAdapter(activity, shift.getConfirmedShifts());
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new OrientedSpacingDecoration(com.brasano.prnondemand.R.dimen._12sdp, com.brasano.prnondemand.R.dimen._8sdp, com.brasano.prnondemand.R.dimen._12sdp, com.brasano.prnondemand.R.dimen._8sdp, com.brasano.prnondemand.R.dimen._4sdp));
            recyclerView.setAdapter(overLapOpenShiftAdapter);

            // The row listener is given both this sheet and the activity.
            overLapOpenShiftAdapter.listener = new OverlapShiftAdapterListener(this, activity);
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(listener != null && shift != null) {
            // clear the selected cell in the host grid
            CL_MyShiftGridViewActivity activity = ((MyShiftOverlapListener) listener).activity;
            shift.setSelected(Boolean.FALSE);
            // notifyItemChanged() receives the old position, so it has to run before
            // selectedPosition is reset to -1.
            activity.gridAdapter.notifyItemChanged(activity.selectedPosition);
            activity.selectedPosition = -1;
        }
        // super.onDismiss() runs whether or not the guard passed.
        super.onDismiss(dialog);
    }

    /**
     * Empty marker type; listener only has to be declared as this type, and onDismiss() casts it
     * further.
     */
    public interface DismissListener {
    }
}
