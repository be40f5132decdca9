/*
 * Shows a non-cancelable bottom sheet with a 24-hour TimePicker whose hour column offers a single
 * "00" entry and whose minute starts at 0, so only the minute is chosen. The hour column is
 * reached through the platform's internal "hour" view id. Any failure there is reported to
 * ErrorLogger without stopping setup. The cancel and confirm buttons each get a listener that
 * receives this sheet.
 */
package app.shift.picker;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.ErrorLogger;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;

import java.util.ArrayList;
import java.util.List;

public class TimePickerBottomSheet extends BottomSheetDialogFragment {
    public TimePicker timePicker;
    public TimeSelectedCallback listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.bs_layout_time_picker, container, false);
        if (getActivity() != null) {
            setCancelable(false);
            timePicker = rootView.findViewById(R.id.time_picker);
            timePicker.setIs24HourView(true);
            // Lock the hour column of the system picker to a single "00" entry
            try {
                // The id is looked up at runtime; if it is missing or the view is not a
                // NumberPicker, the resulting exception lands in the catch below.
                NumberPicker hourPicker = (NumberPicker) timePicker.findViewById(Resources.getSystem().getIdentifier(
                        "hour", "id", "android"));
                hourPicker.setMinValue(0);
                hourPicker.setMaxValue(0);
                List<String> hours = new ArrayList<>();
                hours.add("00");
                // The displayed array must cover the one value in the 0-to-0 range, so it holds
                // exactly one label.
                hourPicker.setDisplayedValues(hours.toArray(new String[hours.size()]));
            } catch (Exception e) {
                ErrorLogger.reportException(e);
            }

            // setMinute exists from API 23; older devices use the deprecated setCurrentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setMinute(0);
            } else {
                timePicker.setCurrentMinute(0);
            }
            Button positiveBtn = (Button) rootView.findViewById(R.id.btnPositiveDialog);
            Button negativeBtn = (Button) rootView.findViewById(R.id.btnNegativeDialog);
            negativeBtn.setOnClickListener(new DurationPickerDismissListener(this));
            positiveBtn.setOnClickListener(new DurationPickerConfirmListener(this));
        } else {
            dismiss();
        }

        return rootView;
    }

    /**
     * Declares no methods.
     */
    public interface TimeSelectedCallback {
    }
}
