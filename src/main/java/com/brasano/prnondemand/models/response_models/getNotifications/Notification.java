/*
 * Holds one entry of the paged notifications list as Gson maps it from the server, with a plain
 * getter and setter for each key. The display name starts at a built-in default set by the field
 * initializer. That default remains when the JSON has no name key, because Gson runs the implicit
 * no-argument constructor. The picture goes through AppConfig's resolveImageUrl on read, while
 * setPicture stores the raw value.
 */
package com.brasano.prnondemand.models.response_models.getNotifications;

import com.google.gson.annotations.SerializedName;
import app.ui.AppConfig;

public class Notification {
    @SerializedName("read_id")
    private String readID;
    @SerializedName("from")
    private Integer from;
    @SerializedName("to")
    private Integer to;
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("message_type")
    private String messageType;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("name")
    private String name = "PRN On Demand";
    @SerializedName("picture")
    private String picture;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Only the empty string is replaced by the default. A name made of spaces is returned as it
     * is, and a null name is returned as null.
     */
    public String getName() {
        if ("".equals(name)) return "PRN On Demand";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReadID() {
        return readID;
    }

    public void setReadID(String readID) {
        this.readID = readID;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

}
