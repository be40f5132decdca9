/*
 * Handles the response to saving the professional information step. A null response shows a
 * server-error snackbar whose retry calls validateAndSubmit. A status that is null or not 1 shows
 * either the single error string or the first message of each field in the errors map. Status 1
 * copies the profile id into the activity's shared verifyPhoneResponse, fills in its documents
 * from formData when they are absent, and opens DocumentsActivity with a forward transition.
 */
package app.signup.listeners;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.models.response_models.signupProfInfo.SignUpSaveInfoResponseModel;
import com.brasano.prnondemand.views.signup.DocumentsActivity;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProfessionalInfoSaveObserver implements Observer {

    public final ProfessionalInformationActivity activity;

    public ProfessionalInfoSaveObserver(final ProfessionalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        SignUpSaveInfoResponseModel model = (SignUpSaveInfoResponseModel) o;
        // Dismissed before any branch, so the loading dialog is already closed when an error
        // dialog, snackbar or the next screen appears.
        activity.dismissLoadingDialog();
        if (model != null) {
            Integer statusCode = model.getStatusCode();
            if (statusCode == null || statusCode.intValue() != 1) {
                // The single error string wins; the errors map is read only when it is null. If
                // both are null, no message is shown at all.
                if (model.getError() != null) {
                    AppUtils.showInfoDialog(activity, model.getError());
                } else if (model.getErrors() != null) {
                    Map errors = model.getErrors();
                    Iterator iterator = errors.entrySet().iterator();
                    // Lists the first message of every rejected field
                    String message = "Please make sure following criteria is met while entering data:";
                    while (iterator.hasNext()) {
                        // Each value is cast to a list and only index 0 is used; for example, two
                        // rejected fields give the heading followed by two lines.
                        message = message + "\n" + ((List) ((Map.Entry) iterator.next()).getValue()).get(0);
                    }
                    AppUtils.showInfoDialog(activity, message);
                }
            } else {
                VerifyPhoneResponseModel verifyPhoneResponse = activity.verifyPhoneResponse;
                if (verifyPhoneResponse != null) {
                    verifyPhoneResponse.setUserID(activity.profInfo.getId());
                }
                // The intent carries no extras; the documents are written into the activity's
                // verifyPhoneResponse before the activity is started.
                Intent intent = new Intent(activity, DocumentsActivity.class);
                VerifyPhoneResponseModel currentResponse = activity.verifyPhoneResponse;
                // Take the documents from the form data when the response has none
                if ((currentResponse == null ? null : currentResponse.getDocuments()) == null) {
                    VerifyPhoneResponseModel targetResponse = activity.verifyPhoneResponse;
                    if (targetResponse != null) {
                        targetResponse.setDocuments(activity.formData.getDocuments());
                    }
                }
                activity.startActivity(intent);
                activity.applyForwardTransition();
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar((NestedScrollView) activity.findViewById(R.id.parentView), new EducationVideosSnackbarRetry(activity));
        }
    }
}
