/*
 * Shows a non-cancelable agreement sheet whose two phrases are tappable links, and records
 * acceptance with the server. onCreateView finds each phrase in the sentence and puts a clickable
 * span, blue color and underline over that range. It then hands the two buttons to listener
 * objects that hold this sheet. acceptTerms posts the acceptance through the host activity's
 * repository with a lifecycle-bound observer, or offers a snackbar retry when offline.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;

import app.ui.helpers.ViewUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.ContractorAgreementSpan;
import app.ui.bottomsheet.callbacks.PrivacyPolicySpan;
import app.ui.bottomsheet.callbacks.TermsActionResponseObserver;
import app.ui.bottomsheet.callbacks.TermsPrimaryActionListener;
import app.ui.bottomsheet.callbacks.TermsSecondaryActionListener;
import app.ui.bottomsheet.callbacks.TermsSnackbarRetryListener;

public class TermsAndConditionBS extends BottomSheetDialogFragment {

    @BindView(R.id.parent)
    public ConstraintLayout parent;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.btnNegativeDialog)
    public Button btnNegativeDialog;
    @BindView(R.id.btnPositiveDialog)
    public Button btnPositiveDialog;
    public BaseDrawerActivity hostActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_terms_and_condtions, container, false);
        ButterKnife.bind(this, view);
        // Back presses and outside taps cannot close the sheet, so the user must use one of the
        // two buttons.
        setCancelable(false);

        hostActivity = (BaseDrawerActivity) getActivity();

        if (hostActivity == null) {
            dismiss();
        }

        String text = "I agree to the Acme Staffing and its subsidiaries Terms & Conditions and Privacy Policy.";

        SpannableString spannableString = new SpannableString(text);

        ContractorAgreementSpan contractorAgreementSpan = new ContractorAgreementSpan(this);

        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);

        // The ranges come from indexOf on the sentence, so the searched phrases must appear in the
        // text exactly as written.
        int term_and_condition_start = spannableString.toString().indexOf("Terms & Conditions");
        // 18 is the character count of "Terms & Conditions", and the end index is exclusive;
        // changing the phrase means changing this count too.
        int term_and_condition_end = term_and_condition_start + 18;

        int privacy_policy_start = spannableString.toString().indexOf("Privacy Policy");
        // 14 is the character count of "Privacy Policy", giving an exclusive end just after the
        // phrase.
        int privacy_policy_end = privacy_policy_start + 14;

        // The clickable spans carry the sheet, so a tap on a phrase can act on it.
        spannableString.setSpan(contractorAgreementSpan, term_and_condition_start, term_and_condition_end, 0);
        spannableString.setSpan(privacyPolicySpan, privacy_policy_start, privacy_policy_end, 0);

        // Color and underline cover the same ranges as the clickable spans, so the links stand out
        // visually.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), term_and_condition_start, term_and_condition_end, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), privacy_policy_start, privacy_policy_end, 0);

        spannableString.setSpan(new UnderlineSpan(), term_and_condition_start, term_and_condition_end, 0);
        spannableString.setSpan(new UnderlineSpan(), privacy_policy_start, privacy_policy_end, 0);

        content.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver taps to the clickable spans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored flash that a tapped link would otherwise show.
        content.setHighlightColor(Color.TRANSPARENT);

        // Both button listeners hold this sheet so they can act on it when tapped.
        btnPositiveDialog.setOnClickListener(new TermsPrimaryActionListener(this));

        btnNegativeDialog.setOnClickListener(new TermsSecondaryActionListener(this));

        return view;
    }

    public final void acceptTerms(Integer termsId) {
        // hostActivity must be set, which happens in onCreateView, before this is called.
        if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            hostActivity.showLoading();
            ApiRepository repository = hostActivity.getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            // The request is queued asynchronously; its result arrives through the observable
            // rather than a return value.
            repository.apiService.acceptTermsOfService(termsId).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            // Observing with the host activity as owner ties delivery to that activity's
            // lifecycle, and the observer keeps termsId for its handling.
            liveData.observe(
                    hostActivity,
                    new TermsActionResponseObserver(this, termsId)
            );
        } else {
            // When offline, the snackbar is anchored on the parent layout and its retry listener
            // keeps the same termsId.
            SnackbarHelper.getInstance(hostActivity)
                    .showNoInternetSnackbar(
                            parent,
                            new TermsSnackbarRetryListener(this, termsId)
                    );
        }
    }
}
