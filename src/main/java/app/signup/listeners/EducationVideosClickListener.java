/*
 * Turns a click on the view it is set on into a call to fetchUserVideos on the education videos
 * activity it holds; the clicked view is not read.
 */
package app.signup.listeners;

import android.view.View;

import com.brasano.prnondemand.views.signup.EducationVideosActivity;

public final class EducationVideosClickListener implements View.OnClickListener {

    public final EducationVideosActivity activity;

    public EducationVideosClickListener(final EducationVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.fetchUserVideos();
    }
}
