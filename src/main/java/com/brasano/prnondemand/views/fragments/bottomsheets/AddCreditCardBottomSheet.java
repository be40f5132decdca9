/*
 * Shows a bottom sheet form for a credit card (number, expiry month, expiry year and CVC) and
 * sends it to the server through the host activity's repository. onCreateView binds the views,
 * creates the reused AddCardPostModel, and sets input filters and a selection callback on the
 * expiry fields. On a verify tap onClick checks the fields in a fixed order and, when all pass,
 * copies them into the model and calls saveCard. saveCard either starts the request and observes
 * its result or, offline, turns the error view into a retry button for the same model.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.AddCardPostModel;

import app.shifts.AppUtils;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.ApiRepository;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.AddCardResponseObserver;
import app.ui.bottomsheet.callbacks.AddCreditCardClickListener;
import app.ui.MonthInputFilter;
import app.ui.NetworkUtils;
import app.ui.UiUtils;
import app.ui.helpers.ViewUtils;

public class AddCreditCardBottomSheet extends BottomSheetDialogFragment {


    @BindView(R.id.verify)
    public Button verify;

    /**
     * Set in onCreateView; showErrorMessage reads this field, while the verify case in onClick
     * uses its own local copy from getContext().
     */
    public Context context;

    @BindView(R.id.card_number)
    public AppCompatAutoCompleteTextView cardNumber;

    @BindView(R.id.expire_month)
    public AppCompatAutoCompleteTextView expireMonth;

    @BindView(R.id.expire_year)
    public AppCompatAutoCompleteTextView expireYear;

    @BindView(R.id.cvc_number)
    public AppCompatAutoCompleteTextView cvcNumberET;

    @BindView(R.id.error_message)
    public AppCompatTextView error;

    @BindView(R.id.parent)
    public ConstraintLayout parent;

    public MutableLiveData<Boolean> loadingState;

    /**
     * Each field's error text goes on its TextInputLayout; onClick clears all four before
     * validating.
     */
    @BindView(R.id.card_number_layout)
    public TextInputLayout cardNumberLayout;

    @BindView(R.id.expire_month_layout)
    public TextInputLayout expireMonthLayout;

    @BindView(R.id.expire_year_layout)
    public TextInputLayout expireYearLayout;

    @BindView(R.id.cvc_number_layout)
    public TextInputLayout cvcNumberLayout;

    /**
     * Created once in onCreateView() and refilled on every valid submit, so the retry listener
     * holds the same instance.
     */
    public AddCardPostModel cardPostModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_credit_card_info, container, false);
        // Fills the @BindView fields and wires the clicks to onClick.
        ButterKnife.bind(this, view);
        context = getContext();
        if (context == null) dismiss();
        cardPostModel = new AddCardPostModel();

        // applying input filters

        expireMonth.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                if (dest.length() <= 2 && dest.toString().contains(" ") && dest.toString().matches("[a-z~@#$%^&*:;<>.,/}{+]+"))
                    return toString();

                return null;
            }
        }});

        expireYear.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                if (dest.length() <= 4 && dest.toString().contains(" ") && dest.toString().matches("[a-z~@#$%^&*:;<>.,/}{+]+"))
                    return toString();

                return null;
            }
        }});

        // Year input is limited to four characters; month input goes through MonthInputFilter.
        expireYear.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        expireMonth.setFilters(new InputFilter[]{new MonthInputFilter(2, 0, 12)});

        // Returning false from onCreateActionMode cancels the selection action mode, so no cut,
        // copy or paste toolbar appears on the expiry fields.
        android.view.ActionMode.Callback selectionActionModeCallback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        };
        // One stateless callback object serves both fields.
        expireMonth.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        expireYear.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
    }


    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.parent:
                // Hides the keyboard through the verify button's window, whichever part of the
                // parent was tapped.
                AppUtils.hideViewKeyboard(context, verify);
                break;
            case R.id.verify:
                // Validation runs only while getContext() is non-null. Otherwise the click is
                // ignored.
                if (getContext() != null) {
                    Context context = getContext();
                    AppUtils.hideViewKeyboard(context, verify);
                    // Earlier errors are cleared first, so after this click at most one layout
                    // shows an error.
                    error.setVisibility(View.GONE);
                    cardNumberLayout.setError(null);
                    expireMonthLayout.setError(null);
                    expireYearLayout.setError(null);
                    cvcNumberLayout.setError(null);

                    String cardNumberString = String.valueOf(cardNumber.getText());
                    String expireMonthString = String.valueOf(expireMonth.getText());
                    String expireYearString = String.valueOf(expireYear.getText());
                    String cvcNumberString = String.valueOf(cvcNumberET.getText());

                    // Checks run in order and stop at the first failure: four emptiness checks,
                    // then minimum lengths, then month and year as ints must be at least 1.
                    // Example: card "4242424242" (10 characters) with month, year and CVC filled
                    // passes the emptiness checks and stops at the length check.
                    if (!UiUtils.isNotEmpty(cardNumberString)) {

                        cardNumberLayout.setError(getString(R.string.please_enter_credit_your_card_number));
                        cardNumber.requestFocus();

                    } else if (!UiUtils.isNotEmpty(expireMonthString)) {

                        expireMonthLayout.setError(getString(R.string.please_enter_expiry_month));
                        expireMonth.requestFocus();

                    } else if (!UiUtils.isNotEmpty(expireYearString)) {

                        expireYearLayout.setError(getString(R.string.please_enter_expiry_year));
                        expireYear.requestFocus();

                    } else if (!UiUtils.isNotEmpty(cvcNumberString)) {

                        cvcNumberLayout.setError(getString(R.string.please_enter_cvc_number));
                        cvcNumberET.requestFocus();

                    } else if (cardNumberString.length() < 16) {

                        // Length checks are lower bounds: a 15-character number fails here and 16
                        // or more passes; likewise a CVC needs 3 or more characters.
                        cardNumberLayout.setError(getString(R.string.credit_card_length_should_be_16));
                        cardNumber.requestFocus();

                    } else if (cvcNumberString.length() < 3) {

                        cvcNumberLayout.setError(getString(R.string.cvc_number_should_be_3_digit));
                        cvcNumberET.requestFocus();

                    } else if (Integer.parseInt(expireMonthString) < 1) {

                        // Month text is parsed as an int, so "00" stops here with the month error.
                        expireMonthLayout.setError(getString(R.string.month_should_be_greater_then_1));
                        expireMonth.requestFocus();

                    } else if (Integer.parseInt(expireYearString) < 1) {

                        expireYearLayout.setError(getString(R.string.year_should_be_greater_then_1));
                        expireYear.requestFocus();

                    } else {

                        cardNumberLayout.setError(null);
                        expireMonthLayout.setError(null);
                        expireYearLayout.setError(null);
                        cvcNumberLayout.setError(null);

                        cardPostModel.setCardCvc(cvcNumberString);
                        cardPostModel.setCardNumber(cardNumberString);
                        cardPostModel.setCardExpireYear(expireYearString);
                        cardPostModel.setCardExpireMonth(expireMonthString);

                        // getContext() returns the host activity, cast to BaseDrawerActivity for
                        // its view model and loading indicator.
                        BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) context;
                        saveCard(baseDrawerActivity, cardPostModel);
                    }
                }
                break;
        }
    }

    /**
     * Does nothing if the activity is null. Unlike the bank sheet, the request is built here from
     * the view model's repository instead of through a view-model method.
     */
    public final void saveCard(BaseDrawerActivity baseDrawerActivity, AddCardPostModel cardPostModel) {
        if (baseDrawerActivity != null) {
            error.setVisibility(View.GONE);

            if (NetworkUtils.isNetworkAvailable(baseDrawerActivity)) {
                baseDrawerActivity.showLoading();
                ApiRepository repository = baseDrawerActivity.getViewModel().repository;
                // the callback posts the server's answer into this live data
                MutableLiveData liveData = ViewUtils.createObservable(repository);
                // enqueue returns at once and runs the call in the background; observing on the
                // next line is enough, since LiveData hands a newly active observer the latest
                // value.
                repository.apiService.addCardDetails(cardPostModel).enqueue(new GeneralResponseCallbackOne(repository, liveData));
                // The observer is tied to the activity's lifecycle and gets the same model for a
                // retry.
                liveData.observe(baseDrawerActivity, new AddCardResponseObserver(this, baseDrawerActivity, cardPostModel));

            } else {
                // Offline: shows the no-internet text and makes the error view a retry button
                // holding cardPostModel.
                showErrorMessage(false);
                error.setOnClickListener(new AddCreditCardClickListener(this, baseDrawerActivity, cardPostModel));
            }
        }
    }

    /**
     * true selects the server-error text and icon, false the no-internet ones; the error view is
     * made visible either way. Reads the context field set in onCreateView.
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
