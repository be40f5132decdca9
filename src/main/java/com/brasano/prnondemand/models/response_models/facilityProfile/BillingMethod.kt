/*
 * One billing option. isSelected is the only var, so the selection can change while the key and
 * name stay fixed.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile

import com.google.gson.annotations.SerializedName

data class BillingMethod(

    @SerializedName("is_selected")
    var isSelected: Boolean,

    @SerializedName("bill_key")
    val billKey:String = "",

    @SerializedName("bill_name")
    val billName: String
)
