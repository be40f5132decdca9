/*
 * Observes the states-and-counties response for the clinician details fragment and fills the
 * fragment's county map and state list. A status other than 1 shows the server error in a dialog.
 * A null response, or a success without active states, writes a generic error with an icon into
 * errorMessage. The host's loading dialog is dismissed on every path.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GetStateAndCounties;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public final class StatesAndCountiesObserver implements Observer {
    public final ClinicianDetailsFragment owner;

    public StatesAndCountiesObserver(ClinicianDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        GetStateAndCounties counties = (GetStateAndCounties) o;
        // stays null when there is no response or no active states to show
        Object result;
        if (counties != null) {
            Integer codeStatus = counties.getCodeStatus();
            // A missing code status counts as failure. The dialog path sets result to Unit, so the
            // inline error below is skipped.
            if (codeStatus == null || codeStatus.intValue() != 1) {
                AppUtils.showInfoDialog(owner.requireActivity(), counties.getError());
                result = Unit.INSTANCE;
            } else {
                HashMap<String, List<String>> stateCounties = counties.getCounties();
                if (stateCounties != null) {
                    // Counties are merged into the existing map, so a state key already present
                    // gets the new list and other keys are kept.
                    owner.countyMap.putAll(stateCounties);
                }
                List<String> activeStates = counties.getActiveStates();
                if (activeStates != null) {
                    // result becomes the Boolean returned by addAll, which is non-null even when
                    // the list is empty. Any non-null active state list therefore avoids the
                    // inline error.
                    result = owner.stateNames.addAll(activeStates);
                } else {
                    result = null;
                }
            }
        } else {
            result = null;
        }
        if (result == null) {
            View view = owner.getView();
            AppCompatTextView errorView = (AppCompatTextView) (view == null ? null : view.findViewById(R.id.errorMessage));
            Resources resources = owner.getResources();
            errorView.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp,
                    null), null, null, null);
            View rootView = owner.getView();
            ((AppCompatTextView) (rootView != null ? rootView.findViewById(R.id.errorMessage) : null))
                    .setText(owner.getString(R.string.some_thing_went_wrong));
        }
        BaseDrawerActivity activity = owner.host;
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }
}
