/*
 * Describes one education video: a thumbnail, a URL, and a title that Gson reads from the JSON
 * description key. It is Parcelable, so writeToParcel writes the three strings and the Parcel
 * constructor reads them back.
 */
package com.brasano.prnondemand.models.response_models.educationVideos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EducationVideo():Parcelable{

    @SerializedName("thumbnail")
    var thumbnail:String? = null
    @SerializedName("URL")
    var url:String? = null
    @SerializedName("description")
    var title:String? = null

    /**
     * Must read in the order writeToParcel writes: thumbnail, url, then title.
     */
    constructor(parcel: Parcel) : this() {
        thumbnail = parcel.readString()
        url = parcel.readString()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EducationVideo> {
        override fun createFromParcel(parcel: Parcel): EducationVideo {
            return EducationVideo(parcel)
        }

        override fun newArray(size: Int): Array<EducationVideo?> {
            return arrayOfNulls(size)
        }
    }
}
