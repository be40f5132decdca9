/*
 * Downloads a time sheet image once a storage permission is granted: the URL is queued with the
 * system DownloadManager for the public Downloads folder, and then the activity's downloadReceiver
 * is registered for the completion broadcast. A denied permission does nothing.
 */
package app.clinician.callbacks

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import com.brasano.prnondemand.views.clinician.ViewTimeSheetActivity
import com.gun0912.tedpermission.PermissionListener
import java.util.Date

class TimeSheetDownloadListener(
  private val activity: ViewTimeSheetActivity,
  private val fileUrl: String
) : PermissionListener {
  override fun onPermissionGranted() {
    // The title and file name are built from the current time, so downloads started in different
    // seconds get different names.
    val fileName = "TimeSheet_" + Date() + "_.jpg"
    val request = DownloadManager.Request(Uri.parse(fileUrl))
    request.setTitle(fileName)
    request.setMimeType("image/*")
    request.allowScanningByMediaScanner()
    request.setAllowedOverMetered(true)
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    val dm =
      activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    dm.enqueue(request)
    activity.registerReceiver(
      activity.downloadReceiver,
      IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    )
  }

  override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
  }
}
