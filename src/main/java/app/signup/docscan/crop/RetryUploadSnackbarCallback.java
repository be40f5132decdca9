/*
 * Retry action for a snackbar, used by UploadResponseObserver when the server gives no response.
 * It calls uploadDocument again with the same post model the observer held.
 */
package app.signup.docscan.crop;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel;
import com.brasano.prnondemand.views.signup.docScan.DocumentPreviewActivity;

import app.ui.SnackbarHelper;

public final class RetryUploadSnackbarCallback implements SnackbarHelper.RetryCallback {
    public final DocumentPreviewActivity activity;
    public final SignUpUploadDocumentPostModel postModel;

    public RetryUploadSnackbarCallback(DocumentPreviewActivity activity, SignUpUploadDocumentPostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackBar) {
        activity.uploadDocument(postModel);
    }
}
