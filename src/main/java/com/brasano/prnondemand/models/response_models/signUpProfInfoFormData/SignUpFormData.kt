/*
 * Parcelable Gson model holding the option lists for the sign-up form: questions, gender, eye and
 * hair colors, countries, counties, races, active states and document keys. Only questions and the
 * six string lists go through the Parcel, so an instance rebuilt from a Parcel has counties and
 * documents null. Their values exist only on the instance that Gson filled.
 */
package com.brasano.prnondemand.models.response_models.signUpProfInfoFormData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey

class SignUpFormData() : Parcelable {

    @SerializedName("questions")
    var questions: List<Question> ?= null

    @SerializedName("gender")
    var gender: List<String> ?= null

    @SerializedName("eye_colors")
    var eyeColors: List<String> ?= null

    @SerializedName("hair_colors")
    var hairColors: List<String> ?= null

    @SerializedName("countries")
    var countries: List<String> ?= null

    /**
     * Each string key maps to its own list of strings.
     */
    @SerializedName("counties")
    var counties: HashMap<String, List<String>> ?= null

    @SerializedName("race")
    var races: List<String> ?= null

    @SerializedName("active_states")
    var activeStates: List<String> ?= null

    @SerializedName("documents")
    var documents: ArrayList<DocumentKey> ?= null

    constructor(parcel: Parcel) : this() {
        // createTypedArrayList calls Question.CREATOR for each element. The reads below must
        // follow the writeToParcel order exactly, because values are taken by position.
        questions = parcel.createTypedArrayList(Question.CREATOR)
        gender = parcel.createStringArrayList()
        eyeColors = parcel.createStringArrayList()
        hairColors = parcel.createStringArrayList()
        countries = parcel.createStringArrayList()
        races = parcel.createStringArrayList()
        activeStates = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList calls each Question's writeToParcel. A null list is written as a marker
        // that createTypedArrayList reads back as null, and the string lists behave the same way.
        parcel.writeTypedList(questions)
        parcel.writeStringList(gender)
        parcel.writeStringList(eyeColors)
        parcel.writeStringList(hairColors)
        parcel.writeStringList(countries)
        parcel.writeStringList(races)
        parcel.writeStringList(activeStates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpFormData> {
        override fun createFromParcel(parcel: Parcel): SignUpFormData {
            return SignUpFormData(parcel)
        }

        override fun newArray(size: Int): Array<SignUpFormData?> {
            return arrayOfNulls(size)
        }
    }

}
