/*
 * Holds the JSON reply to a payment-detail request as Gson fills it through the SerializedName
 * keys: a status code, an error string, a message, a Detail object and a Payment object. Only
 * codeStatus and message have setters, so those two can be changed after parsing, while the other
 * fields are read-only outside deserialization.
 */
package com.brasano.prnondemand.models.response_models.getPaymentDetails;

import com.brasano.prnondemand.models.response_models.payments.Payment;

import com.google.gson.annotations.SerializedName;

public class GetPaymentsDetailResponseModel {
    @SerializedName("detail")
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

    @SerializedName("code_status")
    private Integer codeStatus;
    @SerializedName("payment")
    private Payment payment;
    @SerializedName("error")
    private String error;
    @SerializedName("message")
    private String message;

    public Payment getPayment() {
        return payment;
    }



}
