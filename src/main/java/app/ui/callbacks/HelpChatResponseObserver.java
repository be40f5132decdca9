/*
 * Handles the chatbot lookup for the help and support screen. A status code of 1 opens the
 * returned URL in the activity, and any other code shows the error text in an info dialog and
 * closes the loading dialog. Exceptions are reported and replaced by a server-error snackbar on
 * the web view with a HelpSupportRetryAction.
 */
package app.ui.callbacks;

import com.brasano.prnondemand.models.response_models.ChatBotResponseModel;
import com.brasano.prnondemand.views.HelpSupportActivity;

import androidx.lifecycle.Observer;
import app.shifts.AppUtils;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;

/**
 * ===============================================
 * Class : HelpChatResponseObserver
 * Observer for [HelpSupportActivity] that handles the
 * [ChatBotResponseModel] result
 * ===============================================
 *
 */
public final class HelpChatResponseObserver implements Observer<ChatBotResponseModel> {
    public final HelpSupportActivity activity;

    public HelpChatResponseObserver(HelpSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ChatBotResponseModel chatBotResponseModel) {
        try {
            if (chatBotResponseModel.getStatusCode().intValue() == 1) {
                // On success only openUrl runs here; the loading dialog is dismissed only in the
                // error branch.
                activity.openUrl(chatBotResponseModel.getURL());
            } else {
                AppUtils.showInfoDialog(activity, chatBotResponseModel.getError());
                activity.dismissLoadingDialog();
            }
        } catch (Exception e) {
            // a missing or broken response ends up here as well
            ErrorLogger.reportException(e);
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                    activity.webView, new HelpSupportRetryAction(activity));
        }
    }
}
