/*
 * Holds the profile fields sent in a request body. Each @SerializedName gives the snake_case JSON
 * key that Gson writes for its property. Every field starts as null, and Gson leaves null fields
 * out of the JSON unless it is built with serializeNulls.
 */
package com.brasano.prnondemand.models.post_models

import com.google.gson.annotations.SerializedName

class UpdateProfilePostModel{
    @SerializedName("first_name")
    var fName: String? = null
    @SerializedName("last_name")
    var lName: String? = null
    @SerializedName("ssn")
    var ssn: String? = null
    @SerializedName("tax_id")
    var taxID: String? = null
    @SerializedName("dob")
    var dob: String? = null
    @SerializedName("facility_name")
    var facilityName: String? = null
    @SerializedName("address")
    var address: String? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("state")
    var state: String? = null
    @SerializedName("county")
    var county: String? = null
    @SerializedName("zip_code")
    var zipCode: String? = null
}
