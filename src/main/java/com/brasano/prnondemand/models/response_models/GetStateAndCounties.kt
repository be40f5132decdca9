/*
 * Gson reads active_states as a list of strings, and counties as a map from each string key to a
 * list of strings. Missing keys stay null.
 */
package com.brasano.prnondemand.models.response_models

import com.google.gson.annotations.SerializedName

class GetStateAndCounties {
    @SerializedName("code_status")
    var codeStatus:Int? = null;
    @SerializedName("error")
    var error:String? = null;
    @SerializedName("active_states")
    var activeStates:List<String>? = null;
    @SerializedName("counties")
    var counties:HashMap<String,List<String>>? = null;
}
