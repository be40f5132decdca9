/*
 * Retry action for a snackbar. It uploads the same document post model again through the preview
 * activity it holds, so a retry sends the same data as the first attempt.
 */
package app.signup.docscan.crop;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel;
import com.brasano.prnondemand.views.signup.docScan.DocumentPreviewActivity;

import app.ui.SnackbarHelper;

public final class RetryUploadCallback implements SnackbarHelper.RetryCallback {
    public final DocumentPreviewActivity activity;
    public final SignUpUploadDocumentPostModel postModel;

    public RetryUploadCallback(DocumentPreviewActivity activity, SignUpUploadDocumentPostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackBar) {
        activity.uploadDocument(postModel);
    }
}
