/*
 * Reports the outcome of the e-mail request. Status code 1 shows the response message in an info
 * dialog, and any other status shows its error text. A null response shows a server-error snackbar
 * whose retry calls applyFilter again with the captured filter. The activity's loading dialog is
 * dismissed in all three cases.
 */
package app.payments.listeners;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.PaymentsActivity;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;

/**
 * Shows the result of the e-mail request, or a retry snackbar when it failed
 */
public final class SendEmailObserver implements Observer {

    public final PaymentsFragment fragment;
    public final FilterPostModel filterModel;
    public final PaymentsActivity activity;

    public SendEmailObserver(PaymentsFragment fragment, FilterPostModel filterModel, PaymentsActivity activity) {
        this.fragment = fragment;
        this.filterModel = filterModel;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        GeneralResponseModel model = (GeneralResponseModel) o;
        if (model != null) {
            if (model.getStatusCode() == 1) {
                AppUtils.showInfoDialog(fragment.context, model.getMessage());
            } else {
                // A status other than 1 offers no retry; only the null case does.
                AppUtils.showInfoDialog(fragment.context, model.getError());
            }
        } else {
            SnackbarHelper.getInstance(fragment.context).showServerErrorSnackbar(fragment.parent, new SendEmailRetryAction(fragment, filterModel));
        }
        activity.dismissLoadingDialog();
    }

}
