/*
 * Displays the time sheet image named by the "path" extra in a zoomable TouchImageView, loaded
 * through the request manager from AppUtils. Until the image is ready, a progress bar shows and
 * the download button stays hidden. The request listener then swaps them and sets the drawable
 * itself. If the load fails, a retry toast appears and the screen closes. The close and download
 * buttons get their own listeners, and the download listener receives the same path.
 * downloadReceiver only shows a toast when a broadcast reaches it.
 */
package com.brasano.prnondemand.views.clinician

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.shifts.AppUtils
import app.clinician.callbacks.ViewTimeSheetCloseListener
import app.clinician.callbacks.ViewTimeSheetExportClickListener
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brasano.prnondemand.R
import com.brasano.prnondemand.utils.TouchImageView

class ViewTimeSheetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_time_sheet)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.colorPrimaryDark)

        val path = intent.getStringExtra("path")

        // The download button is hidden so export is not offered before the image is displayed.
        findViewById<FloatingActionButton>(R.id.download).visibility = GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = VISIBLE

        AppUtils.getRequestManager(this)
            .load(path)
            .addListener(
            object : RequestListener<Drawable> {
                // Returning false lets Glide go on with its normal failure handling for the
                // target, after the toast has been shown and finish has been requested.
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    AppUtils.showToast(this@ViewTimeSheetActivity, getString(R.string.some_thing_went_wrong_tap_to_retry))
                    finish()
                    return false
                }
                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = GONE
                    findViewById<FloatingActionButton>(R.id.download).visibility = VISIBLE
                    findViewById<TouchImageView>(R.id.imageView).setImageDrawable(resource)
                    return true
                }
            })
            .apply((RequestOptions.fitCenterTransform()
                .placeholder(ColorDrawable(Integer.decode("000000"))) as RequestOptions)
                .priority(Priority.HIGH))
            .placeholder(ColorDrawable(Integer.decode("000000")))
            .into(findViewById<TouchImageView>(R.id.imageView))

        findViewById<FloatingActionButton>(R.id.close)
            .setOnClickListener(ViewTimeSheetCloseListener(this))
        // The export listener gets the same path string used for loading, which may be null if the
        // extra was absent.
        findViewById<FloatingActionButton>(R.id.download)
            .setOnClickListener(ViewTimeSheetExportClickListener(path, this))
    }

    /**
     * Receiver that only shows the saved-to-downloads toast for each broadcast it gets.
     */
    var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppUtils.showToast(this@ViewTimeSheetActivity, "Time Sheet saved in the download directory.")
        }
    }

}
