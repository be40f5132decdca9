/*
 * Gson model for the reply to saving sign-up information: a status code, a message, a single error
 * text and a map of field-specific error lists.
 */
package com.brasano.prnondemand.models.response_models.signupProfInfo;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class SignUpSaveInfoResponseModel {

    /**
     * Filled from the code_status key even though the Java name differs.
     */
    @SerializedName("code_status")
    private Integer statusCode;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private String error;

    /**
     * Keys are field names and values their messages, e.g. an "address" key with its list of
     * texts; null when the reply has no errors key.
     */
    @SerializedName("errors")
    private HashMap<String, List<String>> errors;

    public String getError() {
        return error;
    }

    public HashMap<String, List<String>> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrors(HashMap<String, List<String>> errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
