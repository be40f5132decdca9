/*
 * Handles the reply to a password-reset request made for an email. A server error text is shown in
 * a dialog. Otherwise it starts the Play services SMS retriever and, once that task succeeds or
 * fails, opens the OTP screen with the email, phone, expected code and a display message. A null
 * reply shows a retryable server-error snackbar.
 */
package app.login.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.brasano.prnondemand.models.response_models.RequestResetPassResponseModel;
import com.brasano.prnondemand.views.login.VerifyForgotPassword;
import com.brasano.prnondemand.views.login.VerifyOTPActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import java.util.concurrent.Executor;

public final class ForgotPasswordResponseObserver implements Observer<Object> {

    public final VerifyForgotPassword activity;
    public final String email;

    public ForgotPasswordResponseObserver(VerifyForgotPassword activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onChanged(final Object o) {
        RequestResetPassResponseModel results = (RequestResetPassResponseModel) o;

        if (results != null) {

            // A non-null error takes priority, even when the other fields are filled.
            if (results.getError() != null) {
                AppUtils.showInfoDialog(activity, results.getError());
            } else {

                // playClient is held untyped by the activity, so it must be an SmsRetrieverClient
                // here or the cast throws.
                Task<Void> task = ((com.google.android.gms.auth.api.phone.SmsRetrieverClient) activity.playClient).startSmsRetriever();
                Intent intent = new Intent(activity, VerifyOTPActivity.class);
                intent.putExtra("email_id", email);
                intent.putExtra("phone", results.getPhone());
                intent.putExtra("email_code", results.getVerificationCode());
                // For a name N and a message M, the extra reads "N - M".
                intent.putExtra("message", results.getName() + " - " + results.getMessage());
                OnSuccessListener<Void> successListener = new VerifyForgotPasswordSuccessListener(activity, intent);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Both listeners start the same intent on the main thread, so the OTP screen opens
                // whether or not the retriever starts.
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new ResetNavigateFailureListener(activity, intent));
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.emailEditText, new EmailRetryAction(activity));
        }
        // This runs on every branch, after any dialog or snackbar has been shown.
        activity.dismissLoadingDialog();
    }
}
