/*
 * Shows a non-cancelable bottom sheet holding one date picker that starts on initialDate. The
 * picker can be bounded below by today and above by maxDate. Those three values survive
 * recreation: onSaveInstanceState writes them and onCreate reads them back. The cancel and confirm
 * buttons each get a listener that receives this sheet.
 */
package app.shift.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;

import java.util.Calendar;

/**
 * A Custom Date Picker Dialog
 */
public class DatePickerBottomSheet extends BottomSheetDialogFragment {
    /**
     * Must be set before the view is created, because onCreateView reads its year, month and day;
     * the no-argument constructor leaves it null.
     */
    public Calendar initialDate;
    public DatePicker datePicker;
    public DateSelectedCallback listener;
    /**
     * Epoch milliseconds for the latest selectable day; -1 means there is no upper bound.
     */
    public long maxDate = -1;
    public boolean minToday = false;

    public DatePickerBottomSheet() {
    }

    /**
     * todayMin is unboxed into the primitive field, so passing null throws a NullPointerException.
     */
    public DatePickerBottomSheet(Calendar date, Boolean todayMin) {
        initialDate = date;
        minToday = todayMin;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is applied before the dialog exists, so the dialog is built with the
        // bottom-sheet style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
        // Restores values only when initialDate was saved; otherwise the constructor's values
        // stay.
        if (savedInstanceState != null && savedInstanceState.containsKey("initialDate")) {
            initialDate = (Calendar) savedInstanceState.getSerializable("initialDate");
            minToday = savedInstanceState.getBoolean("minToday", false);
            maxDate = savedInstanceState.getLong("maxDate", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("initialDate", initialDate);
        outState.putBoolean("minToday", minToday);
        outState.putLong("maxDate", maxDate);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.bs_layout_date_picker, container, false);
        // Without a host activity, the sheet dismisses itself and returns the inflated view with
        // nothing wired to it.
        if (getActivity() != null) {
            // Outside taps and back presses do not close the sheet.
            setCancelable(false);
            datePicker = rootView.findViewById(R.id.date_picker);
            Button positiveBtn = (Button) rootView.findViewById(R.id.btnPositiveDialog);
            Button negativeBtn = (Button) rootView.findViewById(R.id.btnNegativeDialog);

            datePicker.init(initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH), null);
            negativeBtn.setOnClickListener(new DatePickerDismissListener(this));
            if (minToday) {
                // Days before today become unselectable, because the bound is set to one second
                // before the current time.
                datePicker.setMinDate(System.currentTimeMillis() - 1000);
            }
            if (maxDate != -1) {
                datePicker.setMaxDate(maxDate);
            }
            positiveBtn.setOnClickListener(new DatePickerConfirmListener(this));
        } else {
            dismiss();
        }

        return rootView;
    }

    public interface DateSelectedCallback {
        void onDateSelected(String startDate);
    }
}
