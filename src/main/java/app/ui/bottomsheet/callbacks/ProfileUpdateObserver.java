/*
 * Observes the result of a profile update started from the clinician details fragment and routes
 * it to one of three outcomes. A status code of 1 shows the message, queues a refresh of the
 * profile activity and dismisses the fragment. Any other code shows the error in a dialog. A null
 * result writes a generic error with an icon into the fragment's errorMessage view. Each path ends
 * by dismissing the host's loading dialog.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.shifts.AppUtils;
import app.clinician.profile.listeners.ClinicianProfileSectionListener;
import app.clinician.profile.listeners.RefreshDelayRunnable;
import app.ui.callbacks.BaseDrawerActivity;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.UpdateProfilePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

public final class ProfileUpdateObserver implements Observer {
    public final ClinicianDetailsFragment owner;
    public final UpdateProfilePostModel postModel;

    public ProfileUpdateObserver(ClinicianDetailsFragment owner, UpdateProfilePostModel postModel) {
        this.owner = owner;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel model = (GeneralResponseModel) o;
        if (model != null) {
            Integer statusCode = model.getStatusCode();
            // A missing status code counts as failure, so only an explicit 1 is treated as
            // success.
            if (statusCode == null || statusCode.intValue() != 1) {
                AppUtils.showInfoDialog(owner.host, model.getError());
            } else {
                AppUtils.showInfoDialog(owner.host, model.getMessage());
                BaseDrawerActivity activity = owner.host;
                if (activity != null) {
                    activity.dismissLoadingDialog();
                }
                ClinicianDetailsFragment.ProfileEditListener listener = owner.getListener();
                if (listener != null) {
                    // The edit listener is cast to ClinicianProfileSectionListener to reach its
                    // profile activity. The refresh is posted to a Handler on the current thread,
                    // so it runs after this callback returns.
                    CL_ProfileActivity profileActivity = ((ClinicianProfileSectionListener) listener).profileActivity;
                    new Handler().post(new RefreshDelayRunnable(profileActivity));
                }
                // The fragment is dismissed right after the refresh is queued, before the refresh
                // itself runs.
                owner.dismiss();
            }
        } else {
            // A null response gets an inline error rather than a dialog: a sad-face drawable at
            // the start of errorMessage and the generic something-went-wrong text.
            View view = owner.getView();
            AppCompatTextView errorView = (AppCompatTextView) (view == null ? null : view.findViewById(R.id.errorMessage));
            Resources resources = owner.getResources();
            errorView.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp,
                    null), null, null, null);
            View rootView = owner.getView();
            ((AppCompatTextView) (rootView != null ? rootView.findViewById(R.id.errorMessage) : null))
                    .setText(owner.getString(R.string.some_thing_went_wrong));
        }
        // This runs on every path, so error dialogs and null responses also clear the loading
        // dialog.
        BaseDrawerActivity activity = owner.host;
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }
}
