/*
 * Wraps the token found inside the login response's success object; the empty constructor lets
 * Gson build it.
 */
package com.brasano.prnondemand.models.response_models.login;

import com.google.gson.annotations.SerializedName;

public class Success {

    @SerializedName("token")
    private String token;

    public Success() {
    }

    public String getToken() {
        return token;
    }

    public Success(String token) {
        this.token = token;
    }
}
