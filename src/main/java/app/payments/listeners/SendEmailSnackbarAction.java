/*
 * Snackbar retry that calls the fragment's applyFilter with the filter it was built with, ignoring
 * the snackbar; its body matches SendEmailRetryAction, which is the class SendEmailObserver
 * creates.
 */
package app.payments.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.ui.SnackbarHelper;

/**
 * Requests the payments e-mail again from the snackbar's retry action
 */
public final class SendEmailSnackbarAction implements SnackbarHelper.RetryCallback {

    public final PaymentsFragment fragment;
    /**
     * Shared reference to the filter object.
     */
    public final FilterPostModel filterModel;

    public SendEmailSnackbarAction(PaymentsFragment fragment, FilterPostModel filterModel) {
        this.fragment = fragment;
        this.filterModel = filterModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        fragment.applyFilter(filterModel);
    }

}
