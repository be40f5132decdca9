package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving a shift definition. is_unaccepted_warning 1 means the change touches
 * unaccepted shifts and needs confirming. Every field stays null when its key is absent.
 */
public class SetFADefinitionResponseModel {

    @SerializedName("code_status")
    private Integer statusCode;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private String error;

    @SerializedName("is_unaccepted_warning")
    private Integer isUnAcceptedWarning;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public Integer getIsUnAcceptedWarning() {
        return isUnAcceptedWarning;
    }
}
