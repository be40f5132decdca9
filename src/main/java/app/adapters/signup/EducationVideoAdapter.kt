package app.adapters.signup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.educationVideos.EducationVideo

/**
 * Adapter for showing a list of education videos in user signup
 * @property videos List of videos
 * @property context Reference to the parent context
 */
class EducationVideoAdapter(@JvmField val videos: ArrayList<EducationVideo>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** A reference to the parent context */
    private lateinit var context: Context

    /** Listener for video click events */
    @JvmField var listener: OnVideoClickListener? = null

    /**
     * Get the number of records to display
     * @return Number of records
     */
    override fun getItemCount() = videos!!.count()

    /**
     * Bind data to the views in a cell
     * @param holder Cell
     * @param position Position of the record
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //video data model
        val videoData = holder as VideoHolder

        //hide the thumbnail until it is loaded
        videoData.thumbnailView.visibility = View.INVISIBLE
        //show the progress loader
        videoData.progressBar.visibility = View.VISIBLE

        //show title for the video
        videoData.titleView.text = videos?.get(position)?.title

        //get the request manager to handle image loading
        val imageManager = Glide.with(context)
        //get the path of the video thumbnail
        val filePath = videos?.get(position)?.thumbnail

        //load the thumbnail from the server
        imageManager
            .load("https://media-host.example/$filePath")
            .listener(ThumbnailLoadListener(videoData))
            .apply(RequestOptions.fitCenterTransform())
            .placeholder(R.drawable.ic_video_thumbnail)
            .into(videoData.thumbnailView)

        //click listener
        videoData.itemView.setOnClickListener(EducationVideoClickListener(this, position))
    }

    /**
     * Inflate a cell
     * @param parent Cell group
     * @param viewType Type of the cell
     * @return Inflated cell
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //get context reference
        context = parent.context
        //inflate layout as view
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_signup_education_videos, parent, false)

        // context is set above before any holder is bound, so the lateinit value is ready for
        // Glide.with in onBindViewHolder. VideoHolder is the only type created, so the cast there
        // holds.
        return VideoHolder(layoutView)
    }

    /**
     * Holder for the video data in the recycler view
     * @property itemView Reference to the cell
     */
    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        /**
         * Made invisible at every bind and shown again by ThumbnailLoadListener on success or
         * failure, so a recycled cell does not show the previous video's image while the new
         * thumbnail loads.
         */
        val thumbnailView: ImageView = itemView.findViewById(R.id.thumbnail)
        /**
         * Shown at every bind and set to GONE by ThumbnailLoadListener once loading ends either
         * way.
         */
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * Click listener for a video
     */
    interface OnVideoClickListener {
        /**
         * @param video The obtained video resource
         */
        fun onClick(video: EducationVideo)
    }
}
