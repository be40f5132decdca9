/*
 * Receives the date picked in DatePickerBottomSheet and writes it into the owner fragment's
 * date-of-birth field.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.shifts.AppUtils;
import app.shift.picker.DatePickerBottomSheet;

import com.brasano.prnondemand.R;

public final class DobPickerCallback implements DatePickerBottomSheet.DateSelectedCallback {
    public final ClinicianDetailsFragment owner;

    public DobPickerCallback(ClinicianDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSelected(String str) {
        // The field is looked up in the fragment's current root view on each selection. The text
        // is converted from yyyy-MM-dd to MM/dd/yyyy, so 1990-04-15 becomes 04/15/1990.
        View view = owner.getView();
        ((AppCompatAutoCompleteTextView) (view == null ? null : view.findViewById(R.id.dobET)))
                .setText(AppUtils.convertLocalDateFormat(str, "yyyy-MM-dd", "MM/dd/yyyy"));
    }
}
