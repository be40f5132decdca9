/*
 * Describes a facility: id, name, picture path, base job rate and an Emails entry, filled by Gson
 * and Parcelable for passing between components. The picture and the rate are stored as raw
 * strings and converted only when read.
 */
package com.brasano.prnondemand.models.response_models.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AppConfig;

public class FacilityDetails implements Parcelable {

	@SerializedName("id")
	private Integer id;

	@SerializedName("facility_name")
	private String facilityName;

	@SerializedName("picture")
	private String picture;

	@SerializedName("job_base_rate")
	private String jobBaseRate;

	@SerializedName("emails")
	private Emails emails;

	public Emails getEmails() {
		return emails;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Passes the stored picture value through AppConfig's resolveImageUrl on every call instead of
	 * returning it as stored.
	 */
	public String getPicture() {
		return AppConfig.getInstance().resolveImageUrl(picture);
	}

	/**
	 * Parses the rate string on each call: null gives null, an empty string gives 0.0, and "12.5"
	 * gives 12.5. Text that is not a number makes Double.parseDouble throw NumberFormatException.
	 */
	public Double getJobBaseRate() {

		if (jobBaseRate != null) {
			return jobBaseRate.isEmpty() ? 0 : Double.parseDouble(jobBaseRate);
		}
		return null;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setJobBaseRate(String jobBaseRate) {
		this.jobBaseRate = jobBaseRate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes id as a flag byte plus int, then name, picture, rate and emails, in the order the
	 * Parcel constructor reads them.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		if (id == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(id);
		}
		parcel.writeString(facilityName);
		parcel.writeString(picture);
		parcel.writeString(jobBaseRate);
		parcel.writeParcelable(emails, i);
	}

	private FacilityDetails(Parcel in) {
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readInt();
		}
		facilityName = in.readString();
		picture = in.readString();
		jobBaseRate = in.readString();
		emails = in.readParcelable(Emails.class.getClassLoader());
	}

	public static final Creator<FacilityDetails> CREATOR = new Creator<FacilityDetails>() {
		@Override
		public FacilityDetails createFromParcel(Parcel in) {
			return new FacilityDetails(in);
		}

		@Override
		public FacilityDetails[] newArray(int size) {
			return new FacilityDetails[size];
		}
	};

	public FacilityDetails() {

	}
}
