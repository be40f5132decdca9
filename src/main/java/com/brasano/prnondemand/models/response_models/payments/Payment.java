/*
 * Describes one payment row. Gson fills the fields from the JSON keys, the money getters return
 * text from UiUtils.formatPrice, and a few getters substitute or combine values for display. The
 * class implements Parcelable so that a row can pass between Android components. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, and each
 * nullable Integer or Double is preceded by a presence byte so that null survives the trip. The
 * isExpanded flag has no JSON key; it holds the row's expansion state and is carried as the first
 * byte of the parcel.
 */
package com.brasano.prnondemand.models.response_models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.UiUtils;

public class Payment implements Parcelable {

    /**
     * Expansion state of the list row; it starts false and changes only through setExpanded or the
     * Parcel constructor.
     */
    private boolean isExpanded;

    @SerializedName("id")
    private Integer id;
    @SerializedName("checkin_time")
    private String checkinTime;
    @SerializedName("checkout_time")
    private String checkoutTime;
    @SerializedName("total_time")
    private String totalTime;
    @SerializedName("total_amount")
    private Double totalAmount;
    @SerializedName("total_paid")
    private Double totalPaid;
    @SerializedName("facility_fee")
    private Double facilityFee;
    @SerializedName("clinician_fee")
    private Double clinicianFee;
    @SerializedName("paid_status")
    private Integer paidStatus;
    @SerializedName("completed_by")
    private Integer completedBy;
    @SerializedName("job_title")
    private String jobTitle;
    @SerializedName("time_start")
    private String timeStart;
    @SerializedName("time_end")
    private String timeEnd;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("job_id")
    private String jobId;
    @SerializedName("invite_id")
    private String inviteID;
    @SerializedName("clinician_id")
    private Integer clinicianId;
    @SerializedName("facility_id")
    private String facilityId;
    @SerializedName("hourly_rate")
    private Double hourlyRate;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("timesheet_submit_date")
    private String tsUploadDate;
    @SerializedName("available_on")
    private String availableDate;
    @SerializedName("facility_name")
    private String facilityName;


    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Returns formatted text rather than the raw Double; the other fee and total getters below do
     * the same.
     */
    public String getHourlyRate() {
        return UiUtils.formatPrice(hourlyRate);
    }

    public String getFacilityFee() {
        return UiUtils.formatPrice(facilityFee);
    }

    public String getClinicianFee() {
        return UiUtils.formatPrice(clinicianFee);
    }

    public String getTotalAmount() {
        return UiUtils.formatPrice(totalAmount);
    }

    public String getTotalPaid() {
        return UiUtils.formatPrice(totalPaid);
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public Integer getId() {
        return id;
    }

    public String getTsUploadDate() {
        return tsUploadDate;
    }

    /**
     * Returns the placeholder "---" when the date is null or empty, so a blank value still shows
     * something; any other string, including whitespace, is returned unchanged.
     */
    public String getAvailableDate() {
        if (availableDate == null)
            return "---";
        else {
            if ("".equals(availableDate))
                return "---";
            else
                return availableDate;
        }
    }

    public Integer getPaidStatus() {
        return paidStatus;
    }

    public String getJobId() {
        return jobId;
    }

    public String getInviteID() {
        return inviteID;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * Joins the first and last names with one space, so "A" and "B" give "A B".
     */
    public String getClinicianName() {
        return firstName + " " + lastName;
    }

    public String getFacilityName() {
        return facilityName;
    }


    /**
     * Reads the fields in the same order writeToParcel wrote them; moving or adding a read without
     * the matching write shifts every later value and corrupts the object.
     */
    public Payment(Parcel in) {
        isExpanded = in.readByte() != 0;
        // A zero presence byte means the writer had null, so no int follows; any other byte means
        // the int comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        checkinTime = in.readString();
        checkoutTime = in.readString();
        totalTime = in.readString();
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalPaid = null;
        } else {
            totalPaid = in.readDouble();
        }
        if (in.readByte() == 0) {
            facilityFee = null;
        } else {
            facilityFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            clinicianFee = null;
        } else {
            clinicianFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            paidStatus = null;
        } else {
            paidStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            completedBy = null;
        } else {
            completedBy = in.readInt();
        }
        jobTitle = in.readString();
        timeStart = in.readString();
        timeEnd = in.readString();
        typeName = in.readString();
        jobId = in.readString();
        inviteID = in.readString();
        if (in.readByte() == 0) {
            clinicianId = null;
        } else {
            clinicianId = in.readInt();
        }
        facilityId = in.readString();
        if (in.readByte() == 0) {
            hourlyRate = null;
        } else {
            hourlyRate = in.readDouble();
        }
        firstName = in.readString();
        lastName = in.readString();
        // facilityName is read before tsUploadDate and availableDate to match the write order,
        // even though the field is declared last.
        facilityName = in.readString();
        tsUploadDate = in.readString();
        availableDate = in.readString();
    }

    /**
     * Android uses this creator to rebuild Payment objects, and arrays of them, from a Parcel.
     */
    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The expansion flag is stored as one byte: 1 for true and 0 for false.
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        // Nullable numbers get a presence byte first: null writes only 0, and a value of 7 writes
        // 1 and then 7. The constructor reads back the same pair.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // Strings need no presence byte because Parcel.writeString records null itself.
        dest.writeString(checkinTime);
        dest.writeString(checkoutTime);
        dest.writeString(totalTime);
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmount);
        }
        if (totalPaid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPaid);
        }
        if (facilityFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(facilityFee);
        }
        if (clinicianFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(clinicianFee);
        }
        if (paidStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(paidStatus);
        }
        if (completedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(completedBy);
        }
        dest.writeString(jobTitle);
        dest.writeString(timeStart);
        dest.writeString(timeEnd);
        dest.writeString(typeName);
        dest.writeString(jobId);
        dest.writeString(inviteID);
        if (clinicianId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clinicianId);
        }
        dest.writeString(facilityId);
        if (hourlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(hourlyRate);
        }
        // These last five strings end the parcel, so they must stay in step with the last five
        // reads in the constructor.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(facilityName);
        dest.writeString(tsUploadDate);
        dest.writeString(availableDate);
    }
}
