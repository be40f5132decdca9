/*
 * Handles the server's answer to one document upload on the documents screen. A status code of 1
 * counts as success: it toasts the message, marks the matching entry in the activity's
 * verifyPhoneResponse document list, and refreshes the list adapter. Any other status shows the
 * server error in a dialog. A null answer offers a snackbar whose retry resends the same request,
 * and the loading dialog is dismissed at the end.
 */
package app.signup.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.DocumentsActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentUploadObserver implements Observer {

    private final DocumentsActivity activity;
    private final SignUpUploadDocumentPostModel postModel;

    public DocumentUploadObserver(DocumentsActivity documentsActivity, SignUpUploadDocumentPostModel postModel) {
        this.activity = documentsActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralResponseModel model =  (GeneralResponseModel)obj;
        if (model != null) {
            Integer statusCode = model.getStatusCode();
            if (statusCode != null && statusCode.intValue() == 1) {
                AppUtils.showToast(activity, model.getMessage());
                ArrayList<DocumentKey>  list = null;
                VerifyPhoneResponseModel verifyResponse = activity.verifyPhoneResponse;
                if(verifyResponse==null){
                     list=null;
                }else{
                     list = verifyResponse.getDocuments();
                }
                // Precondition: verifyPhoneResponse and its document list must be set. If either
                // is null, checkNotNull throws and the dismiss at the end never runs.
                Intrinsics.checkNotNull(list);
                // Mark the matching document as uploaded
                for (DocumentKey key : list) {
                    // Only the first entry whose key equals the uploaded key gets the UPLOADED
                    // marker path. Later duplicates keep their path, and when nothing matches the
                    // list is left unchanged.
                    if (Intrinsics.areEqual(key.getKey(), postModel.getKey())) {key.setPath("UPLOADED");break;}
                }
                RecyclerView.Adapter documentAdapter = activity.documentAdapter;
                if (documentAdapter != null) {
                    documentAdapter.notifyDataSetChanged();
                }
            } else {
                AppUtils.showInfoDialog(activity, model.getError());
            }
        } else {
            // A null response is treated as a server failure, and the retry action resends this
            // observer's post model.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar((ConstraintLayout) activity.findViewById(R.id.mainParent), new DocumentRetryAction(activity,postModel));
        }
        activity.dismissLoadingDialog();
    }
}
