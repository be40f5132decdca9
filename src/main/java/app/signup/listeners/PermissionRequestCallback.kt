/*
 * Handles the two actions of the document options sheet. Scanning asks through TedPermission for
 * storage read and write permissions. If they are denied, a dialog offers a button to the settings
 * screen, and the result goes to PermissionSettingsListener. Choosing a document calls
 * requestImage(true) on the activity's pictureUtils.
 */
package app.signup.listeners

import android.Manifest
import app.ui.bottomsheet.callbacks.DocumentOptionsSheet
import com.brasano.prnondemand.R
import com.brasano.prnondemand.views.signup.DocumentsActivity
import com.gun0912.tedpermission.TedPermission

class PermissionRequestCallback(private val activity: DocumentsActivity):
    DocumentOptionsSheet.DocumentOptionsListener{
    override fun onScanDocument() {
        val request = TedPermission.with(activity)
        request.setPermissionListener(PermissionSettingsListener(activity))
        request.setDeniedTitle("Permission denied")
        request.setDeniedMessage(activity.getString(R.string.general_permission_denied))
        request.setGotoSettingButtonText("Allow Manually")
        request.setPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // check() starts the request; the grant or denial comes back later through the listener
        // set above.
        request.check()

    }

    override fun onChooseDocument() {
        activity.pictureUtils.requestImage(true)

    }
}
