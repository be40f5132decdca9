package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.c.j_2;
import c.p.q;

import com.brasano.prnondemand.R;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.PaymentInfoAddCardListener;
import app.ui.bottomsheet.callbacks.PaymentInfoAddBankListener;

/**
 * Bottom sheet offering two payment choices, credit card or bank account, each with its own click
 * listener.
 */
public class ChoosePaymentInfoBottomSheet extends e.f.a.c.h.e_2 {
    @BindView(R.id.credit_card)
    public TextView creditCard;
    @BindView(R.id.bank_account)
    public TextView bankAccount;
    public q<Boolean> paymentResult;
    public j_2 host;

    @Override
    public void T(Bundle savedInstanceState) {
        M0(0, R.style.AppBottomSheetDialogTheme);
        super.T(savedInstanceState);
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_choose_payment_detail, container, false);
        ButterKnife.bind(this, view);
        host = (BaseDrawerActivity) l();
        // Without a host neither option gets a click listener, so taps on them do nothing.
        if (host == null) {
            return view;
        }
        creditCard.setOnClickListener(new PaymentInfoAddCardListener(this));
        bankAccount.setOnClickListener(new PaymentInfoAddBankListener(this));
        return view;
    }
}
