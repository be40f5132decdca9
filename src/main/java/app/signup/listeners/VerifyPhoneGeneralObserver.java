/*
 * Handles the reply to saving the device token after phone verification. On status 1 with a
 * confirmation code on the activity's postModel, it publishes the verify response to
 * UserSession.verifyPhoneResult, opens PersonalInformationActivity and finishes the OTP screen. On
 * status 1 without a code, it restarts the resend timer if one exists. Other statuses show the
 * error, and a null reply shows a snackbar whose retry reruns handleVerifyResponse.
 */
package app.signup.listeners;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class VerifyPhoneGeneralObserver implements Observer<GeneralResponseModel> {

    public final SignUpOTPActivity activity;
    public final VerifyPhoneResponseModel verifyPhoneResponse;

    public VerifyPhoneGeneralObserver(SignUpOTPActivity activity, VerifyPhoneResponseModel verifyPhoneResponse) {
        this.activity = activity;
        this.verifyPhoneResponse = verifyPhoneResponse;
    }

    @Override
    public final void onChanged(GeneralResponseModel saveDeviceInfo) {
        activity.dismissLoadingDialog();
        if (saveDeviceInfo != null) {
            if (null == saveDeviceInfo.getStatusCode() || 1 != saveDeviceInfo.getStatusCode())
                AppUtils.showInfoDialog(activity, saveDeviceInfo.getError());
            else if (activity.postModel != null && activity.postModel.getConfirmationCode() != null) {
                Intent intent = new Intent(activity, PersonalInformationActivity.class);
                // The result is stored in the shared UserSession holder before the next screen
                // starts, so the value is in place before PersonalInformationActivity is created.
                UserSession.verifyPhoneResult.setValue(verifyPhoneResponse);
                activity.startActivity(intent);
                activity.applyForwardTransition();
                activity.finish();
            } else {
                if (activity.resendTimer != null) {
                    activity.resendTimer.start();
                }
            }
        } else {
            //showing secondary action
            SnackbarHelper.getInstance(activity)
                    .showServerErrorSnackbar((ConstraintLayout) activity.findViewById(R.id.mainParent),
                            new VerifyPhoneSnackbarCallback(activity, verifyPhoneResponse));

        }
    }
}
