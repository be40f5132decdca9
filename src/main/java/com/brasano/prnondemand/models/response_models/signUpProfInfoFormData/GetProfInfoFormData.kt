/*
 * Gson response for the sign-up professional info form, wrapping a SignUpFormData payload, a
 * status code and an error string. It is Parcelable so it can be passed in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: data,
 * codeStatus, error. The CREATOR companion rebuilds instances through that constructor.
 */
package com.brasano.prnondemand.models.response_models.signUpProfInfoFormData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GetProfInfoFormData() : Parcelable{

    @SerializedName("data")
    var data : SignUpFormData?=null

    @SerializedName("code_status")
    var codeStatus : Int?=null

    @SerializedName("error")
    var error : String?=null

    constructor(parcel: Parcel) : this() {
        data = parcel.readParcelable(SignUpFormData::class.java.classLoader)
        // readValue pairs with writeValue so that a null codeStatus comes back as null rather than
        // 0.
        codeStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        error = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        parcel.writeValue(codeStatus)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetProfInfoFormData> {
        override fun createFromParcel(parcel: Parcel): GetProfInfoFormData {
            return GetProfInfoFormData(parcel)
        }

        override fun newArray(size: Int): Array<GetProfInfoFormData?> {
            return arrayOfNulls(size)
        }
    }
}
