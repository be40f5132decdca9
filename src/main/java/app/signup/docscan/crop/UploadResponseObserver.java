/*
 * Handles the server's reply to a document upload on the preview screen. A status code of 1 counts
 * as success: it shows the message, returns the document key to the caller with RESULT_OK and
 * finishes. Any other or missing status code shows the server's error in a dialog. A null reply
 * offers a snackbar whose retry sends the same post model again. The loading dialog is dismissed
 * in all three cases.
 */
package app.signup.docscan.crop;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.signup.docScan.DocumentPreviewActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class UploadResponseObserver implements Observer {
    public final DocumentPreviewActivity activity;
    public final SignUpUploadDocumentPostModel postModel;

    public UploadResponseObserver(DocumentPreviewActivity activity, SignUpUploadDocumentPostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes the observed value is a GeneralResponseModel; any other type throws
        // here.
        GeneralResponseModel signUpCommonResponseModel = (GeneralResponseModel) o;
        if (signUpCommonResponseModel != null) {
            // The null check comes first, so a missing status code is treated as a failure instead
            // of throwing during the comparison.
            if (signUpCommonResponseModel.getStatusCode() == null || signUpCommonResponseModel.getStatusCode() != 1) {
                AppUtils.showInfoDialog(activity, signUpCommonResponseModel.getError());
            } else {
                AppUtils.showToast(activity, signUpCommonResponseModel.getMessage());
                Intent intent = new Intent();
                // The caller gets back the key from the post model that was sent, not a value from
                // the response.
                intent.putExtra("key", postModel.getKey());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else {
            // The null branch stands for a failed request. The retry callback holds the same post
            // model, so tapping retry repeats this exact upload.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                    activity.findViewById(R.id.parentView),
                    new RetryUploadSnackbarCallback(activity, postModel));
        }
        activity.dismissLoadingDialog();
    }
}
