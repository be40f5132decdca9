/*
 * Retry action for a failed picture upload on the personal information screen: on retry it calls
 * uploadPicture again with the same file and user id that were captured when the snackbar was
 * created.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import app.ui.SnackbarHelper;
import java.io.File;

public final class PersonalInfoFileSnackbarCallback implements SnackbarHelper.RetryCallback {

    public final PersonalInformationActivity activity;
    public final File file;
    public final String userId;

    public PersonalInfoFileSnackbarCallback(PersonalInformationActivity activity, File file, String userId) {
        this.activity = activity;
        this.file = file;
        this.userId = userId;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.uploadPicture(file, userId);
    }
}
