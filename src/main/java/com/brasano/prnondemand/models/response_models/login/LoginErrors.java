/*
 * Holds the error message and email that Gson reads from a login response, and serves as the base
 * of the login model.
 */
package com.brasano.prnondemand.models.response_models.login;

import com.google.gson.annotations.SerializedName;

public class LoginErrors {

    @SerializedName("error")
    public String error;
    @SerializedName("email")
    public String email;

    public String getError() {
        return error;
    }

    public String getEmail() {
        return email;
    }

}
