/*
 * Carries a user's personal sign-up details both as a JSON body, through the annotated keys, and
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order, and CREATOR is what Android calls to rebuild the object.
 */
package com.brasano.prnondemand.models.post_models

import android.os.Parcel
import android.os.Parcelable
import app.ui.AppConfig
import com.google.gson.annotations.SerializedName

class SignUpSavePersonalInfoPostModel() : Parcelable {
    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("phone1")
    var phone1: String? = null

    @SerializedName("phone2")
    var phone2: String? = null

    @SerializedName("phone3")
    var phone3: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("cl_type_id")
    var clTypeId: Int? = null

    @SerializedName("id")
    var userID: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("picture")
    private var rawPicture: String? = null

    /**
     * Computed on every read from rawPicture through AppConfig; it has no backing field, so Gson
     * sees only rawPicture, under the "picture" key.
     */
    val picture: String?
        get() {
            return AppConfig.getInstance().resolveImageUrl(rawPicture)
        }
    constructor(parcel: Parcel) : this() {
        // clTypeId is nullable, so it travels through writeValue and readValue, which also record
        // null; the safe cast yields null for anything that is not an Int.
        clTypeId = parcel.readValue(Int::class.java.classLoader) as? Int
        firstName = parcel.readString()
        lastName = parcel.readString()
        phone1 = parcel.readString()
        phone2 = parcel.readString()
        phone3 = parcel.readString()
        phone = parcel.readString()
        email = parcel.readString()
        password = parcel.readString()
        userID = parcel.readString()
        rawPicture = parcel.readString()
    }

    /**
     * Write order here is the read order in the Parcel constructor; adding or moving a field in
     * only one of the two places shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(clTypeId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone1)
        parcel.writeString(phone2)
        parcel.writeString(phone3)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(userID)
        parcel.writeString(rawPicture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpSavePersonalInfoPostModel> {
        override fun createFromParcel(parcel: Parcel): SignUpSavePersonalInfoPostModel {
            return SignUpSavePersonalInfoPostModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpSavePersonalInfoPostModel?> {
            return arrayOfNulls(size)
        }
    }
}
