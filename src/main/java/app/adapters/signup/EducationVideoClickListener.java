/*
 * Forwards a tap on one education video row to the adapter's video callback, passing the
 * EducationVideo found at the captured position.
 */
package app.adapters.signup;

import android.view.View;

import com.brasano.prnondemand.models.response_models.educationVideos.EducationVideo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EducationVideoClickListener implements View.OnClickListener {

    public final EducationVideoAdapter owner;

    public final int position;

    public EducationVideoClickListener(EducationVideoAdapter educationVideoAdapter, int n) {
        this.owner = educationVideoAdapter;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        EducationVideoAdapter adapter = owner;
        int n = position;
        // The callback is checked before the video list is read. An unset callback throws through
        // the Kotlin helper under the property name onItemClick.
        EducationVideoAdapter.OnVideoClickListener onVideoClickListener = adapter.listener;
        if (onVideoClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
        }
        ArrayList<EducationVideo> list = adapter.videos;
        // The index is the one captured when the listener was built, not looked up again when the
        // tap happens.
        EducationVideo educationVideo = list.get(n);
        onVideoClickListener.onClick(educationVideo);
    }
}
