/*
 * Describes one shift slot: date, date-time, shift number, have and need counts, order, linked job
 * ids and rush rate, plus status, enabled and selected flags and an original rush rate. Gson fills
 * the annotated fields. Getters replace several nulls with defaults, so callers rarely see null.
 * Instances are Parcelable, count as the same shift when date and shift number match, and report
 * view type 1 through BaseModel.
 */
package com.brasano.prnondemand.models.response_models.createMultipleJobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasano.prnondemand.models.local_model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShiftModel implements BaseModel,Parcelable {

	@SerializedName("job_date")
	private String date;

	@SerializedName("job_date_time")
	private String dateTime;

	@SerializedName("shift_number")
	private Integer shiftNumber;

	@SerializedName("have")
	private Integer have;

	@SerializedName("need")
	private Integer need;

	@SerializedName("order")
	private Integer order;

	@SerializedName("job_id")
	private List<Integer> jobIds;

	@SerializedName("rush_rate")
	private Integer updatedRushHour;

	private Integer originalRushHour;

	private String status;

	private Boolean isEnabled;

	private boolean isSelected;

	public Boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(Boolean enabled) {
		isEnabled = enabled;
	}

	public Integer getOriginalRushHour() {
		return originalRushHour;
	}

	public void setOriginalRushHour(Integer originalRushHour) {
		this.originalRushHour = originalRushHour;
	}

	public Integer getUpdatedRushHour() {
		return updatedRushHour;
	}

	public void setUpdatedRushHour(Integer updatedRushHour) {
		this.updatedRushHour = updatedRushHour;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	/**
	 * The getters below substitute defaults for null fields: an empty string for the two date
	 * fields, -1 for shift number and have, and 0 for need.
	 */
	public String getDate() {
		return date == null ? "" : date;
	}

	public String getDateTime() {
		return dateTime == null ? "" : dateTime;
	}

	public Integer getShiftNumber() {
		return shiftNumber == null ? -1 : shiftNumber;
	}

	public Integer getHave() {
		return have == null ? -1 : have;
	}

	public Integer getNeed() {
		return need == null ? 0 : need;
	}

	public Integer getOrder() {
		return order;
	}

	/**
	 * Returns a new empty list when jobIds is null. That list is not stored, so adding to it
	 * leaves the model unchanged.
	 */
	public List<Integer> getJobIds() {
		return jobIds == null ? new ArrayList<>() : jobIds;
	}

	public String getStatus() {
		return status;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setShiftNumber(Integer shiftNumber) {
		this.shiftNumber = shiftNumber;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Writes date, dateTime and status as strings, then each nullable Integer as a flag byte (0
	 * for null, or 1 followed by the int), then jobIds the same way through writeList. The
	 * enabled, selected and rush rate fields are not written.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(date);
		parcel.writeString(dateTime);
		parcel.writeString(status);
		if (shiftNumber == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(shiftNumber);
		}
		if (have == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(have);
		}
		if (need == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(need);
		}
		if (order == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(order);
		}
		if (jobIds == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeList(jobIds);
		}
	}

	/**
	 * Defaults are have and need 0, order -1, an empty status, enabled true and selected false.
	 * Date, dateTime and shiftNumber stay null, so getShiftNumber returns -1 until one is set.
	 */
	public ShiftModel() {
		this.have = 0;
		this.need = 0;
		this.order = -1;
		this.jobIds = null;
		this.status = "";
		this.isEnabled = true;
		this.isSelected = false;
	}

	/**
	 * Starts from the public constructor's defaults, so the fields the parcel does not carry
	 * (enabled, selected) get those values. It then reads in writeToParcel's order. A flag byte of
	 * 0 overrides a default with null; for example, a have written as null reads back as null, and
	 * getHave then returns -1.
	 */
	private ShiftModel(Parcel in) {
		this.have = 0;
		this.need = 0;
		this.order = -1;
		this.jobIds = null;
		this.status = "";
		this.isEnabled = true;
		this.isSelected = false;
		date = in.readString();
		dateTime = in.readString();
		status = in.readString();
		if (in.readByte() == 0) {
			shiftNumber = null;
		} else {
			shiftNumber = in.readInt();
		}
		if (in.readByte() == 0) {
			have = null;
		} else {
			have = in.readInt();
		}
		if (in.readByte() == 0) {
			need = null;
		} else {
			need = in.readInt();
		}
		if (in.readByte() == 0) {
			order = null;
		} else {
			order = in.readInt();
		}
		if (in.readByte() == 1) {
			jobIds = new ArrayList<>();
			in.readList(jobIds, Integer.class.getClassLoader());
		} else {
			jobIds = null;
		}
	}

	public static final Creator<ShiftModel> CREATOR = new Creator<ShiftModel>() {
		@Override
		public ShiftModel createFromParcel(Parcel in) {
			return new ShiftModel(in);
		}

		@Override
		public ShiftModel[] newArray(int size) {
			return new ShiftModel[size];
		}
	};

	@Override
	public String toString() {
		return "JobModel{" +
				"date='" + date + '\'' +
				", dateTime='" + dateTime + '\'' +
				", shiftNumber=" + shiftNumber +
				", have=" + have +
				", need=" + need +
				", order=" + order +
				", jobIds=" + jobIds +
				", status='" + status + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public int getViewType() {
		return 1;
	}

	/**
	 * Two shifts are equal when their date strings and shift numbers match; have, need, jobIds and
	 * the rest are ignored. For example, two entries for the same date and shift 2 with different
	 * need counts are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ShiftModel jobModel = (ShiftModel) o;

		return date.equals(jobModel.date) && shiftNumber.equals(jobModel.shiftNumber);

	}

	/**
	 * Combines the same two fields as equals, treating null as 0, so equal shifts hash alike.
	 */
	@Override
	public int hashCode() {
		int result = date != null ? date.hashCode() : 0;
		result = 31 * result + (shiftNumber != null ? shiftNumber.hashCode() : 0);
		return result;
	}
}
