/*
 * Gson model for field validation errors from the profile sign-up step, mapping the address and
 * birth_place keys to lists of messages that stay null when a key is absent.
 */
package com.brasano.prnondemand.models.response_models.signupProfInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignUpProfInfoError {

    @SerializedName("address")
    private List<String> address = null;
    @SerializedName("birth_place")
    private List<String> birthPlace = null;

    public List<String> getAddress() {
        return address;
    }

    public List<String> getBirthPlace() {
        return birthPlace;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }

    public void setBirthPlace(List<String> birthPlace) {
        this.birthPlace = birthPlace;
    }

}
