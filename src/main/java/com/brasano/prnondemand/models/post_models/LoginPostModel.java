/*
 * Gson login body built once through the constructor and read through getters. It has no setters,
 * so changed credentials need a new instance.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body: the credentials and the remember-me choice.
 */
public class LoginPostModel {
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    /**
     * A primitive boolean, so it always has a value, false unless the constructor passed true, and
     * it is never null.
     */
    @SerializedName("remember_me")
    private boolean rememberMe;

    public LoginPostModel(String email, String password, boolean rememberMe) {
        this.email = email;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }
}
