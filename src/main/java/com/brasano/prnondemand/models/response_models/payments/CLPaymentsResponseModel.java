/*
 * Models a payments summary response. Gson fills in the raw totals and a nested page of payments,
 * and the getters return the totals as display strings formatted by UiUtils.formatPrice rather
 * than as numbers.
 */
package com.brasano.prnondemand.models.response_models.payments;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;

import app.ui.UiUtils;

public class CLPaymentsResponseModel extends GeneralResponseModel {

    @SerializedName("title")
    private String title;
    @SerializedName("total_earned")
    private Double totalEarned;
    @SerializedName("total_spent")
    private Double totalSpent;
    @SerializedName("ytd")
    private Double YTD;
    /**
     * The JSON key payments holds a paged object whose data array lists each payment.
     */
    @SerializedName("payments")
    private PaymentResponse paymentResponse;

    public String getTitle() {
        return title;
    }

    public String getTotalEarned() {
        return UiUtils.formatPrice(totalEarned);
    }

    public String getTotalSpent() {
        return UiUtils.formatPrice(totalSpent);
    }

    public String getYTD() {
        return UiUtils.formatPrice(YTD);
    }

    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
