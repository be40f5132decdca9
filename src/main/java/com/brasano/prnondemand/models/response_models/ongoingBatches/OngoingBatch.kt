/*
 * Gson model for one entry of the ongoing batches list. Every field is nullable and stays null
 * when its key is absent from the JSON.
 */
package com.brasano.prnondemand.models.response_models.ongoingBatches

import com.google.gson.annotations.SerializedName

class OngoingBatch {

    @SerializedName("additional_time")
    var additionalTime: Int? = null

    @SerializedName("batch_id")
    var batchId: Int? = null

    @SerializedName("clinician_type")
    var clinicianType: Int? = null

    @SerializedName("defination_type")
    var definationType: String? = null

    @SerializedName("remaining_seconds")
    var remainingSeconds: Int? = null

    @SerializedName("setting")
    var setting: Int? = null

    /**
     * Some property names differ from their keys: settingName reads "skill_name".
     */
    @SerializedName("skill_name")
    var settingName: String? = null

    @SerializedName("time_limit")
    var timeLimit: Int? = null

    /**
     * typeName is filled from "clinician_type_name", not from a "type_name" key.
     */
    @SerializedName("clinician_type_name")
    var typeName: String? = null
}
