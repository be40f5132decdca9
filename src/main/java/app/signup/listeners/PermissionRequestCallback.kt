package app.signup.listeners

import android.Manifest
import app.ui.bottomsheet.callbacks.DocumentOptionsSheet
import com.brasano.prnondemand.R
import com.brasano.prnondemand.views.signup.DocumentsActivity
import lib.permissions.PermissionRequestBuilder

class PermissionRequestCallback(private val activity: DocumentsActivity):
    DocumentOptionsSheet.DocumentOptionsListener{
    /**
     * Scanning first asks for storage read and write permission. A denial goes to the settings
     * listener.
     */
    override fun onScanDocument() {
        val request = PermissionRequestBuilder.with(activity)
        request.onDenied = PermissionSettingsListener(activity)
        request.title = "Permission denied"
        request.message = activity.getString(R.string.general_permission_denied)
        request.positiveButtonText = "Allow Manually"
        request.permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        request.request()

    }

    override fun onChooseDocument() {
        // true selects the gallery path, matching onGalleryClicked.
        activity.pictureUtils.requestImage(true)

    }
}
