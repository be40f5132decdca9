/*
 * Routes the form-data response for FARequestInfoForm three ways. A missing response or missing
 * data shows a server-error snackbar whose retry calls loadInitialData. A status that is null or
 * not 1 shows the response's error in an info dialog. Status 1 appends the active states to the
 * activity's stateNames and makes the parent scroll view visible.
 */
package app.signup.listeners;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.GetProfInfoFormData;
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.SignUpFormData;
import com.brasano.prnondemand.views.signup.FARequestInfoForm;

import java.util.List;

public final class FARequestInfoFormDataObserver implements Observer {

    public final FARequestInfoForm activity;

    public FARequestInfoFormDataObserver(final FARequestInfoForm activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        GetProfInfoFormData data = (GetProfInfoFormData) o;
        // A null response and a response whose getData is null are treated alike and both go to
        // the snackbar branch.
        if ((data == null ? null : data.getData()) != null) {
            Integer codeStatus = data.getCodeStatus();
            if (codeStatus == null || codeStatus.intValue() != 1) {
                AppUtils.showInfoDialog(activity, data.getError());
            } else {
                SignUpFormData formData = data.getData();
                if (formData != null) {
                    List<String> activeStates = formData.getActiveStates();
                    if (activeStates != null) {
                        // Appends to stateNames; entries already there are kept.
                        activity.stateNames.addAll(activeStates);
                    }
                }
                ((NestedScrollView) activity.findViewById(R.id.parentView)).setVisibility(View.VISIBLE);
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar((NestedScrollView) activity.findViewById(R.id.parentView), new FARequestInfoFormSnackbarRetry(activity));
        }
        // Runs after every branch, so the loading dialog is closed whether the data loaded, failed
        // or came back with an error.
        activity.dismissLoadingDialog();
    }
}
