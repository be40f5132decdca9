/*
 * Holds the professional-information step of sign-up, sent as JSON through the annotated keys and
 * passed between screens as a Parcelable. Questionnaire data appears twice: questionnaireAns as a
 * list of Question objects and questionnaire as a map from Int to Boolean. The parcel covers the
 * strings and questionnaireAns, so questionnaire is null on any object rebuilt from a parcel.
 */
package com.brasano.prnondemand.models.post_models

import android.os.Parcel
import android.os.Parcelable
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.Question
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class SignUpSaveProfInfoPostModel() : Parcelable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("apartment")
    var apartment: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("maiden_name")
    var maidenName: String? = null

    @SerializedName("middle_name")
    var middleName: String? = null

    @SerializedName("zip_code")
    var zipCode: String? = null

    /**
     * Property name and JSON key differ here: countryCitizen is sent as "country", which is a
     * separate value from the "county" field below.
     */
    @SerializedName("country")
    var countryCitizen: String? = null

    @SerializedName("birth_place")
    var birthPlace: String? = null

    @SerializedName("dob")
    var dob: String? = null

    @SerializedName("occupation")
    var occupation: String? = null

    @SerializedName("driver_license_number")
    var driverLicenseNumber: String? = null

    @SerializedName("professional_license")
    var professionalLicense: String? = null

    @SerializedName("state_issued")
    var stateIssued: String? = null

    @SerializedName("height")
    var height: String? = null

    @SerializedName("weight")
    var weight: String? = null

    @SerializedName("hair_color")
    var hairColor: String? = null

    @SerializedName("eye_color")
    var eyeColor: String? = null

    @SerializedName("race")
    var race: String? = null

    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("county")
    var county: String? = null
    @SerializedName("note")
    var note: String? = null
    @SerializedName("ssn")
    var ssn: String? = null

    @SerializedName("questionnaire_ans")
    var questionnaireAns: List<Question>? = null
    /**
     * Gson writes Int map keys as JSON object keys in string form, so an entry 1 to true is sent
     * as "1": true.
     */
    @SerializedName("questionnaire")
    var questionnaire: HashMap<Int, Boolean>? = null


    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not declaration order;
     * each readString returns null where null was written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        maidenName = parcel.readString()
        middleName = parcel.readString()
        address = parcel.readString()
        apartment = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        zipCode = parcel.readString()
        birthPlace = parcel.readString()
        dob = parcel.readString()
        county = parcel.readString()
        countryCitizen = parcel.readString()
        occupation = parcel.readString()
        stateIssued = parcel.readString()
        professionalLicense = parcel.readString()
        driverLicenseNumber = parcel.readString()
        height = parcel.readString()
        weight = parcel.readString()
        hairColor = parcel.readString()
        eyeColor = parcel.readString()
        race = parcel.readString()
        ssn = parcel.readString()
        gender = parcel.readString()
        // Uses Question's Parcelable creator; a list written as null comes back null, and an empty
        // list comes back empty.
        questionnaireAns = parcel.createTypedArrayList(Question)
        note = parcel.readString()
    }

    /**
     * Any field added here must go at the same position in the Parcel constructor, or every later
     * read takes the wrong value; questionnaireAns sits between gender and note in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(maidenName)
        parcel.writeString(middleName)
        parcel.writeString(address)
        parcel.writeString(apartment)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(birthPlace)
        parcel.writeString(dob)
        parcel.writeString(county)
        parcel.writeString(countryCitizen)
        parcel.writeString(occupation)
        parcel.writeString(stateIssued)
        parcel.writeString(professionalLicense)
        parcel.writeString(driverLicenseNumber)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(hairColor)
        parcel.writeString(eyeColor)
        parcel.writeString(race)
        parcel.writeString(ssn)
        parcel.writeString(gender)
        parcel.writeTypedList(questionnaireAns)
        parcel.writeString(note)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static field Android looks up when unparcelling
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<SignUpSaveProfInfoPostModel> {
        override fun createFromParcel(parcel: Parcel): SignUpSaveProfInfoPostModel {
            return SignUpSaveProfInfoPostModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpSaveProfInfoPostModel?> {
            return arrayOfNulls(size)
        }
    }

}
