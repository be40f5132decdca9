/*
 * Gson fills the status, message, error and videos. Private setters block outside writes to the
 * first three, but Gson sets fields by reflection.
 */
package com.brasano.prnondemand.models.response_models.educationVideos

import com.google.gson.annotations.SerializedName

class EducationVideosResponseModel{
    @SerializedName("code_status")
    var statusCode: Int? = null
        private set

    @SerializedName("message")
    var message:String? = null
        private set
    @SerializedName("error")
    var error:String? = null
        private set
    @SerializedName("videos")
    var educationVideos:ArrayList<EducationVideo>? = null
}
