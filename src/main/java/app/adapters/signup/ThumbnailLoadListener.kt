package app.adapters.signup

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listener class to handle status of video thumbnail loading
 * @property holder Reference to an inflated cell
 */
class ThumbnailLoadListener(private val holder: EducationVideoAdapter.VideoHolder): RequestListener<Drawable> {
    /**
     * Set visibility of components to show the image when the image loading was successful
     * @param resource Requested image file
     * @param model The object from which the image data is retrieved
     * @param target The target the image is loaded into
     * @param dataSource The source from which the image data is being fetched
     * @param isFirstResource Check if it is the first part of the data fetched
     * @return Status if the request for the resource was handled
     */
    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        //show content to the user
        holder.thumbnailView.visibility = View.VISIBLE
        //hide progress bar
        holder.progressBar.visibility = View.GONE
        //set the loaded image to the view
        holder.thumbnailView.setImageDrawable(resource)

        // Returning true tells Glide the result is handled, so Glide does not set the drawable on
        // the target itself. That is why setImageDrawable is called above.
        return true
    }

    /**
     * Show basic content when an error occurred during the data loading
     * @param e Error that occurred during loading
     * @param model The object from which the image data is retrieved
     * @param target The target the image is loaded into
     * @param isFirstResource Check if it is the first part of the data fetched
     * @return Status if the failure was handled
     */
    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        //show content to the user
        holder.thumbnailView.visibility = View.VISIBLE
        //hide the progress bar
        holder.progressBar.visibility = View.GONE

        // Returning true also stops Glide from passing the failure on to the target, so Glide
        // applies no error drawable here. The thumbnail view is only made visible with whatever it
        // already shows.
        return true
    }
}
