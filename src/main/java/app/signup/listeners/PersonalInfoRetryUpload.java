/*
 * Snackbar retry callback that uploads a profile picture again for the personal information
 * screen.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import java.io.File;

import app.ui.SnackbarHelper;

public final class PersonalInfoRetryUpload implements SnackbarHelper.RetryCallback {

    private final PersonalInformationActivity activity;
    private final File file;
    private final String userId;

    public PersonalInfoRetryUpload(PersonalInformationActivity activity, File file, String userId) {
        this.activity = activity;
        this.file = file;
        this.userId = userId;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Reuses the file and user id from the failed attempt, so the retry uploads the same
        // picture for the same user.
        activity.uploadPicture(file, userId);
    }
}
