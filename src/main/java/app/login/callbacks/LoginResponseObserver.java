/*
 * Processes the login reply. On success, it saves or clears the remembered credentials and stores
 * the token, user type and time zone in preferences, then moves on to the permission request. A
 * failed login leads to one of three outcomes: an offer to resume an unfinished sign-up, a
 * missing-user-id message, or the server's HTML error shown as a link dialog. A null reply shows a
 * retryable server error, and every path ends by dismissing the loading dialog.
 */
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
            // A non-null success object is the only sign of a good login; without it the failure
            // branches below run.
            if (loginResponseModel.getSuccess() != null) {

                // With remember-me checked, the entered email and password are saved; otherwise
                // both are written as null, which clears them.
                if (activity.rememberMe.isChecked()) {
                    UserPrefs.getInstance(activity).setUserEmail(activity.email);
                    com.securepreferences.SecurePreferences.Editor passEditor = UserPrefs.getInstance(activity).editor;
                    passEditor.putString("user_pass", activity.password);
                    passEditor.apply();
                } else {
                    UserPrefs.getInstance(activity).setUserEmail(null);
                    com.securepreferences.SecurePreferences.Editor passEditor = UserPrefs.getInstance(activity).editor;
                    passEditor.putString("user_pass", null);
                    passEditor.apply();
                }
                // Each write takes the shared editor from UserPrefs and calls apply, so the values
                // are committed asynchronously.
                UserPrefs prefs = UserPrefs.getInstance(activity);
                String token = loginResponseModel.getSuccess().getToken();
                // The token is stored reversed
                com.securepreferences.SecurePreferences.Editor keyEditor = prefs.editor;
                // For example, a token "abc" is stored as "cba", and reading it back needs the
                // same reversal.
                keyEditor.putString("fabric_key", new StringBuilder(token).reverse().toString());
                keyEditor.apply();
                UserPrefs typePrefs = UserPrefs.getInstance(activity);
                int userType = loginResponseModel.getUserType();
                com.securepreferences.SecurePreferences.Editor typeEditor = typePrefs.editor;
                typeEditor.putInt("user_type", userType);
                typeEditor.apply();
                UserPrefs.getInstance(activity).setUserTimeZone(loginResponseModel.getTimeZone());

                // Permissions are requested only after all values are saved, and only on the
                // success path.
                activity.requestPermissions();
            } else {

                // A non-null sign-up step count takes the resume-sign-up branch; a null count
                // falls through to the plain error dialog.
                if(loginResponseModel.getSignUpStepsCompleted() != null) {

                    if (loginResponseModel.getUserID() != null) {
                        String message = loginResponseModel.getError();
                        SignUpContinueAction continueAction = new SignUpContinueAction(activity, loginResponseModel);
                        // The dialog is built only while the activity still has a window;
                        // otherwise nothing is shown.
                        if (activity.getWindow() != null) {
                            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
                            builder.customView(R.layout.layout_info_dialog, true);
                            builder.backgroundColor(activity.getResources().getColor(R.color.white));
                            builder.positiveColor(activity.getResources().getColor(R.color.colorPrimary));
                            builder.positiveText("Next");
                            builder.onPositive(new DialogDelegateListener(continueAction));
                            // Back and outside taps cannot close the dialog, so Next, which runs
                            // SignUpContinueAction, is the only way out.
                            builder.cancelable(false);
                            builder.canceledOnTouchOutside(false);
                            com.afollestad.materialdialogs.MaterialDialog dialog = builder.build();
                            ((TextView) dialog.getView().findViewById(R.id.text)).setText(message);
                            dialog.show();
                        }
                    }else {
                        AppUtils.showInfoDialog(activity, activity.getString(R.string.user_id_is_missing));
                    }

                } else {
                    String error = loginResponseModel.getError();
                    // Android N and later take the flags argument, while older versions use the
                    // single-argument fromHtml.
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
