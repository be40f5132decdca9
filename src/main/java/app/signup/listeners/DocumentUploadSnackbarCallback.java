/*
 * Retry action for a failed document upload: when retry is tapped on the snackbar, it calls
 * DocumentsActivity.uploadDocument again with the post model captured at construction, so the
 * retried request carries the same document data.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel;
import com.brasano.prnondemand.views.signup.DocumentsActivity;

import app.ui.SnackbarHelper;

public final class DocumentUploadSnackbarCallback implements SnackbarHelper.RetryCallback {

    public final DocumentsActivity documentsActivity;
    public final SignUpUploadDocumentPostModel postModel;

    public DocumentUploadSnackbarCallback(DocumentsActivity documentsActivity, SignUpUploadDocumentPostModel postModel) {
        this.documentsActivity = documentsActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        documentsActivity.uploadDocument(postModel);
    }
}
