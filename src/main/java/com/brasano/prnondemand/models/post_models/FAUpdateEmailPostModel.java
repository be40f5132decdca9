/*
 * Gson request body carrying a single email value, set only through the constructor.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class FAUpdateEmailPostModel {
    @SerializedName("email")
    private String email;

    public FAUpdateEmailPostModel(String email) {
        this.email = email;
    }
}
