/*
 * Snackbar retry callback: when SnackbarHelper invokes onRetry, it ignores the snackbar it is
 * given and calls fetchEducationVideos on the held education videos activity, with no other state
 * involved.
 */
package app.signup.listeners;

import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

public final class EducationVideosSnackbarCallback implements SnackbarHelper.RetryCallback {

    public final EducationVideosActivity activity;

    public EducationVideosSnackbarCallback(final EducationVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(final Snackbar snackbar) {
        activity.fetchEducationVideos();
    }
}
