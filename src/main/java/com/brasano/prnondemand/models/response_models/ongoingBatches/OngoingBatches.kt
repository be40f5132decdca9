/*
 * Gson response for ongoing batches: a status code, an error string and the OngoingBatch list, any
 * of which may be null.
 */
package com.brasano.prnondemand.models.response_models.ongoingBatches

import com.google.gson.annotations.SerializedName

class OngoingBatches {
    @SerializedName("code_status")
    var codeStatus: Int? = null

    @SerializedName("error")
    var error: String? = null

    @SerializedName("ongoing_batches")
    var ongoingBatches: List<OngoingBatch>? = null

}
