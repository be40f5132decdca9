/*
 * Snackbar retry callback on the education videos screen that calls fetchUserVideos again.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.ui.SnackbarHelper;

public final class VideosRetryAction implements SnackbarHelper.RetryCallback {

    private final EducationVideosActivity activity;

    public VideosRetryAction(EducationVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // The callback takes no data of its own, so the fetch works from the activity's current
        // state.
        activity.fetchUserVideos();
    }
}
