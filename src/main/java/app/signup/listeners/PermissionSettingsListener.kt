package app.signup.listeners

import android.content.Intent
import com.brasano.prnondemand.views.signup.DocumentsActivity
import com.gun0912.tedpermission.PermissionListener

/**
 * Result of the storage permission asked before a document file is chosen. Once granted, the
 * file picker opens and its result comes back under the activity's pickFileRequestCode; a denial
 * is left to the permission dialog, whose button leads to the app settings.
 */
class PermissionSettingsListener(private val activity: DocumentsActivity) : PermissionListener {
    override fun onPermissionGranted() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, activity.pickFileRequestCode)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
    }
}
