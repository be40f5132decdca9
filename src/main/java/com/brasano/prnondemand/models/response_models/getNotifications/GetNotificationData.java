/*
 * Wraps the notifications reply that Gson fills from the keys notifications, code_status and
 * error. The paged list itself is held in a Notifications object.
 */
package com.brasano.prnondemand.models.response_models.getNotifications;

import com.google.gson.annotations.SerializedName;

public class GetNotificationData {

    @SerializedName("notifications")
    private Notifications notifications;
    @SerializedName("code_status")
    private Integer codeStatus;
    @SerializedName("error")
    private String error;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public String getError() {
        return error;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }
}
