/*
 * Snackbar retry that calls applyFilter with the filter captured at construction, ignoring the
 * snackbar argument. SendEmailObserver creates it when the e-mail response is null.
 */
package app.payments.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.ui.SnackbarHelper;

/**
 * Requests the payments e-mail again after a failed request
 */
public final class SendEmailRetryAction implements SnackbarHelper.RetryCallback {

    public final PaymentsFragment fragment;
    /**
     * A reference, so edits made to that filter object since then are included.
     */
    public final FilterPostModel filterModel;

    public SendEmailRetryAction(PaymentsFragment fragment, FilterPostModel filterModel) {
        this.fragment = fragment;
        this.filterModel = filterModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        fragment.applyFilter(filterModel);
    }

}
