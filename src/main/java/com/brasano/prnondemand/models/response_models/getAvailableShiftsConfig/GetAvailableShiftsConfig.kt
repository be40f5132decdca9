/*
 * Gson response holding a status code and the AvailableShift list, which is read from the JSON
 * "message" key.
 */
package com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig

import com.google.gson.annotations.SerializedName

class GetAvailableShiftsConfig {
    @SerializedName("code_status")
    var codeStatus: Int? = null

    @SerializedName("message")
    var availableShifts: List<AvailableShift>? = null
}
