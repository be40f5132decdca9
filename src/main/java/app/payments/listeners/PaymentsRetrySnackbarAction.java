/*
 * Retry action for the server-error snackbar that PaymentsLoadObserver shows on a null response;
 * onRetry ignores the snackbar and reloads the captured page with the captured filter.
 */
package app.payments.listeners;

import android.content.Context;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.ui.SnackbarHelper;

/**
 * Loads the payments again from the snackbar's retry action
 */
public final class PaymentsRetrySnackbarAction implements SnackbarHelper.RetryCallback {

    public final PaymentsFragment fragment;
    public final Context context;
    /**
     * The page keeps its value from the failed request, while filterModel reflects any later edits
     * to the same object.
     */
    public final int page;
    public final FilterPostModel filterModel;

    public PaymentsRetrySnackbarAction(PaymentsFragment fragment, Context context, int page, FilterPostModel filterModel) {
        this.fragment = fragment;
        this.context = context;
        this.page = page;
        this.filterModel = filterModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        fragment.loadPage(context, page, filterModel);
    }

}
