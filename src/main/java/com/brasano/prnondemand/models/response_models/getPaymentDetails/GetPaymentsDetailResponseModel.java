package com.brasano.prnondemand.models.response_models.getPaymentDetails;

import com.brasano.prnondemand.models.response_models.payments.Payment;

import e.f.c.w.b_2;

/**
 * Response wrapper for a payment lookup. Every field is a reference type and stays null when
 * unset, so check codeStatus before unboxing it.
 */
public class GetPaymentsDetailResponseModel {
    @b_2("detail")
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public Integer getCodeStatus() {

        return codeStatus;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    @b_2("code_status")
    private Integer codeStatus;
    @b_2("payment")
    private Payment payment;
    @b_2("error")
    private String error;
    @b_2("message")
    private String message;

    public Payment getPayment() {
        return payment;
    }



}
