/*
 * Holds the facility dashboard figures: shift counts, facility details, a status code, an unread
 * notification count and a terms acceptance state. Gson fills the fields from the annotated keys.
 * The counts come out as strings, and the terms state is reduced to a true or false check. The
 * object is Parcelable, with writeToParcel and the Parcel constructor sharing one field order.
 */
package com.brasano.prnondemand.models.response_models.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FacilityDashboardResponseModel implements Parcelable {

	@SerializedName("late_shifts")
	private Integer lateShifts;

	@SerializedName("total_ordered_shifts")
	private Integer totalOrderedShifts;

	@SerializedName("today_shifts")
	private Integer todayShifts;

	@SerializedName("canceled_shifts")
	private Integer canceledShifts;

	@SerializedName("facility_details")
	private FacilityDetails facilityDetails;

	@SerializedName("code_status")
	private Integer codeStatus;

	@SerializedName("unread_notifications")
	private Integer notificationCounter;

	@SerializedName("is_accept_terms")
	private Integer isAcceptTerms;

	/**
	 * String.valueOf on an Integer yields its digits, so 3 becomes "3"; a null count becomes the
	 * text "null" instead of throwing. The three count getters below work the same way.
	 */
	public String getLateShifts() {
		return String.valueOf(lateShifts);
	}

	public String getTotalOrderedShifts() {
		return String.valueOf(totalOrderedShifts);
	}

	public String getTodayShifts() {
		return String.valueOf(todayShifts);
	}

	public String getCanceledShifts() {
		return String.valueOf(canceledShifts);
	}

	public Integer getCodeStatus() {
		return codeStatus;
	}

	public Integer getNotificationCounter() {
		return notificationCounter;
	}

	public FacilityDetails getFacilityDetails() {
		return facilityDetails;
	}

	/**
	 * True when the stored value is 0 or 2, and false for any other value such as 1. The field is
	 * unboxed for the comparison, so it must be non-null by the time this is called.
	 */
	public boolean isAcceptTermsPending() {
		return isAcceptTerms == 0 || isAcceptTerms == 2;
	}

	public void setLateShifts(Integer lateShifts) {
		this.lateShifts = lateShifts;
	}

	public void setTotalOrderedShifts(Integer totalOrderedShifts) {
		this.totalOrderedShifts = totalOrderedShifts;
	}

	public void setTodayShifts(Integer todayShifts) {
		this.todayShifts = todayShifts;
	}

	public void setCanceledShifts(Integer canceledShifts) {
		this.canceledShifts = canceledShifts;
	}

	public void setFacilityDetails(FacilityDetails facilityDetails) {
		this.facilityDetails = facilityDetails;
	}

	public void setCodeStatus(Integer codeStatus) {
		this.codeStatus = codeStatus;
	}

	public void setNotificationCounter(Integer notificationCounter) {
		this.notificationCounter = notificationCounter;
	}

	public void setIsAcceptTerms(Integer isAcceptTerms) {
		this.isAcceptTerms = isAcceptTerms;
	}

	public FacilityDashboardResponseModel() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each nullable Integer goes out as a flag byte: 0 for null, or 1 followed by the int.
	 * facilityDetails sits between canceledShifts and codeStatus and is written with
	 * writeParcelable, which records its class so the reader can rebuild it.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		if (lateShifts == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(lateShifts);
		}
		if (totalOrderedShifts == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(totalOrderedShifts);
		}
		if (todayShifts == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(todayShifts);
		}
		if (canceledShifts == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(canceledShifts);
		}
		parcel.writeParcelable(facilityDetails, i);
		if (codeStatus == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(codeStatus);
		}
		if (notificationCounter == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(notificationCounter);
		}
		if (isAcceptTerms == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(isAcceptTerms);
		}
	}

	/**
	 * Mirrors writeToParcel field by field; moving or adding a field in one method but not the
	 * other shifts every later read. FacilityDetails is rebuilt using its own class loader.
	 */
	public FacilityDashboardResponseModel(Parcel in) {
		if (in.readByte() == 0) {
			lateShifts = null;
		} else {
			lateShifts = in.readInt();
		}
		if (in.readByte() == 0) {
			totalOrderedShifts = null;
		} else {
			totalOrderedShifts = in.readInt();
		}
		if (in.readByte() == 0) {
			todayShifts = null;
		} else {
			todayShifts = in.readInt();
		}
		if (in.readByte() == 0) {
			canceledShifts = null;
		} else {
			canceledShifts = in.readInt();
		}
		facilityDetails = in.readParcelable(FacilityDetails.class.getClassLoader());
		if (in.readByte() == 0) {
			codeStatus = null;
		} else {
			codeStatus = in.readInt();
		}
		if (in.readByte() == 0) {
			notificationCounter = null;
		} else {
			notificationCounter = in.readInt();
		}
		if (in.readByte() == 0) {
			isAcceptTerms = null;
		} else {
			isAcceptTerms = in.readInt();
		}
	}

	public static final Creator<FacilityDashboardResponseModel> CREATOR = new Creator<FacilityDashboardResponseModel>() {
		@Override
		public FacilityDashboardResponseModel createFromParcel(Parcel in) {
			return new FacilityDashboardResponseModel(in);
		}

		@Override
		public FacilityDashboardResponseModel[] newArray(int size) {
			return new FacilityDashboardResponseModel[size];
		}
	};
}
