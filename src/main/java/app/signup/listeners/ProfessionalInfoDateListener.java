/*
 * Receives the date chosen in DatePickerBottomSheet as a yyyy-MM-dd string, converts it with
 * AppUtils.convertLocalDateFormat to MM/dd/yyyy, and writes the result into the dobET field of the
 * professional information activity. Each pick overwrites the field's text, and nothing else on
 * the activity changes.
 */
package app.signup.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.shifts.AppUtils;
import app.shift.picker.DatePickerBottomSheet;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

public final class ProfessionalInfoDateListener implements DatePickerBottomSheet.DateSelectedCallback {

    public final ProfessionalInformationActivity activity;

    public ProfessionalInfoDateListener(final ProfessionalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(final String s) {
        ((AppCompatAutoCompleteTextView) activity.findViewById(R.id.dobET)).setText(AppUtils.convertLocalDateFormat(s, "yyyy-MM-dd", "MM/dd/yyyy"));
    }
}
