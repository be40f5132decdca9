/*
 * Dialog button callback that resumes an unfinished sign-up after a failed login. It copies the
 * basic, professional, document, user id and step data from the login reply into a
 * VerifyPhoneResponseModel. It publishes that model through UserSession.verifyPhoneResult, then
 * opens the personal-information screen.
 */
package app.login.callbacks;

import android.content.Intent;

import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.models.response_models.login.LoginResponseModel;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

import app.signup.listeners.UserSession;
import app.ui.ButtonCallback;

public final class SignUpContinueAction implements ButtonCallback {
    public final LoginActivity activity;
    public final LoginResponseModel loginResponse;

    public SignUpContinueAction(LoginActivity activity, LoginResponseModel loginResponse) {
        this.activity = activity;
        this.loginResponse = loginResponse;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

            // A null step count or a count below 1 does nothing, and the user stays on the login
            // screen.
            if (loginResponse.getSignUpStepsCompleted() != null) {
                if (loginResponse.getSignUpStepsCompleted() >= 1) {

                    VerifyPhoneResponseModel responseModel = new VerifyPhoneResponseModel();
                    responseModel.setBasicInfo(loginResponse.getBasicInfo());
                    responseModel.setProfInfo(loginResponse.getProfInfo());
                    responseModel.setDocuments(loginResponse.getDocuments());
                    responseModel.setUserID(loginResponse.getUserID());
                    responseModel.setSignUpStepsCompleted(loginResponse.getSignUpStepsCompleted());

                    // The model is published before the next screen starts, so it is already in
                    // place when that screen launches.
                    UserSession.verifyPhoneResult.setValue(responseModel);

                    Intent intent2 = new Intent(activity, PersonalInformationActivity.class);
                    activity.startActivity(intent2);
                    activity.applyForwardTransition();
                }
            }
    }
}
