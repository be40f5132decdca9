/*
 * Holds one work log entry read by Gson: shift and check-in times, facility and type names,
 * amounts, and who completed it. getTotalAmount and getPayable turn the raw Double amounts into
 * price text through UiUtils.formatPrice. isExpanded is display state that the constructor starts
 * at false and setExpanded toggles.
 */
package com.brasano.prnondemand.models.response_models.clLogs;

import app.ui.UiUtils;
import com.google.gson.annotations.SerializedName;

public class Log {

    @SerializedName("id")
    private Integer id;
    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("time_start")
    private String timeStart;
    @SerializedName("time_end")
    private String timeEnd;
    @SerializedName("checkin_time")
    private String checkinTime;
    @SerializedName("checkout_time")
    private String checkoutTime;
    @SerializedName("total_amount")
    private Double totalAmount;
    @SerializedName("clinician_fee")
    private Double clinicianFee;
    @SerializedName("total_time")
    private String totalTime;
    @SerializedName("completed_by")
    private Integer completedBy;
    private boolean isExpanded;


    public Log() {
        isExpanded = false ;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public Integer getCompletedBy() {
        return completedBy;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Subtracts clinicianFee from totalAmount before formatting. For example, 120.0 and 20.0 give
     * the formatted price of 100.0. Both Doubles are unboxed, so a null in either throws
     * NullPointerException.
     */
    public String getPayable() {
        return UiUtils.formatPrice(totalAmount - clinicianFee);
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTotalAmount() {
        return UiUtils.formatPrice(totalAmount);
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
