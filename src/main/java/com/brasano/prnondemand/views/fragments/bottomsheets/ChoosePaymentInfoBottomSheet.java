/*
 * Shows a bottom sheet offering a credit card or a bank account as the payment method, and wires
 * each choice to its own click listener, which receives this sheet. The views are bound in
 * onCreateView, and the listeners are attached only when the sheet has a host activity.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.PaymentInfoAddCardListener;
import app.ui.bottomsheet.callbacks.PaymentInfoAddBankListener;

public class ChoosePaymentInfoBottomSheet extends BottomSheetDialogFragment {
    @BindView(R.id.credit_card)
    public TextView creditCard;
    @BindView(R.id.bank_account)
    public TextView bankAccount;
    public MutableLiveData<Boolean> paymentResult;
    public AppCompatActivity host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_choose_payment_detail, container, false);
        ButterKnife.bind(this, view);
        // The activity must be a BaseDrawerActivity or the cast throws. Without an activity, the
        // view is returned with no click handling at all.
        host = (BaseDrawerActivity) getActivity();
        if (host == null) {
            return view;
        }
        creditCard.setOnClickListener(new PaymentInfoAddCardListener(this));
        bankAccount.setOnClickListener(new PaymentInfoAddBankListener(this));
        return view;
    }
}
