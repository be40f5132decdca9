/*
 * Handles the states-and-counties reply for the facility profile sheet. A missing status or any
 * code other than 1 shows the server error in a dialog. On success, the active states are appended
 * to stateOptions. If the response or its states list is missing, a generic error with an icon
 * appears in errorMessage. The loading dialog is dismissed whenever baseActivity is set.
 */
package app.ui.bottomsheet.callbacks;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GetStateAndCounties;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Fills the facility profile sheet's state names from the states-and-counties response.
 */
public final class StateCountiesObserver implements Observer {
    public final FacilityProfileEditSheet fragment;

    public StateCountiesObserver(FacilityProfileEditSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        GetStateAndCounties response = (GetStateAndCounties)it;
        // stays null when there is nothing to show, which triggers the error message below
        Object result;
        if (response != null) {
            Integer codeStatus = response.getCodeStatus();
            // A null code counts as failure, just like any code other than 1.
            if (codeStatus == null || codeStatus.intValue() != 1) {
                AppUtils.showInfoDialog(fragment.requireActivity(), response.getError());
                // Unit marks this case as handled, so the generic error view is not shown on top
                // of the dialog.
                result = Unit.INSTANCE;
            } else {
                HashMap map = new HashMap<>();
                HashMap<String, List<String>> counties = response.getCounties();
                if (counties != null) {
                    map.putAll(counties);
                }
                List<String> activeStates = response.getActiveStates();
                if (activeStates != null) {
                    // addAll returns a Boolean, which is never null. So a states list that is
                    // present never reaches the error branch, even when it is empty.
                    result = fragment.stateOptions.addAll(activeStates);
                } else {
                    result = null;
                }
            }
        } else {
            result = null;
        }

        if (result == null) {
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage)).setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp, null), null, null, null);
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage)).setText(fragment.getString(R.string.some_thing_went_wrong));
        }

        if (fragment.baseActivity != null)
            fragment.baseActivity.dismissLoadingDialog();
    }
}
