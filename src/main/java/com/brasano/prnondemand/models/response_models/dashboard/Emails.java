/*
 * Wraps one email address from the JSON key email and makes it Parcelable so FacilityDetails can
 * nest it. The parcel holds only that one string, written and read back in the same position.
 */
package com.brasano.prnondemand.models.response_models.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Emails implements Parcelable {

	@SerializedName("email")
	private String email;

	public String getEmail() {
		return email;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(email);
	}

	public Emails() {

	}

	private Emails(Parcel in) {
		email = in.readString();
	}

	public static final Creator<Emails> CREATOR = new Creator<Emails>() {
		@Override
		public Emails createFromParcel(Parcel in) {
			return new Emails(in);
		}

		@Override
		public Emails[] newArray(int size) {
			return new Emails[size];
		}
	};
}
