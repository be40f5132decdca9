/*
 * Receives a token string and registers it for the newly verified user. A non-null token is sent
 * through saveDeviceTokenOnSignUp together with the device time zone and the user id from the
 * verify response. VerifyPhoneGeneralObserver watches the reply and continues the sign-up flow. A
 * null token dismisses the loading dialog and shows a retry snackbar that hands the same verify
 * response to OtpErrorRetryAction.
 */
package app.signup.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackJ;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;
import app.ui.helpers.ViewUtils;

public final class SignUpTokenCallback implements UiUtils.StringCallback {

    public final SignUpOTPActivity activity;
    public final VerifyPhoneResponseModel verifyPhoneResponse;

    public SignUpTokenCallback(SignUpOTPActivity activity, VerifyPhoneResponseModel verifyPhoneResponse) {
        this.activity = activity;
        this.verifyPhoneResponse = verifyPhoneResponse;
    }

    @Override
    public final void onResult(String token) {
        if (null != token) {
            UserDateTime userDateTime = AppUtils.getUserDateTime(this.activity);
            DevicePostModel postModel = new DevicePostModel();
            postModel.setDeviceTimeZone(userDateTime.getDeviceTimeZone());
            postModel.setToken(token);
            postModel.setUserID(verifyPhoneResponse.getUserID());
            ApiRepository repository = activity.getViewModel().repository;
            // The same LiveData is given to the enqueued callback and observed below, so the reply
            // reaches VerifyPhoneGeneralObserver through it. With the activity as lifecycle owner,
            // updates arrive only while the activity is active. The loading dialog stays up on
            // this path until that observer dismisses it.
            MutableLiveData<GeneralResponseModel> liveData = ViewUtils.createObservable(repository);
            repository.api.saveDeviceTokenOnSignUp(postModel).enqueue(new GeneralResponseCallbackJ(repository, liveData));
            liveData.observe(activity, new VerifyPhoneGeneralObserver(activity, verifyPhoneResponse));
        } else {
            activity.dismissLoadingDialog();
            SnackbarHelper.showRetrySnackbar((ConstraintLayout) activity.findViewById(R.id.mainParent),
                    "Something went wrong with your Google Play Services and internet connection",
                    new OtpErrorRetryAction(activity, verifyPhoneResponse));
        }
    }
}
