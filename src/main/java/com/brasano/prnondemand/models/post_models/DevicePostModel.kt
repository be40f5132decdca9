/*
 * Describes the running device for a JSON request body: the caller fills userID, token and
 * deviceTimeZone, while every other field is set once at construction and cannot be changed
 * afterwards.
 */
package com.brasano.prnondemand.models.post_models

import android.os.Build
import com.google.gson.annotations.SerializedName

class DevicePostModel {

    @SerializedName("user_id")
    var userID: String? = null

    @SerializedName("type")
    private val deviceType: String

    @SerializedName("token")
    var token: String? = null

    @SerializedName("app_version_code")
    private val versionCode: Int

    @SerializedName("app_version_name")
    private val versionName: String

    @SerializedName("device_name")
    private val deviceName: String

    @SerializedName("os_version")
    private val osVersion: String

    @SerializedName("device_model")
    private val deviceModel: String

    @SerializedName("device_api_level")
    private val apiLevel: Int

    @SerializedName("device_time_zone")
    var deviceTimeZone: String? = null

    /**
     * Private vals get their values here when the object is built, and Gson still serializes them
     * because it reads fields directly rather than getters; the two version fields are literal
     * constants, not read from the installed package.
     */
    init {
        this.deviceType = "android"
        this.versionCode = 47
        this.versionName = "0.0.46"
        this.deviceName = Build.MANUFACTURER
        this.osVersion = Build.VERSION.RELEASE
        this.deviceModel = Build.MODEL
        this.apiLevel = Build.VERSION.SDK_INT
    }
}
