/*
 * Carries a batch of shift entries for creating jobs, along with a clinician type, a setting, a
 * grid state and a definition type, all mapped by Gson from the annotated keys. It also implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must write and read fields in the same order.
 */
package com.brasano.prnondemand.models.response_models.createMultipleJobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreateMultipleJobs implements Parcelable {

	@SerializedName("clinician_type")
	private Integer clinicianType;

	@SerializedName("setting")
	private Integer setting;

	@SerializedName("jobs")
	private ArrayList<ShiftModel> jobs;

	@SerializedName("grid_data")
	private CurrentGridState currentGridState;

	@SerializedName("defination_type")
	private String definitionType;

	public void setClinicianType(Integer clinicianType) {
		this.clinicianType = clinicianType;
	}

	public void setSettings(Integer settings) {
		this.setting = settings;
	}

	public void setJobs(ArrayList<ShiftModel> jobs) {
		this.jobs = jobs;
	}

	public void setDefinitionType(String definitionType) {
		this.definitionType = definitionType;
	}

	public void setCurrentGridState(CurrentGridState currentGridState) {
		this.currentGridState = currentGridState;
	}

	/**
	 * Setting starts at -1 and jobs and grid state at null, so callers see -1 rather than null
	 * until setSettings is called.
	 */
	public CreateMultipleJobs() {
		this.currentGridState = null;
		this.setting = -1;
		this.jobs = null;
	}

	public CurrentGridState getCurrentGridState() {
		return currentGridState;
	}

	public String getDefinitionType() {
		return definitionType;
	}

	public Integer getClinicianType() {
		return clinicianType;
	}

	public Integer getSetting() {
		return setting;
	}

	public ArrayList<ShiftModel> getJobs() {
		return jobs;
	}

	public static final Creator<CreateMultipleJobs> CREATOR = new Creator<CreateMultipleJobs>() {
		@Override
		public CreateMultipleJobs createFromParcel(Parcel in) {
			return new CreateMultipleJobs(in);
		}

		@Override
		public CreateMultipleJobs[] newArray(int size) {
			return new CreateMultipleJobs[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each nullable Integer is written as a flag byte: 0 for null, or 1 followed by the int. Jobs
	 * go out as a typed list, and the grid state is not part of the parcel.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		if (clinicianType == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(clinicianType);
		}
		if (setting == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(setting);
		}
		parcel.writeTypedList(jobs);
		parcel.writeString(definitionType);
	}

	/**
	 * Reads back in exactly the order writeToParcel wrote: the flag and value for clinician type,
	 * then setting, then the ShiftModel list through its CREATOR, then the definition type.
	 */
	public CreateMultipleJobs(Parcel in) {

		if (in.readByte() == 0) {
			clinicianType = null;
		} else {
			clinicianType = in.readInt();
		}
		if (in.readByte() == 0) {
			setting = null;
		} else {
			setting = in.readInt();
		}
		jobs = in.createTypedArrayList(ShiftModel.CREATOR);
		definitionType = in.readString();
	}
}
