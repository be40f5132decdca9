package app.login.callbacks;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.login.LoginResponseModel;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.shifts.AppUtils;
import app.ui.DialogDelegateListener;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

public final class LoginResponseObserver implements Observer<Object> {
    public final LoginActivity activity;

    public LoginResponseObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        LoginResponseModel loginResponseModel = (LoginResponseModel) o;


        if (loginResponseModel != null) {
            if (loginResponseModel.getSuccess() != null) {

                if (activity.rememberMe.isChecked()) {
                    UserPrefs.getInstance(activity).setUserEmail(activity.email);
                    e.k.a_2.b_2 passEditor = UserPrefs.getInstance(activity).editor;
                    passEditor.putString("user_pass", activity.password);
                    passEditor.a.apply();
                } else {
                    UserPrefs.getInstance(activity).setUserEmail(null);
                    e.k.a_2.b_2 passEditor = UserPrefs.getInstance(activity).editor;
                    passEditor.putString("user_pass", null);
                    passEditor.a.apply();
                }
                UserPrefs prefs = UserPrefs.getInstance(activity);
                String token = loginResponseModel.getSuccess().getToken();
                // The token is stored reversed
                e.k.a_2.b_2 keyEditor = prefs.editor;
                keyEditor.putString("fabric_key", new StringBuilder(token).reverse().toString());
                keyEditor.a.apply();
                UserPrefs typePrefs = UserPrefs.getInstance(activity);
                int userType = loginResponseModel.getUserType();
                e.k.a_2.b_2 typeEditor = typePrefs.editor;
                typeEditor.putInt("user_type", userType);
                typeEditor.a.apply();
                UserPrefs.getInstance(activity).setUserTimeZone(loginResponseModel.getTimeZone());

                activity.requestPermissions();
            } else {

                if(loginResponseModel.getSignUpStepsCompleted() != null) {

                    if (loginResponseModel.getUserID() != null) {
                        String message = loginResponseModel.getError();
                        SignUpContinueAction continueAction = new SignUpContinueAction(activity, loginResponseModel);
                        if (activity.getWindow() != null) {
                            e.a.a.g_2.a_2 builder = new e.a.a.g_2.a_2(activity);
                            builder.c(R.layout.layout_info_dialog, true);
                            builder.G = activity.getResources().getColor(R.color.white);
                            builder.e(activity.getResources().getColor(R.color.colorPrimary));
                            builder.l = "Next";
                            builder.t = new DialogDelegateListener(continueAction);
                            builder.w = false;
                            builder.x = false;
                            e.a.a.g_2 dialog = new e.a.a.g_2(builder);
                            ((TextView) dialog.c_4.findViewById(R.id.text)).setText(message);
                            dialog.show();
                        }
                    }else {
                        AppUtils.showInfoDialog(activity, activity.getString(R.string.user_id_is_missing));
                    }

                } else {
                    String error = loginResponseModel.getError();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        AppUtils.showLinkDialog(activity, Html.fromHtml(error, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        AppUtils.showLinkDialog(activity, Html.fromHtml(error));
                    }
                }
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new LoginRetryAction(activity));
        }
        activity.dismissLoadingDialog();
    }
}
