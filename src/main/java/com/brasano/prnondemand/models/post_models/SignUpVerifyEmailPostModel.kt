/*
 * Carries an email-verification request, an email, a code sent as "4_digit_code", a provider and
 * an auth token, as JSON under the annotated keys and as a Parcelable for passing between
 * components.
 */
package com.brasano.prnondemand.models.post_models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SignUpVerifyEmailPostModel() : Parcelable {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("4_digit_code")
    var _4DigitCode: String? = null

    @SerializedName("provider")
    var provider: String? = null

    @SerializedName("auth_token")
    var authToken: String? = null
    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other swaps values between fields.
     */
    constructor(parcel: Parcel) : this() {
        email = parcel.readString()
        _4DigitCode = parcel.readString()
        provider = parcel.readString()
        authToken = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(_4DigitCode)
        parcel.writeString(provider)
        parcel.writeString(authToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpVerifyEmailPostModel> {
        override fun createFromParcel(parcel: Parcel): SignUpVerifyEmailPostModel {
            return SignUpVerifyEmailPostModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpVerifyEmailPostModel?> {
            return arrayOfNulls(size)
        }
    }
}
