/*
 * Snackbar retry callback that VideosStatusObserver uses when its request gets no response.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.ui.SnackbarHelper;

public final class VideosSnackbarRetryAction implements SnackbarHelper.RetryCallback {

    private final EducationVideosActivity activity;

    public VideosSnackbarRetryAction(EducationVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Makes the same call as VideosRetryAction: fetchUserVideos, with no captured data.
        activity.fetchUserVideos();
    }
}
