/*
 * Opens a tapped education video's URL. It first tries an explicit YouTube player component.
 * Otherwise it uses a plain ACTION_VIEW intent that the system resolves to any app able to view
 * the link.
 */
package app.signup.listeners

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import app.adapters.signup.EducationVideoAdapter
import com.brasano.prnondemand.models.response_models.educationVideos.EducationVideo
import com.brasano.prnondemand.views.signup.EducationVideosActivity

class VideoClickListener(private val activity: EducationVideosActivity): EducationVideoAdapter.OnVideoClickListener {
    override fun onClick(video: EducationVideo) {
        val url = video.url
        // prefer the YouTube app's player, otherwise any app that can view the link
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.component = ComponentName(
                "com.google.android.youtube",
                "com.google.android.youtube.PlayerActivity"
            )
            // With an explicit component set, an empty result means that player is not installed
            // or not visible to this app, so the generic intent is used.
            if (activity.packageManager.queryIntentActivities(intent, 0).size > 0) {
                activity.startActivity(intent)
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: ActivityNotFoundException) {
            // This also covers a matching player that fails to start. If no app can open the URL,
            // this second start throws again and is not caught.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
