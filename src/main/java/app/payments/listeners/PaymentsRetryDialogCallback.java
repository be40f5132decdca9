/*
 * Error-dialog callback that PaymentsLoadObserver creates when the status is not 1. The dialog
 * action is ignored, so every click routed here reloads the captured page and filter.
 */
package app.payments.listeners;

import android.content.Context;

import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.ui.ButtonCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * Loads the payments again from the error dialog
 */
public final class PaymentsRetryDialogCallback implements ButtonCallback {

    public final PaymentsFragment fragment;
    public final Context context;
    /**
     * The page is a copied number, but filterModel is a shared reference, so any later edits to
     * that object are included in the retry.
     */
    public final int page;
    public final FilterPostModel filterModel;

    public PaymentsRetryDialogCallback(PaymentsFragment fragment, Context context, int page, FilterPostModel filterModel) {
        this.fragment = fragment;
        this.context = context;
        this.page = page;
        this.filterModel = filterModel;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        fragment.loadPage(context, page, filterModel);
    }

}
