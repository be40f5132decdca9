/*
 * Handles the reply to a facility profile update. On status 1 it shows a toast, gives the
 * submitted model to profileListener and closes the sheet. Any other status, including a null one,
 * shows the error text in a dialog. With no response, a generic error with an icon appears in
 * errorMessage. The loading dialog is dismissed at the end whenever baseActivity is set.
 */
package app.ui.bottomsheet.callbacks;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.UpdateProfilePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;


/**
 * Handles the profile update result for FacilityProfileEditSheet and keeps the posted model.
 */
public final class UpdateProfileResponseObserver implements Observer {
    public final FacilityProfileEditSheet fragment;
    public final UpdateProfilePostModel postModel;

    public UpdateProfileResponseObserver(FacilityProfileEditSheet fragment,
                                         UpdateProfilePostModel postModel) {
        this.fragment = fragment;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object it) {
        UpdateProfilePostModel postModel;
        postModel = this.postModel;


        GeneralResponseModel response = (GeneralResponseModel)it;
        if (response != null) {
            Integer statusCode = response.getStatusCode();
            // The null check comes first, so a missing status code is treated as a failure instead
            // of being unboxed.
            if (statusCode != null && statusCode == 1) {
                AppUtils.showToast(fragment.baseActivity, response.getMessage());
                if (fragment.baseActivity != null)
                    fragment.baseActivity.dismissLoadingDialog();
                // The listener gets the captured post model, not the response, so it sees the
                // values that were sent.
                if (fragment.profileListener != null)
                    fragment.profileListener.onProfileUpdate(postModel);
                fragment.dismiss();
            } else
                AppUtils.showInfoDialog(fragment.baseActivity, response.getError());
        } else {
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage)).setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp, null), null, null, null);
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage)).setText(fragment.getString(R.string.some_thing_went_wrong));
        }

        if (fragment.baseActivity != null)
            fragment.baseActivity.dismissLoadingDialog();
    }
}
