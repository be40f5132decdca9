/*
 * Pairs a user id and a field key, sent as "id" and "field", with a document file for an upload
 * request. Only userID and key are written to a parcel, so documentFile is null on any copy
 * rebuilt from one.
 */
package com.brasano.prnondemand.models.post_models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File

class SignUpUploadDocumentPostModel() : Parcelable {

    @SerializedName("id")
    var userID: String? = null

    @SerializedName("field")
    var key: String? = null

    @SerializedName("document")
    var documentFile: File? = null
    constructor(parcel: Parcel) : this() {
        userID = parcel.readString()
        key = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeString(key)
    }

    /**
     * Returns 0 since no file descriptor is put into the parcel; the File reference itself is not
     * parceled at all.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpUploadDocumentPostModel> {
        override fun createFromParcel(parcel: Parcel): SignUpUploadDocumentPostModel {
            return SignUpUploadDocumentPostModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpUploadDocumentPostModel?> {
            return arrayOfNulls(size)
        }
    }
}
