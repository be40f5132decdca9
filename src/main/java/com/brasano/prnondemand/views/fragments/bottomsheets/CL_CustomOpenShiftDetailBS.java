/*
 * Shows the day, date and time range of a custom open shift in a bottom sheet, with an OK button
 * handled by AcceptShiftClickListener. The GridShift comes from the "data" parcel. The date and
 * end time come from its first MultiShift, while the weekday and start time come from the
 * GridShift itself. The view binding is kept so that onDestroyView() can release it.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;

import app.ui.bottomsheet.callbacks.AcceptShiftClickListener;
import app.shifts.AppUtils;

/**
 * Custom bottom sheet dialog
 */
public class CL_CustomOpenShiftDetailBS extends BottomSheetDialogFragment {
    @BindView(com.brasano.prnondemand.R.id.day_date)
    public TextView dayDate;
    @BindView(com.brasano.prnondemand.R.id.ok)
    public Button ok;
    @BindView(com.brasano.prnondemand.R.id.shift_time)
    public TextView shiftTimeTV;
    /**
     * Null until onCreateView() binds; onDestroyView() checks it before unbinding.
     */
    public Unbinder binding;
    public Context context;
    /**
     * Stays null when the sheet dismisses itself before reading the arguments.
     */
    public GridShift gridShift;
    public DetailListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Style 0 is STYLE_NORMAL; the theme must be set before super.onCreate() creates the
        // dialog.
        int style = 0, theme = com.brasano.prnondemand.R.style.DialogStyleBottomSheet;
        setStyle(style, theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.brasano.prnondemand.R.layout.bs_layout_custom_open_shift_detail, container, false);
        // Kept so onDestroyView() can release the bound views.
        binding = ButterKnife.bind(this, view);
        context = getContext();
        // When getContext() returns null, dismiss() is called, but the OK button still gets its
        // listener.
        if (context == null) {
            dismiss();
            ok.setOnClickListener(new AcceptShiftClickListener(this));
            return view;

        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            dismiss();
            return view;
        }

        // If the "data" parcel is missing, dismiss() is called and the labels stay empty.
        gridShift = bundle.getParcelable("data");

        if (gridShift == null) {
            dismiss();
            return view;
        }
        // Element 0 must exist and be a MultiShift: an empty list throws
        // IndexOutOfBoundsException, and an element of another type throws ClassCastException.
        MultiShift shift = (MultiShift) gridShift.getMultiShifts().get(0);

        // The date is taken from the first MultiShift's start, parsed as yyyy-MM-dd HH:mm and
        // printed as MM/dd/yyyy, while the weekday comes from gridShift's own start; the label is
        // the weekday, a space, then the date.
        String date = AppUtils.convertUtcDateFormat(context, shift.getTimeStart(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy");
        dayDate.setText(AppUtils.getDayOfWeek(context, gridShift.getTimeStart()).concat(" " + date));

        // Both times are parsed with seconds (yyyy-MM-dd HH:mm:ss), unlike the date above; the
        // start comes from gridShift and the end from the first MultiShift.
        String startTime = AppUtils.formatTime12Hour(context, gridShift.getTimeStart(), "yyyy-MM-dd HH:mm:ss", true);
        String endTime = AppUtils.formatTime12Hour(context, ((MultiShift) gridShift.getMultiShifts().get(0)).getTimeEnd(), "yyyy-MM-dd HH:mm:ss", true);

        // concat adds a leading space to a text that already starts after "Custom Shift: ", so two
        // spaces separate the prefix from the start time.
        String timeRange = "Custom Shift: ".concat(" " + startTime + " to " + endTime);

        shiftTimeTV.setText(timeRange);


        ok.setOnClickListener(new AcceptShiftClickListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        // binding is null if onCreateView() never ran, so the check avoids a NullPointerException.
        if (binding != null) binding.unbind();
        super.onDestroyView();
    }


    /**
     * Empty marker type for listener; nothing in this class calls it.
     */
    public interface DetailListener {
    }
}
