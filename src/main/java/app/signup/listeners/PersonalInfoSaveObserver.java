/*
 * Reacts to the result of saving personal information during sign-up. A status code of 1 moves on
 * to ProfessionalInformationActivity. Any other code shows either the single error string or a
 * summary built from the field error map. A null result shows a server-error snackbar with a retry
 * action, and the loading dialog is dismissed first in every case.
 */
package app.signup.listeners;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.signupProfInfo.SignUpSaveInfoResponseModel;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PersonalInfoSaveObserver implements Observer<SignUpSaveInfoResponseModel> {

    public final PersonalInformationActivity activity;

    public PersonalInfoSaveObserver(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SignUpSaveInfoResponseModel signUpSaveInfoResponseModel) {
        activity.dismissLoadingDialog();
        if (signUpSaveInfoResponseModel != null) {
            // The null check comes first, so a missing status code counts as failure instead of
            // throwing when unboxed.
            if (null != signUpSaveInfoResponseModel.getStatusCode() && 1 == signUpSaveInfoResponseModel.getStatusCode()) {
                activity.startActivity(new Intent(activity, ProfessionalInformationActivity.class));
            } else {
                // A single error string takes precedence over the field map, and if both are null
                // no message is shown.
                if (signUpSaveInfoResponseModel.getError() != null) {
                    AppUtils.showInfoDialog(activity, signUpSaveInfoResponseModel.getError());
                } else if (signUpSaveInfoResponseModel.getErrors() != null) {
                    // Only the first message of each field is appended, one per line, in the map's
                    // iteration order; {email:[a,b], phone:[c]} yields the header followed by
                    // "\na\nc".
                    String errorToDisplay = "Please make sure following criteria is met while entering data:";
                    Map<String, List<String>> errorMap = signUpSaveInfoResponseModel.getErrors();
                    Iterator it = errorMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        List<String> stringList = (List<String>) pair.getValue();
                        errorToDisplay += "\n" + stringList.get(0);
                    }
                    AppUtils.showInfoDialog(activity, errorToDisplay);
                }
            }
        } else {// some went wrong
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar((NestedScrollView) activity.findViewById(R.id.mainParent),
                    new PersonalInfoSecondaryAction(activity));
        }
    }
}
