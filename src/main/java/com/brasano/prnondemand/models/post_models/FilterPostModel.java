package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Date-range filter for the payment lists and reports. The payment mode comes from the
 * constructor; the report output type is set afterwards. Null values stay out of the JSON.
 */
public class FilterPostModel {
    @SerializedName("payment_mode")
    private String paymentMode;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("type")
    private String type;

    public FilterPostModel(String paymentMode, String startDate, String endDate) {
        this.paymentMode = paymentMode;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
