/*
 * Handles the server's answer to a profile picture upload. Status 1 shows the uploaded file as the
 * profile image and toasts the server message. Any other or missing status shows the error in a
 * dialog. A null answer offers a snackbar whose retry uploads the same file for the same user, and
 * the loading dialog is dismissed on every path.
 */
package app.signup.listeners;

import androidx.lifecycle.Observer;
import androidx.core.widget.NestedScrollView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import java.io.File;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class PersonalInfoUploadObserver implements Observer {

    private final PersonalInformationActivity activity;
    private final File file;
    private final String userId;

    public PersonalInfoUploadObserver(PersonalInformationActivity activity, File file, String userId) {
        this.activity = activity;
        this.file = file;
        this.userId = userId;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralResponseModel model =  (GeneralResponseModel)obj;
        if (model != null) {
            Integer statusCode = model.getStatusCode();
            if (statusCode == null || statusCode.intValue() != 1) {
                AppUtils.showInfoDialog(activity, model.getError());
            } else {
                activity.loadProfileImage(file);
                AppUtils.showToast(activity, model.getMessage());
            }
        } else {
            // On this screen mainParent is cast to a NestedScrollView, unlike the ConstraintLayout
            // roots that the other observers cast.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                    (NestedScrollView) activity.findViewById(R.id.mainParent), new PersonalInfoRetryUpload(activity, file,  userId));
        }
        activity.dismissLoadingDialog();
    }
}
