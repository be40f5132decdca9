/*
 * Snackbar retry callback that PhoneVerifyObserver uses when the verification code request gets no
 * response.
 */
package app.signup.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.views.signup.PhoneNoActivity;

import app.ui.SnackbarHelper;

public final class PhoneNoRetryAction implements SnackbarHelper.RetryCallback {

    private final PhoneNoActivity activity;
    private final SignUpVerifyPhonePostModel postModel;

    public PhoneNoRetryAction(PhoneNoActivity activity, SignUpVerifyPhonePostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        // Sends the same post model again, so the retried request uses the request data from the
        // failed call.
        activity.requestVerificationCode(postModel);
    }
}
