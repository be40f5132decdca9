/*
 * Edits either the user's email or phone number in a bottom sheet, chosen by isEmailMode, and
 * sends the new value to the server. The mode and starting value come from the two-argument
 * constructor, which also saves them in the arguments so onCreate can restore them after the
 * system recreates the sheet with the empty constructor. onCreateView shows only the field for the
 * active mode and prefills it. A tap on update validates the input, picks the endpoint from the
 * mode and user type, and observes the response with EditProfileResponseObserver. contactValue is
 * shared state: it holds the starting value at first, then whatever the user submits.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.FAUpdatePhonePostModel;
import com.brasano.prnondemand.utils.MaskedEditText;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.ui.NetworkUtils;
import app.ui.UiUtils;
import app.ui.UserPrefs;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.BottomSheetShowListener2;
import app.ui.bottomsheet.callbacks.DelayedFocusRunnable;
import app.ui.bottomsheet.callbacks.EditProfileResponseObserver;

import java.util.Objects;

public class EditProfileEmailAndPhoneBS extends BottomSheetDialogFragment {

    @BindView(R.id.email)
    public AppCompatAutoCompleteTextView email;
    @BindView(R.id.email_layout)
    public TextInputLayout emailLayout;
    @BindView(R.id.mobile_no)
    public MaskedEditText mobileNo;
    @BindView(R.id.mobile_no_layout)
    public TextInputLayout mobileNoLayout;
    @BindView(R.id.error_message)
    public TextView errorMessage;
    @BindView(R.id.parent)
    public ConstraintLayout parent;

    public BaseDrawerActivity host;
    public Unbinder unbinder;
    /**
     * Boxed so that null can signal no constructor value was given; onCreate uses that to decide
     * whether to read the arguments.
     */
    public Boolean isEmailMode;
    public String contactValue;

    /**
     * This constructor leaves isEmailMode and contactValue null. A sheet the system recreates
     * with it takes both in onCreate from the arguments the other constructor stored.
     */
    public EditProfileEmailAndPhoneBS() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
        // Reads the arguments only when the constructor did not set the fields, so values from the
        // two-argument constructor are never overwritten.
        if (isEmailMode == null && getArguments() != null) {
            isEmailMode = getArguments().getBoolean("isEmailMode");
            contactValue = getArguments().getString("contactValue");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener receives the sheet itself and runs when the dialog is shown.
        dialog.setOnShowListener(new BottomSheetShowListener2(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_fa_layout_edit_profile_no_email, container, false);
        unbinder = ButterKnife.bind(this, view);
        host = (BaseDrawerActivity) getActivity();
        if (host == null) {
            dismiss();
        }
        // isEmailMode and contactValue must be set by this point, through the constructor or the
        // arguments. Unboxing a null mode, or calling length or substring on a null value, throws.
        if (this.isEmailMode) {
            this.emailLayout.setVisibility(View.VISIBLE);
            this.mobileNoLayout.setVisibility(View.GONE);
            this.email.setText(this.contactValue);
            // Puts the cursor after the last character, so typing appends to the existing value.
            this.email.setSelection(contactValue.length());
            this.emailLayout.requestFocus();
            this.email.requestFocus();
        } else {
            this.emailLayout.setVisibility(View.GONE);
            this.mobileNoLayout.setVisibility(View.VISIBLE);
            // drop the two-character prefix before showing the number
            contactValue = contactValue.substring(2);
            this.mobileNo.setText(contactValue);
            mobileNo.setSelection(Objects.requireNonNull(mobileNo.getText()).length());
            this.mobileNo.requestFocus();
            this.mobileNoLayout.requestFocus();
            // Reads the unmasked text back from the field, so contactValue now holds what the mask
            // kept rather than the string that was passed in.
            contactValue = mobileNo.getUnmaskedText(true).toString();
        }
        // INVISIBLE keeps the message's space in the layout, unlike the GONE used when a request
        // starts.
        errorMessage.setVisibility(View.INVISIBLE);
        // A Handler built here uses this thread's looper, so the runnable runs on a later pass,
        // after onCreateView has returned.
        new Handler().post(new DelayedFocusRunnable(this, view));

        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // marks the destroy-view callback as handled
        super.onDestroyView();
    }

    @OnClick({R.id.error_message, R.id.parent, R.id.update})
    public void onViewClicked(View view) {
        // A click on the error message matches no case, so it leaves the switch without doing
        // anything.
        switch (view.getId()) {
            case R.id.parent:
                AppUtils.hideViewKeyboard(host, view);
                break;
            case R.id.update:
                // Uses parent as the anchor for hiding the keyboard, as a tap on the background
                // does.
                AppUtils.hideViewKeyboard(host, parent);
                // isValid starts true and any failed check clears it, so the request is sent only
                // when the active mode's field passes.
                boolean isValid = true;
                if (isEmailMode) {
                    contactValue = String.valueOf(email.getText());
                    if (!UiUtils.isNotEmpty(contactValue)) {
                        emailLayout.setError(getString(R.string.please_enter_email));
                        isValid = false;
                    } else {
                        if (!UiUtils.isValidEmail(contactValue)) {
                            emailLayout.setError(getString(R.string.please_enter_valid_email));
                            isValid = false;
                        } else {
                            emailLayout.setError(null);
                        }
                    }
                } else {
                    // Phone checks use the unmasked digits. Empty input and input shorter than ten
                    // give the same message: nine digits fail, ten pass.
                    contactValue = String.valueOf(mobileNo.getUnmaskedText(true));
                    if (!UiUtils.isNotEmpty(contactValue)) {
                        mobileNoLayout.setError(getString(R.string.please_enter_your_phone_number));
                        isValid = false;
                    } else if (contactValue.length() < 10) {
                        mobileNoLayout.setError(getString(R.string.please_enter_your_phone_number));
                        isValid = false;
                    } else {
                        mobileNoLayout.setError(null);
                    }
                }
                if (isValid) {
                    if (NetworkUtils.isNetworkAvailable(host)) {
                        host.showLoading();
                        MutableLiveData responseLiveDataObserver;
                        // Hides any earlier no-internet message before the new request starts.
                        errorMessage.setVisibility(View.GONE);
                        if (isEmailMode) {

                            // Privileged users go to the facility endpoint for email and others to
                            // the clinician endpoint; the phone branch splits the same way.
                            if (UserPrefs.getInstance(host).isPrivilegedUser()) {
                                ApiRepository repository = host.getViewModel().repository;
                                responseLiveDataObserver = ViewUtils.createObservable(repository);
                                repository.apiService.updateFacilityEmail(contactValue).enqueue(new GeneralResponseCallbackOne(repository, responseLiveDataObserver));
                            } else {
                                ApiRepository repository = host.getViewModel().repository;
                                responseLiveDataObserver = ViewUtils.createObservable(repository);
                                repository.apiService.updateClinicianEmail(contactValue).enqueue(new GeneralResponseCallbackOne(repository, responseLiveDataObserver));
                            }
                        } else {
                            FAUpdatePhonePostModel faUpdatePhonePostModel = new FAUpdatePhonePostModel();
                            // The digits are split 3-3-4, so "0123456789" gives "012", "345" and
                            // "6789". Validation guarantees at least ten digits, and any digits
                            // past the tenth are not sent.
                            faUpdatePhonePostModel.setPhone1(contactValue.substring(0, 3));
                            faUpdatePhonePostModel.setPhone2(contactValue.substring(3, 6));
                            faUpdatePhonePostModel.setPhone3(contactValue.substring(6, 10));

                            if (UserPrefs.getInstance(host).isPrivilegedUser()) {
                                ApiRepository repository = host.getViewModel().repository;
                                responseLiveDataObserver = ViewUtils.createObservable(repository);
                                repository.apiService.updateFacilityPhone(faUpdatePhonePostModel).enqueue(new GeneralResponseCallbackOne(repository, responseLiveDataObserver));
                            } else {
                                ApiRepository repository = host.getViewModel().repository;
                                responseLiveDataObserver = ViewUtils.createObservable(repository);
                                repository.apiService.updateClinicianPhone(faUpdatePhonePostModel).enqueue(new GeneralResponseCallbackOne(repository, responseLiveDataObserver));
                            }
                        }
                        // Observed with the activity as lifecycle owner, so the observer can
                        // outlive this sheet's view. Every branch above assigns
                        // responseLiveDataObserver before this line.
                        responseLiveDataObserver.observe(host, new EditProfileResponseObserver(this));
                    } else {
                        // Without a network, the wifi-off icon and the message are shown, and
                        // neither the request nor the loading indicator starts.
                        errorMessage.setCompoundDrawablesWithIntrinsicBounds(host.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), null, null, null);
                        errorMessage.setText(getString(R.string.no_internet));
                        errorMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Stores the values in the fields for immediate use, and in the arguments so a recreated sheet
     * gets them back in onCreate.
     */
    public EditProfileEmailAndPhoneBS(String contactValue, Boolean isEmailMode) {
        this.isEmailMode = isEmailMode;
        this.contactValue = contactValue;
        Bundle args = new Bundle();
        args.putString("contactValue", contactValue);
        args.putBoolean("isEmailMode", isEmailMode);
        setArguments(args);
    }
}
