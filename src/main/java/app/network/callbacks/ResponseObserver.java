/*
 * Handles the reply to one NotificationHandler.submitAction call. It closes the loader, passes a
 * reply with status code 1 to the handler's callback, and otherwise shows a server-error snackbar
 * whose retry resubmits the same three arguments. firstArg, secondArg and thirdArg hold the
 * action, notification id and index, in the order submitAction passes them.
 */
package app.network.callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.NotificationActivity;

import app.ui.SnackbarHelper;

public final class ResponseObserver implements androidx.lifecycle.Observer {
    public final NotificationHandler handler;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;


    @Override
    public final void onChanged(Object obj) {
        // Assumes the LiveData carries a GeneralResponseModel or null; any other type throws
        // ClassCastException here.
        final GeneralResponseModel it = (GeneralResponseModel) obj;
        // The loader is closed for a null reply too, so it never stays over the snackbar.
        if (handler.activity instanceof NotificationActivity) {
            ((NotificationActivity) handler.activity).dismissLoadingDialog();
        }
        if (it != null) {
            // Any status code other than 1 counts as a failure, even though the HTTP request
            // itself succeeded.
            if (it.getStatusCode() == 1) {
                // With no callback set, a successful reply has no visible effect beyond the closed
                // loader.
                if (handler.callback != null) {
                    handler.callback.onResult(it);
                }
            } else {
                // Both failure branches show the same snackbar and retry; this branch uses an
                // inline callback, while the null branch uses SnackbarRetryAction.
                SnackbarHelper.getInstance(handler.activity).showServerErrorSnackbar(handler.activity.findViewById(R.id.parent),
                        new SnackbarHelper.RetryCallback() {
                            @Override
                            public void onRetry(@NonNull Snackbar snackbar) {
                                handler.submitAction(firstArg, secondArg, thirdArg);
                            }
                        });
            }
        } else {
            SnackbarHelper.getInstance(handler.activity).showServerErrorSnackbar(handler.activity.findViewById(R.id.parent),
                    new SnackbarRetryAction(handler, firstArg, secondArg, thirdArg));
        }
    }

    public ResponseObserver(NotificationHandler handler, String firstArg, String secondArg, String thirdArg) {
        this.handler = handler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
