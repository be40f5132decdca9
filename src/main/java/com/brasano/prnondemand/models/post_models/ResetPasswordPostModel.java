package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Password reset body: the account email, the new password and the code sent by the reset
 * request.
 */
public class ResetPasswordPostModel {
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("verification_code")
    private String verificationCode;

    public ResetPasswordPostModel(String email, String password, String verificationCode) {
        this.email = email;
        this.password = password;
        this.verificationCode = verificationCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}
