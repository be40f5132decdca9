/*
 * Snackbar retry callback used when the education video list fails to load. It fetches the videos
 * again.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.ui.SnackbarHelper;

public final class VideosDismissAction implements SnackbarHelper.RetryCallback {

    private final EducationVideosActivity activity;

    public VideosDismissAction(EducationVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Calls fetchEducationVideos, unlike VideosRetryAction, which calls fetchUserVideos.
        activity.fetchEducationVideos();
    }
}
