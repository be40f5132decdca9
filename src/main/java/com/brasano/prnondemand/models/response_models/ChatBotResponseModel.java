package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the help chat request: the chat page URL to load. Every field stays null when its key
 * is absent.
 */
public class ChatBotResponseModel {

    @SerializedName("code_status")
    private Integer statusCode;

    @SerializedName("url")
    private String url;

    @SerializedName("error")
    private String error;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getURL() {
        return url;
    }

    public String getError() {
        return error;
    }
}
