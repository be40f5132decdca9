/*
 * Holds the facility sign-up form as a plain JSON body; each property maps to the snake_case key
 * in its annotation and all start null, so the caller sets only what it has.
 */
package com.brasano.prnondemand.models.post_models

import com.google.gson.annotations.SerializedName

class SignUpFacilityPostModel {

    @SerializedName("facility_name")
    var facilityName: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone1")
    var phone1: String? = null

    @SerializedName("phone2")
    var phone2: String? = null

    @SerializedName("phone3")
    var phone3: String? = null

    @SerializedName("contact_name")
    var contactName: String? = null

}
