/*
 * Handles one payments response for the page and filter it was created with. A status code of 1
 * updates the e-mail button and passes the model to the fragment's showPaymentSummary. Any other
 * status shows the error in a dialog, and a null response shows a server-error snackbar; both
 * offer a retry that repeats the same page and filter. In every case the refresh indicator stops
 * and the reloading flag is cleared.
 */
package app.payments.listeners;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.models.response_models.payments.CLPaymentsResponseModel;
import com.brasano.prnondemand.views.PaymentsActivity;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

/**
 * Shows the loaded payments, or offers a retry when loading failed
 */
public final class PaymentsLoadObserver implements Observer {

    public final PaymentsFragment fragment;
    public final PaymentsActivity activity;
    public final Context context;
    /**
     * The page is copied at request time, so a retry repeats that page even if currentPage has
     * moved on; filterModel is an object reference, so edits made to that object later are still
     * seen.
     */
    public final int page;
    public final FilterPostModel filterModel;

    public PaymentsLoadObserver(PaymentsFragment fragment, PaymentsActivity activity, Context context, int page, FilterPostModel filterModel) {
        this.fragment = fragment;
        this.activity = activity;
        this.context = context;
        this.page = page;
        this.filterModel = filterModel;
    }

    @Override
    public final void onChanged(Object o) {
        int page = this.page;
        CLPaymentsResponseModel model = (CLPaymentsResponseModel) o;
        if (model != null) {
            if (model.getStatusCode() == 1) {
                // Without fragment arguments neither the e-mail button nor the summary is updated;
                // only the final refresh reset runs.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    int mode = arguments.getInt("payment_mode", -1);
                    if (model.getPaymentResponse() != null) {
                        // The e-mail button is only offered for payment modes 6 and 7
                        if (mode > 5 && mode < 8) {
                            // For example, mode 6 with three payments shows the button, while mode
                            // 6 with an empty list, or mode 5, hides it.
                            if (model.getPaymentResponse().getPayments().size() > 0) {
                                fragment.sendEmail.show();
                            } else {
                                fragment.sendEmail.hide();
                            }
                        } else {
                            fragment.sendEmail.hide();
                        }
                    }
                    fragment.showPaymentSummary(model);
                }
            } else {
                AppUtils.showInfoDialogWithCallback(activity, model.getError(), new PaymentsRetryDialogCallback(fragment, context, page, filterModel));
            }
        } else {
            SnackbarHelper.getInstance(fragment.requireContext()).showServerErrorSnackbar(fragment.parent, new PaymentsRetrySnackbarAction(fragment, context, page, filterModel));
        }
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.reloading = false;
    }

}
