/*
 * Gson fills this from a response that carries the cancel_conditions text, a code_status and an
 * error message.
 */
package com.brasano.prnondemand.models.response_models

import com.google.gson.annotations.SerializedName

class GetCancelReasonResponseModel{
    @SerializedName("cancel_conditions")
    var cancelCondition: String? = null
    @SerializedName("code_status")
    var statusCode: Int? = null
    @SerializedName("error")
    var error: String? = null
}
