/*
 * Handles the reply to a resend-code request on the OTP screen. A server error is shown in a
 * dialog. Otherwise it restarts the SMS retriever, replaces the expected code, restarts the
 * countdown and resets the verify button and input. A null reply shows a snackbar whose retry asks
 * for a new code again.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.RequestResetPassResponseModel;
import com.brasano.prnondemand.views.login.VerifyOTPActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class ResendOtpObserver implements Observer<Object> {
    public final VerifyOTPActivity activity;

    public ResendOtpObserver(VerifyOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {

        RequestResetPassResponseModel results = (RequestResetPassResponseModel) o;
        if (results != null) {

            if (results.getError() != null) {
                AppUtils.showInfoDialog(activity, results.getError());
            } else {
                com.google.android.gms.auth.api.phone.SmsRetrieverClient client = (com.google.android.gms.auth.api.phone.SmsRetrieverClient) activity.playClient;
                client.startSmsRetriever();
                // Once the code is replaced, the previous one no longer matches, because
                // OtpVerifyRunnable compares the input with emailCode.
                activity.emailCode = results.getVerificationCode();
                AppUtils.showInfoDialog(activity, "Code has been resent successfully");
                activity.countDownTimer.start();
                activity.verify.setEnabled(false);
                activity.verify.setBackgroundResource(R.drawable.twenty_dp_round_grey);
                // Clearing the input keeps a code typed earlier from being checked against the new
                // one.
                activity.otpView.setText("");
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.resend, new VerifyOtpRetryAction(activity));
        }
        // The loading dialog is dismissed on every branch.
        activity.dismissLoadingDialog();
    }
}
