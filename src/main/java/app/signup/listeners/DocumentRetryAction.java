/*
 * Retry callback for a failed document upload. It holds the documents screen and the upload
 * request so that the same request can be sent again.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel;
import com.brasano.prnondemand.views.signup.DocumentsActivity;

import app.ui.SnackbarHelper;

public final class DocumentRetryAction implements SnackbarHelper.RetryCallback {

    private final DocumentsActivity activity;
    private final SignUpUploadDocumentPostModel postModel;

    public DocumentRetryAction(DocumentsActivity documentsActivity, SignUpUploadDocumentPostModel postModel) {
        this.activity = documentsActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Resends the post model captured at construction, so the retry carries the same request
        // data as the attempt that failed.
        activity.uploadDocument(postModel);
    }
}
