/*
 * Carries a phone verification response: the user id, how many sign-up steps are done, saved
 * personal and professional info, document keys, and the message, error and code_status. Gson
 * fills it from JSON, and it implements Parcelable so it can be put into an Intent or Bundle.
 */
package com.brasano.prnondemand.models.response_models

import android.os.Parcel
import android.os.Parcelable

import com.brasano.prnondemand.models.post_models.SignUpSavePersonalInfoPostModel
import com.brasano.prnondemand.models.post_models.SignUpSaveProfInfoPostModel
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey

import com.google.gson.annotations.SerializedName

class VerifyPhoneResponseModel():Parcelable{
    @SerializedName("user_id")
    var userID:String? = null
    @SerializedName("signup_steps_completed")
    var signUpStepsCompleted: Int? = null
    @SerializedName("basic_info")
    var basicInfo: SignUpSavePersonalInfoPostModel? = null
    @SerializedName("professional_info")
    var profInfo: SignUpSaveProfInfoPostModel? = null
    @SerializedName("documents")
    var documents: ArrayList<DocumentKey>? = null

    @SerializedName("message")
    var message:String? = null
    @SerializedName("error")
    var error:String? = null
    @SerializedName("code_status")
    var statusCode:Int? = null

    /**
     * Reads must match the write order in writeToParcel one for one. A field moved or added on
     * only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        userID = parcel.readString()
        // readValue pairs with writeValue, which also records null, so a null Int survives the
        // round trip. The safe cast gives null if the stored value is not an Int.
        signUpStepsCompleted = parcel.readValue(Int::class.java.classLoader) as? Int
        basicInfo = parcel.readParcelable(SignUpSavePersonalInfoPostModel::class.java.classLoader)
        profInfo = parcel.readParcelable(SignUpSaveProfInfoPostModel::class.java.classLoader)
        // Returns null when writeTypedList was given null. Otherwise it builds each element
        // through DocumentKey.CREATOR.
        documents = parcel.createTypedArrayList(DocumentKey.CREATOR)
        message = parcel.readString()
        error = parcel.readString()
        statusCode = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeValue(signUpStepsCompleted)
        parcel.writeParcelable(basicInfo, flags)
        parcel.writeParcelable(profInfo, flags)
        parcel.writeTypedList(documents)
        parcel.writeString(message)
        parcel.writeString(error)
        parcel.writeValue(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VerifyPhoneResponseModel> {
        override fun createFromParcel(parcel: Parcel): VerifyPhoneResponseModel {
            return VerifyPhoneResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<VerifyPhoneResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
