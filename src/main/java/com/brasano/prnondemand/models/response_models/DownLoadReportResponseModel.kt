/*
 * Gson maps a report download response onto these nullable fields, and any key missing from the
 * JSON leaves its property null.
 */
package com.brasano.prnondemand.models.response_models

import com.google.gson.annotations.SerializedName

class DownLoadReportResponseModel{
    @SerializedName("code_status")
    var statusCode: Int? = null
    @SerializedName("download_url")
    var downloadLink: String? = null
    @SerializedName("message")
    var message:String? = null
    @SerializedName("error")
    var error:String? = null
}
