/*
 * Holds a password-reset request reply: status code, name, phone, message, error and verification
 * code. All fields are read-only, and only the phone getter reshapes its value.
 */
package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

public class RequestResetPassResponseModel {
    @SerializedName("code_status")
    private Integer codeStatus;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private String error;

    @SerializedName("verification_code")
    private String verificationCode;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds a leading "+" when the text has none anywhere, so "123" becomes "+123". A "+" at any
     * position leaves the text unchanged, and a null phone returns an empty string.
     */
    public String getPhone() {
        if (phone != null) {
            return phone.contains("+") ? phone : "+" + phone;
        }
        return "";
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
