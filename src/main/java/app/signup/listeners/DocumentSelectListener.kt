/*
 * When a document row is tapped, its key is stored on the activity's postModel and an options
 * sheet opens. The sheet's scan and choose actions go to PermissionRequestCallback.
 */
package app.signup.listeners

import app.adapters.signup.DocumentAdapter
import app.ui.bottomsheet.callbacks.DocumentOptionsSheet
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey
import com.brasano.prnondemand.views.signup.DocumentsActivity

class DocumentSelectListener(private val activity: DocumentsActivity): DocumentAdapter.OnDocumentClickListener {
    override fun onClick(document: DocumentKey) {
        activity.postModel.key = document.key
        val documentOptionsSheet = DocumentOptionsSheet()
        documentOptionsSheet.show(activity.supportFragmentManager, documentOptionsSheet.tag)
        documentOptionsSheet.listener = PermissionRequestCallback(activity)
    }
}
