/*
 * Shows a bottom sheet form for a bank account and sends it through the host activity's view
 * model. onCreateView binds the views, makes the type and country fields pick-only with popup
 * menus, and relabels the submit button for non-privileged users. Every bound click lands in
 * onClick, which checks the five fields in a fixed order and, once all are filled, builds an
 * AddBankPostModel. Non-privileged users submit inline in onClick, privileged ones through
 * saveBankDetails, each with its own observer and retry listener. Offline, the error view becomes
 * a tap-to-retry target holding the same model.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.AddBankPostModel;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.AccountCountryMenuListener;
import app.ui.bottomsheet.callbacks.AccountTypeMenuListener;
import app.ui.bottomsheet.callbacks.AddBankDetailFocusListener;
import app.ui.bottomsheet.callbacks.AddBankFocusListener;
import app.ui.bottomsheet.callbacks.AddBankResponseObserver;
import app.ui.bottomsheet.callbacks.AddBankRetryObserver;
import app.ui.bottomsheet.callbacks.AddBankSubmitClickListener;
import app.ui.bottomsheet.callbacks.AddBankSubmitListener;
import app.ui.NetworkUtils;
import app.ui.UiUtils;
import app.ui.UserPrefs;

import java.util.HashSet;

public class AddBankDetailBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView() and used by onDestroyView() to release the bindings. It is null until
     * onCreateView() runs.
     */
    public Unbinder unbinder;

    /**
     * Submit button; for users who are not privileged its label is replaced with the
     * change-request text in onCreateView.
     */
    @BindView(R.id.verify)
    public Button verify;

    /**
     * Taken from getContext() in onCreateView; showErrorMessage and the UserPrefs lookups read
     * this field, so they assume the view has been created.
     */
    public Context context;

    @BindView(R.id.account_holder_name)
    public AppCompatAutoCompleteTextView accountHolderName;

    @BindView(R.id.account_type)
    public AppCompatAutoCompleteTextView accountType;

    @BindView(R.id.account_holder_country)
    public AppCompatAutoCompleteTextView accountHolderCountry;

    @BindView(R.id.routing_number)
    public AppCompatAutoCompleteTextView routingNumberTV;

    @BindView(R.id.account_number)
    public AppCompatAutoCompleteTextView accountNumberTV;

    @BindView(R.id.error_message)
    public AppCompatTextView error;

    /**
     * Tapping the scroll view's background reaches onClick, which hides the keyboard.
     */
    @BindView(R.id.parent)
    public NestedScrollView parent;

    public MutableLiveData<Boolean> loadingState;

    /**
     * The five TextInputLayouts carry the validation errors; after each verify click, onClick
     * leaves at most one of them set.
     */
    @BindView(R.id.account_holder_name_layout)
    public TextInputLayout accountHolderNameLayout;

    @BindView(R.id.account_type_layout)
    public TextInputLayout accountTypeLayout;

    @BindView(R.id.account_holder_country_layout)
    public TextInputLayout accountHolderCountryLayout;

    @BindView(R.id.routing_number_layout)
    public TextInputLayout routingNumberLayout;

    @BindView(R.id.account_number_layout)
    public TextInputLayout accountNumberLayout;

    /**
     * Both are built in onCreateView(). onClick shows them only when their field already has focus.
     */
    public PopupMenu accountTypePopup, countryPopup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.bs_layout_bank_account_info, container, false);
        // Fills every @BindView field and wires the click listeners to onClick; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        if (context == null) dismiss();

        // both fields only take values picked from their popup menus
        accountHolderCountry.setCursorVisible(false);
        accountHolderCountry.setLongClickable(false);
        accountHolderCountry.setClickable(true);
        // Staying focusable matters: onClick opens the popup only when the tapped field already
        // has focus.
        accountHolderCountry.setFocusable(true);
        accountHolderCountry.setSelected(false);
        // A null key listener blocks typed input; with the cursor hidden and long-click off, the
        // text cannot be selected or edited by hand either.
        accountHolderCountry.setKeyListener(null);

        accountType.setCursorVisible(false);
        accountType.setLongClickable(false);
        accountType.setClickable(true);
        accountType.setFocusable(true);
        accountType.setSelected(false);
        accountType.setKeyListener(null);

        // HashSet iteration order is unspecified, so the popup items need not appear in the order
        // they are added here.
        HashSet<String> accountTypeArray = new HashSet<>();
        HashSet<String> accountHolderCountryArray = new HashSet<>();

        accountTypeArray.add(getString(R.string.individual));
        accountTypeArray.add(getString(R.string.company));
        accountHolderCountryArray.add(getString(R.string.us));

        accountTypePopup = createPopupMenu(getContext(), accountTypeArray, accountType);
        countryPopup = createPopupMenu(getContext(), accountHolderCountryArray, accountHolderCountry);

        accountTypePopup.setOnMenuItemClickListener(new AccountTypeMenuListener(this));
        countryPopup.setOnMenuItemClickListener(new AccountCountryMenuListener(this));

        accountType.setOnFocusChangeListener(new AddBankFocusListener(this));
        accountHolderCountry.setOnFocusChangeListener(new AddBankDetailFocusListener(this));

        // isPrivilegedUser is read here for the button label and again in onClick to choose the
        // submit path.
        if (!UserPrefs.getInstance(context).isPrivilegedUser()) {
            verify.setText(getString(R.string.send_change_request));
        }

        return view;
    }

    /**
     * Anchors a PopupMenu to anchorView, inflates R.menu.menu into it, then appends one item per
     * value with add(CharSequence). Appended items get no item id, so they can be told apart only
     * by their titles. Example: for the account-type set, two titled items are appended after
     * whatever R.menu.menu holds.
     */
    public final PopupMenu createPopupMenu(Context context, HashSet<String> values, View anchorView) {

        PopupMenu popupMenu;
        popupMenu = new PopupMenu(context, anchorView);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu, popupMenu.getMenu());

        // PopupMenu.setGravity exists only from API 23, hence the version check; older devices
        // keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupMenu.setGravity(Gravity.END);
        }

        for (String value : values) {
            popupMenu.getMenu().add(value);
        }

        return popupMenu;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to run before the dialog is built, which happens after onCreate, so
        // AppBottomSheetDialogTheme is applied here.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound views and click listeners; a second unbind on the same
        // binding throws IllegalStateException, so this relies on one onDestroyView per
        // onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onClick(View view) {
        // The six ids wired by the binding all have a case here; any other id does nothing.
        switch (view.getId()) {
            case R.id.parent:
                // Uses the tapped view to hide the keyboard.
                AppUtils.hideViewKeyboard(context, view);
                break;
            case R.id.account_type:
            case R.id.account_type_layout:
                if (view.hasFocus())
                    accountTypePopup.show();
                break;
            case R.id.account_holder_country:
            case R.id.account_holder_country_layout:
                if (view.hasFocus())
                    countryPopup.show();
                break;
            case R.id.verify:

                // Errors from an earlier attempt are hidden before the fields are read again.
                AppUtils.hideViewKeyboard(context, verify);
                error.setVisibility(View.GONE);

                // All five values are read up front; the checks below stop at the first one that
                // fails UiUtils.isNotEmpty.
                String name = String.valueOf(accountHolderName.getText());
                String accountTypeString = String.valueOf(accountType.getText());
                String accountCountryString = String.valueOf(accountHolderCountry.getText());
                String routingNumberString = String.valueOf(routingNumberTV.getText());
                String accountNumberString = String.valueOf(accountNumberTV.getText());

                // Order is name, type, country, routing number, account number: the first failing
                // field gets its error and focus, and the other four errors are cleared. Example:
                // name filled, everything else empty gives an error only on the type layout and
                // moves focus to the type field, even though country is empty too.
                if (!UiUtils.isNotEmpty(name)) {

                    accountHolderNameLayout.setError(getString(R.string.please_enter_account_holder_name));
                    accountHolderName.requestFocus();

                    accountTypeLayout.setError(null);
                    accountHolderCountryLayout.setError(null);
                    accountNumberLayout.setError(null);
                    routingNumberLayout.setError(null);


                } else if (!UiUtils.isNotEmpty(accountTypeString)) {

                    accountTypeLayout.setError(getString(R.string.choose_account_type));
                    accountType.requestFocus();

                    accountHolderNameLayout.setError(null);
                    accountHolderCountryLayout.setError(null);
                    accountNumberLayout.setError(null);
                    routingNumberLayout.setError(null);

                } else if (!UiUtils.isNotEmpty(accountCountryString)) {

                    accountHolderCountryLayout.setError(getString(R.string.choose_account_holder_country));
                    accountHolderCountry.requestFocus();
                    accountHolderNameLayout.setError(null);
                    accountTypeLayout.setError(null);
                    accountNumberLayout.setError(null);
                    routingNumberLayout.setError(null);


                } else if (!UiUtils.isNotEmpty(routingNumberString)) {

                    routingNumberLayout.setError(getString(R.string.please_enter_routing_number));
                    routingNumberTV.requestFocus();
                    accountHolderNameLayout.setError(null);
                    accountTypeLayout.setError(null);
                    accountHolderCountryLayout.setError(null);
                    accountNumberLayout.setError(null);


                } else if (!UiUtils.isNotEmpty(accountNumberString)) {

                    accountNumberLayout.setError(getString(R.string.please_enter_account_number));
                    accountNumberTV.requestFocus();
                    accountHolderNameLayout.setError(null);
                    accountTypeLayout.setError(null);
                    accountHolderCountryLayout.setError(null);
                    routingNumberLayout.setError(null);


                } else {

                    // Every check passed, so all five errors are cleared before submitting.
                    accountHolderNameLayout.setError(null);
                    accountTypeLayout.setError(null);
                    accountHolderCountryLayout.setError(null);
                    accountNumberLayout.setError(null);
                    routingNumberLayout.setError(null);

                    // getActivity() can be null. Both submit paths then return without sending
                    // anything.
                    BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) getActivity();

                    AddBankPostModel bankPostModel = new AddBankPostModel();
                    bankPostModel.setBankAccount(accountNumberString);
                    // The country text only has to be non-empty; the model always gets the literal
                    // "US", not the field's text.
                    bankPostModel.setBankAccountCountry("US");
                    bankPostModel.setBankAccountType(accountTypeString);
                    bankPostModel.setBankRouting(routingNumberString);
                    bankPostModel.setBankAccountName(name);

                    // Path for users who are not privileged: the same steps as saveBankDetails,
                    // but with AddBankResponseObserver and AddBankSubmitListener.
                    if (!UserPrefs.getInstance(context).isPrivilegedUser()) {

                        if (baseDrawerActivity != null) {
                            error.setVisibility(View.GONE);

                            // The observer is registered with the activity as lifecycle owner, so
                            // it lives as long as the activity rather than this sheet; showLoading
                            // runs before the request starts.
                            if (NetworkUtils.isNetworkAvailable(baseDrawerActivity)) {
                                baseDrawerActivity.showLoading();
                                baseDrawerActivity.getViewModel()
                                        .addBank(bankPostModel).observe(baseDrawerActivity,new AddBankResponseObserver(this, baseDrawerActivity, bankPostModel));

                            } else {
                                // Offline: shows the no-internet text and makes the error view a
                                // retry button carrying the model already built.
                                showErrorMessage(false);
                                error.setOnClickListener(new AddBankSubmitListener(this, baseDrawerActivity, bankPostModel));
                            }
                        }

                    } else {
                        // Privileged users submit through saveBankDetails, which attaches its own
                        // observer and retry listener.
                        saveBankDetails(baseDrawerActivity, bankPostModel);
                    }
                }
                break;
        }
    }


    /**
     * Submit path for privileged users. Does nothing if the activity is null; online it shows
     * loading and observes addBank with AddBankRetryObserver, offline it shows the no-internet
     * message and sets AddBankSubmitClickListener on the error view for retry.
     */
    public final void saveBankDetails(BaseDrawerActivity baseDrawerActivity, AddBankPostModel bankPostModel) {
        if (baseDrawerActivity != null) {
            error.setVisibility(View.GONE);

            if (NetworkUtils.isNetworkAvailable(baseDrawerActivity)) {
                baseDrawerActivity.showLoading();
                baseDrawerActivity.getViewModel()
                        .addBank(bankPostModel).observe(baseDrawerActivity,new AddBankRetryObserver(this, baseDrawerActivity, bankPostModel));

            } else {
                showErrorMessage(false);
                error.setOnClickListener(new AddBankSubmitClickListener(this, baseDrawerActivity, bankPostModel));
            }
        }
    }



    /**
     * true picks the server-error text and icon, false the no-internet ones. Either way the error
     * view is made visible. Relies on context having been set in onCreateView().
     */
    public final void showErrorMessage(boolean isServerError) {

        if (isServerError) {
            error.setText(context.getString(R.string.some_thing_went_wrong_tap_to_retry));
            error.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp), null, null, null);

        } else {
            error.setText(context.getString(R.string.no_internet_tap_to_retry));
            error.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), null, null, null);
        }
        error.setVisibility(View.VISIBLE);
    }
}
