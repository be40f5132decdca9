/*
 * Carries phone-verification data as JSON and as a Parcelable: phone1 to phone3, the confirmation
 * code and the user id, plus email and phoneNo.
 */
package com.brasano.prnondemand.models.post_models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SignUpVerifyPhonePostModel() : Parcelable {
    @SerializedName("phone1")
    var phone1: String? = null

    @SerializedName("phone2")
    var phone2: String? = null
    var email: String? = null
    var phoneNo: String? = null

    @SerializedName("phone3")
    var phone3: String? = null

    @SerializedName("confirmation_code")
    var confirmationCode: String? = null

    @SerializedName("user_id")
    var userId: String? = null
    /**
     * Parcel order is phone1, phone2, phone3, confirmationCode, userId, email, phoneNo, matching
     * writeToParcel rather than declaration order.
     */
    constructor(parcel: Parcel) : this() {
        phone1 = parcel.readString()
        phone2 = parcel.readString()
        phone3 = parcel.readString()
        confirmationCode = parcel.readString()
        userId = parcel.readString()
        email = parcel.readString()
        phoneNo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone1)
        parcel.writeString(phone2)
        parcel.writeString(phone3)
        parcel.writeString(confirmationCode)
        parcel.writeString(userId)
        parcel.writeString(email)
        parcel.writeString(phoneNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpVerifyPhonePostModel> {
        override fun createFromParcel(parcel: Parcel): SignUpVerifyPhonePostModel {
            return SignUpVerifyPhonePostModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpVerifyPhonePostModel?> {
            return arrayOfNulls(size)
        }
    }
}
