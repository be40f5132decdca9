/*
 * Parcelable Gson model for one form question with its id, text and integer answer; the answer
 * comes from the "answer" key. The Parcel constructor reads id, question and ans in the same order
 * that writeToParcel writes them. SignUpFormData uses CREATOR to rebuild lists of these.
 */
package com.brasano.prnondemand.models.response_models.signUpProfInfoFormData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Question() : Parcelable{

    @SerializedName("id")
    var id:Int ?= null

    @SerializedName("question")
    var question : String ?= null

    @SerializedName("answer")
    var ans : Int ?= null

    constructor(parcel: Parcel) : this() {
        // A Parcel has no field names, so swapping any two reads here would put values into the
        // wrong properties.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        question = parcel.readString()
        ans = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(question)
        parcel.writeValue(ans)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

}
