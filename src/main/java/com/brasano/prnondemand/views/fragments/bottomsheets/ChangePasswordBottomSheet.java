/*
 * Changes the user's password from a bottom sheet. The three password fields are validated in a
 * fixed order, and the change is sent through the activity's ApiRepository only when every check
 * passes and a network is available. The result is delivered through a MutableLiveData, observed
 * with the activity as lifecycle owner and handled by ChangePasswordResultObserver. The listeners
 * for the button, the error text and the background are each constructed with this sheet.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.UiUtils;
import app.ui.NetworkUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.ChangePasswordResultObserver;
import app.ui.bottomsheet.callbacks.ChangePasswordSubmitListener;
import app.ui.bottomsheet.callbacks.ChangePasswordRetryListener;
import app.ui.bottomsheet.callbacks.ChangePasswordKeyboardListener;
import app.ui.bottomsheet.callbacks.ChangePasswordClickListener;
import app.shifts.AppUtils;

/**
 * Custom bottom sheet dialog
 */
public class ChangePasswordBottomSheet extends BottomSheetDialogFragment {
    @BindView(com.brasano.prnondemand.R.id.change_password)
    public Button changePassword;
    @BindView(com.brasano.prnondemand.R.id.old_password_inputLayout)
    public TextInputLayout oldPasswordInputLayout;
    @BindView(com.brasano.prnondemand.R.id.password_inputLayout)
    public TextInputLayout passwordInputLayout;
    @BindView(com.brasano.prnondemand.R.id.confirm_password_inputLayout)
    public TextInputLayout confirmPasswordInputLayout;
    @BindView(com.brasano.prnondemand.R.id.error_message)
    public TextView error;
    @BindView(com.brasano.prnondemand.R.id.old_password_et)
    public TextInputEditText oldPasswordET;
    @BindView(com.brasano.prnondemand.R.id.password_et)
    public TextInputEditText passwordET;
    @BindView(com.brasano.prnondemand.R.id.confirm_password_et)
    public TextInputEditText confirmPasswordET;
    @BindView(com.brasano.prnondemand.R.id.parent)
    public LinearLayout parent;
    /**
     * Cached in onCreateView(); submitPasswordChange() uses it for the loading state, the
     * repository, string and drawable lookups, and as the LiveData owner.
     */
    public BaseDrawerActivity activity;
    public Unbinder binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int style = 0, theme = com.brasano.prnondemand.R.style.AppBottomSheetDialogTheme;
        setStyle(style, theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.brasano.prnondemand.R.layout.bs_layout_change_password, container, false);
        // The result of getActivity() must be a BaseDrawerActivity or null.
        activity = (BaseDrawerActivity) getActivity();

        // The activity check comes before binding, so when it fails the fields stay unbound and no
        // listeners are set.
        if (activity == null) {
            dismiss();
            return view;
        }
        binding = ButterKnife.bind(this, view);
       changePassword.setOnClickListener(new ChangePasswordClickListener(this));
       // The error text gets a listener here too; the offline branch in submitPasswordChange()
       // replaces it with ChangePasswordRetryListener.
       error.setOnClickListener(new ChangePasswordSubmitListener(this));
       parent.setOnClickListener(new ChangePasswordKeyboardListener(this));
        return view;
    }

    /**
     * The checks run in order and only the first failure is reported: empty old, empty new, empty
     * confirm, then the length of new, old and confirm, then the match. For example, old
     * "abcdefgh" with new "abc" stops at the new-password length check even if confirm is also
     * wrong. Earlier field errors are cleared only when every check passes.
     */
    public final void submitPasswordChange(Context context) {
        // The keyboard and any earlier message are hidden before the checks run.
        AppUtils.hideViewKeyboard(context, changePassword);
        error.setVisibility(View.GONE);

        // String.valueOf turns each Editable into plain text for the comparisons below.
        String oldPassword = String.valueOf(oldPasswordET.getText());
        String password = String.valueOf(passwordET.getText());
        String confirmPassword = String.valueOf(confirmPasswordET.getText());

        if (!UiUtils.isNotEmpty(oldPassword)) {
            oldPasswordInputLayout.setError(getString(com.brasano.prnondemand.R.string.please_enter_old_password));
            oldPasswordET.requestFocus();
        } else if (!UiUtils.isNotEmpty(password)) {
            passwordInputLayout.setError(getString(com.brasano.prnondemand.R.string.please_enter_password));
            passwordET.requestFocus();
        } else if (!UiUtils.isNotEmpty(confirmPassword)) {
            confirmPasswordInputLayout.setError(getString(com.brasano.prnondemand.R.string.please_enter_confirm_password));
            confirmPasswordET.requestFocus();
        } else if (!(password.length() >= 8)) {
            passwordInputLayout.setError(getString(com.brasano.prnondemand.R.string.password_length_should_be_8));
            passwordET.requestFocus();
        } else if (!(oldPassword.length() >= 8)) {
            oldPasswordInputLayout.setError(getString(com.brasano.prnondemand.R.string.old_password_length_should_be_8));
            oldPasswordET.requestFocus();
        } else if (!(confirmPassword.length() >= 8)) {
            confirmPasswordInputLayout.setError("Confirm password length should be greater than 8 characters");
            confirmPasswordET.requestFocus();
        } else if (!confirmPassword.equals(password)) {
            confirmPasswordInputLayout.setError("New password and confirm passwords are mismatched.");
            confirmPasswordET.requestFocus();
            // Both fields show the message, and passwordET requests focus last, so it is the field
            // that ends up focused.
            passwordInputLayout.setError("New password and confirm passwords are mismatched.");
            passwordET.requestFocus();
        } else {
            oldPasswordInputLayout.setError(null);
            passwordInputLayout.setError(null);
            confirmPasswordInputLayout.setError(null);
            //check network connectivity
            if (NetworkUtils.isNetworkAvailable(context)) {
                activity.showLoading();
                ApiRepository repository = activity.getViewModel().repository;
                // A new LiveData for each attempt, so the observer sees only this request's
                // result.
                MutableLiveData liveData = new MutableLiveData();
                repository.apiService.changePassword(oldPassword, password).enqueue(new GeneralResponseCallbackOne(repository, liveData));
                // Observing with the activity as owner ties the observer to the activity's
                // lifecycle rather than to this sheet's.
                liveData.observe(activity, new ChangePasswordResultObserver(this, context));
            } else {
                // When offline, nothing is sent: the error text shows a no-internet message with a
                // wifi-off icon and becomes a retry button.
                error.setText(activity.getString(com.brasano.prnondemand.R.string.no_internet_tap_to_retry));
                error.setVisibility(View.VISIBLE);
                error.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(com.brasano.prnondemand.R.drawable.ic_signal_wifi_off_black_24dp), null, null, null);
                error.setOnClickListener(new ChangePasswordRetryListener(this));
            }
        }
    }

   @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is set only when onCreateView() got past the activity check.
        binding.unbind();
    }
}
