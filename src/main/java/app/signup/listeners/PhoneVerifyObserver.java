/*
 * Routes the phone number screen once the server answers a verification code request. A status
 * other than 1 parses the error as HTML and shows it in a link dialog. On success, a user whose
 * completed sign-up step count is at least 1 is sent to the personal information screen, with the
 * response stored in UserSession. Anyone else goes to the OTP screen carrying the original post
 * model. A null answer offers a snackbar that retries the request, and each path dismisses the
 * loading dialog.
 */
package app.signup.listeners;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;
import com.brasano.prnondemand.views.signup.PhoneNoActivity;
import com.brasano.prnondemand.views.signup.SignUpOTPActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerifyObserver implements Observer {

    private final PhoneNoActivity activity;
    private final SignUpVerifyPhonePostModel postModel;

    public PhoneVerifyObserver(PhoneNoActivity phoneNoActivity, SignUpVerifyPhonePostModel postModel) {
        this.activity = phoneNoActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // The local copy shadows the field and holds the same activity.
        PhoneNoActivity activity =this.activity;
        VerifyPhoneResponseModel response =  (VerifyPhoneResponseModel)obj;
        if (response != null) {
            Integer statusCode = response.getStatusCode();
            if (statusCode == null || statusCode.intValue() != 1) {
                Spanned spanned = null;
                // From API 24 the overload with flags is used, while older versions only have the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(response.getError(), Html.FROM_HTML_MODE_COMPACT);
                    // checkNotNullExpressionValue throws if fromHtml returns null. The long string
                    // is only the exception message.
                    Intrinsics.checkNotNullExpressionValue(spanned, "{\n" +
                            "                                    Html.fromHtml(\n" +
                            "                                        it.error,\n" +
                            "                                        Html.FROM_HTML_MODE_COMPACT\n" +
                            "                                    )\n" +
                            "                                }");
                } else {
                    spanned = Html.fromHtml(response.getError());
                    Intrinsics.checkNotNullExpressionValue(spanned, "{\n" +
                            "                                    Html.fromHtml(it.error)\n" +
                            "                                }");
                }
                AppUtils.showLinkDialog(activity, spanned);
            } else {
                // Users who already passed the first sign-up step skip the OTP screen
                if (response.getSignUpStepsCompleted() != null) {
                    Integer signUpCompleted = response.getSignUpStepsCompleted();
                    Intrinsics.checkNotNull(signUpCompleted);
                    // Example: a count of 2 leads to personal information, while 0 falls through
                    // to the OTP screen, the same as a missing count.
                    if (signUpCompleted >= 1) {
                        if (response.getUserID() != null) {
                            // The response is stored before the next screen starts, so it is
                            // already in place when that screen opens.
                            UserSession.verifyPhoneResult.setValue(response);
                            activity.startActivity(new Intent(activity, PersonalInformationActivity.class));
                            activity.applyForwardTransition();
                            activity.finish();
                            // Dismissed here because the return skips the shared dismiss at the
                            // end.
                            activity.dismissLoadingDialog();
                            return;
                        }
                        AppUtils.showInfoDialog(activity, activity.getString(R.string.user_id_is_missing));
                        activity.dismissLoadingDialog();
                        return;
                    }
                }
                Intent intent = new Intent(activity, SignUpOTPActivity.class);
                // The key phone_post_model must match the key the OTP screen reads.
                intent.putExtra("phone_post_model", postModel);
                activity.startActivity(intent);
                activity.applyForwardTransition();
                activity.finish();

                // The toast still uses this finishing activity as its context, since finish only
                // schedules the close.
                AppUtils.showToast(activity, response.getMessage());

            }
        } else {
            // A null response is treated as a server failure, and PhoneNoRetryAction's retry calls
            // requestVerificationCode with the same post model.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar((ConstraintLayout)
                    activity.findViewById(R.id.parentView), new PhoneNoRetryAction(activity, postModel));
        }
        activity.dismissLoadingDialog();
    }
}
