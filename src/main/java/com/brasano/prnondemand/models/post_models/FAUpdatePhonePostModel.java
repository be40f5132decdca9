/*
 * Gson body for a phone update, filled only through setters. With no constructor taking the parts,
 * a caller has to set all three before sending.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Phone update body: the number split into its 3-3-4 digit groups.
 */
public class FAUpdatePhonePostModel {
    /**
     * The parts are Strings, so leading zeros in a group are kept. The class checks neither their
     * length nor their digits.
     */
    @SerializedName("phone1")
    private String phone1;
    @SerializedName("phone2")
    private String phone2;
    @SerializedName("phone3")
    private String phone3;

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }
}
