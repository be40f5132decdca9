/*
 * Holds one pending payment record. Gson fills each field from the JSON key in its SerializedName
 * annotation, and IDs, times, amounts and fees stay as the strings received. The class also keeps
 * an in-memory isExpanded flag and builds a display name from the first and last names.
 * writeToParcel and the private Parcel constructor must keep the same field order. Only id and the
 * String fields cross a Parcel, so a rebuilt copy has null Object-typed fields and isExpanded
 * false.
 */
package com.brasano.prnondemand.models.response_models.pendingPayments;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.ViewUtils;
import com.google.gson.annotations.SerializedName;

public class PendingPayment implements Parcelable {
    /**
     * Boxed, so a missing or null JSON id stays null rather than becoming 0. The parcel code keeps
     * that null by writing a flag byte first.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("invite_id")
    private String inviteId;
    /**
     * Kept as the raw JSON string; nothing here parses it into a time, so callers handle its
     * format themselves.
     */
    @SerializedName("checkin_time")
    private String checkinTime;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string becomes
     * String, a number Double, an object a map, an array a list, and JSON null stays null. Callers
     * of these getters must check the runtime type before using the value.
     */
    @SerializedName("early_checkin_comment")
    private Object earlyCheckinComment;
    @SerializedName("checkin_comment")
    private Object checkinComment;
    @SerializedName("late_checkin_comment")
    private Object lateCheckinComment;
    @SerializedName("checkout_time")
    private String checkoutTime;
    @SerializedName("actual_checkout_time")
    private Object actualCheckoutTime;
    @SerializedName("early_checkout_comment")
    private Object earlyCheckoutComment;
    @SerializedName("checkout_comment")
    private Object checkoutComment;
    @SerializedName("late_checkout_comment")
    private Object lateCheckoutComment;
    @SerializedName("total_time")
    private String totalTime;
    /**
     * Amounts, fees and the hourly rate stay strings, and this class does no parsing or arithmetic
     * on them, so "12.50" stays the text "12.50".
     */
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("facility_fee")
    private String facilityFee;
    @SerializedName("clinician_fee")
    private String clinicianFee;
    @SerializedName("instant_transfer")
    private String instantTransfer;
    @SerializedName("paid_status")
    private String paidStatus;
    @SerializedName("completed_by")
    private String completedBy;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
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
    @SerializedName("clinician_id")
    private String clinicianId;
    @SerializedName("facility_id")
    private String facilityId;
    @SerializedName("hourly_rate")
    private String hourlyRate;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("facility_name")
    private String facilityName;
    /**
     * Gson matches this key exactly as written, so the field gets a value only when the JSON uses
     * this spelling.
     */
    @SerializedName("notis")
    private String notis;

    /**
     * Has no SerializedName annotation, but Gson still handles non-transient fields under their
     * own name. Any JSON produced from this object would therefore carry an "isExpanded" key. It
     * starts false and is never written to a Parcel.
     */
    private boolean isExpanded = false;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public Object getEarlyCheckinComment() {
        return earlyCheckinComment;
    }

    public void setEarlyCheckinComment(Object earlyCheckinComment) {
        this.earlyCheckinComment = earlyCheckinComment;
    }

    public Object getCheckinComment() {
        return checkinComment;
    }

    public void setCheckinComment(Object checkinComment) {
        this.checkinComment = checkinComment;
    }

    public Object getLateCheckinComment() {
        return lateCheckinComment;
    }

    public void setLateCheckinComment(Object lateCheckinComment) {
        this.lateCheckinComment = lateCheckinComment;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public Object getActualCheckoutTime() {
        return actualCheckoutTime;
    }

    public void setActualCheckoutTime(Object actualCheckoutTime) {
        this.actualCheckoutTime = actualCheckoutTime;
    }

    public Object getEarlyCheckoutComment() {
        return earlyCheckoutComment;
    }

    public void setEarlyCheckoutComment(Object earlyCheckoutComment) {
        this.earlyCheckoutComment = earlyCheckoutComment;
    }

    public Object getCheckoutComment() {
        return checkoutComment;
    }

    public void setCheckoutComment(Object checkoutComment) {
        this.checkoutComment = checkoutComment;
    }

    public Object getLateCheckoutComment() {
        return lateCheckoutComment;
    }

    public void setLateCheckoutComment(Object lateCheckoutComment) {
        this.lateCheckoutComment = lateCheckoutComment;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getFacilityFee() {
        return facilityFee;
    }

    public void setFacilityFee(String facilityFee) {
        this.facilityFee = facilityFee;
    }

    public String getClinicianFee() {
        return clinicianFee;
    }

    public void setClinicianFee(String clinicianFee) {
        this.clinicianFee = clinicianFee;
    }

    public String getInstantTransfer() {
        return instantTransfer;
    }

    public void setInstantTransfer(String instantTransfer) {
        this.instantTransfer = instantTransfer;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(String paidStatus) {
        this.paidStatus = paidStatus;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getClinicianId() {
        return clinicianId;
    }

    public void setClinicianId(String clinicianId) {
        this.clinicianId = clinicianId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(String hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getNotis() {
        return notis;
    }

    public void setNotis(String notis) {
        this.notis = notis;
    }

    /**
     * Joins firstName, a space and lastName, so "A" and "B" give "A B". concat is called on
     * firstName, so firstName must be non-null here. What a null lastName produces depends on
     * ViewUtils.newBuilderWith.
     */
    public String getClinicianName() {
        return firstName.concat(ViewUtils.newBuilderWith(" ").append(lastName).toString());
    }

    /**
     * State kept only in memory, with no JSON key of its own; it changes only through setExpanded.
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take a null Integer, so a flag byte is written first. An id of 42
        // becomes 1 then 42, while null becomes just 0.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        // Each String goes through writeString, which also accepts null, in the exact order the
        // Parcel constructor reads them back. A new field must go in at the same position in both
        // methods, or every later value shifts into the wrong field.
        dest.writeString(this.inviteId);
        dest.writeString(this.checkinTime);
        dest.writeString(this.checkoutTime);
        dest.writeString(this.totalTime);
        dest.writeString(this.totalAmount);
        dest.writeString(this.facilityFee);
        dest.writeString(this.clinicianFee);
        dest.writeString(this.instantTransfer);
        dest.writeString(this.paidStatus);
        dest.writeString(this.completedBy);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.jobTitle);
        dest.writeString(this.timeStart);
        dest.writeString(this.timeEnd);
        dest.writeString(this.typeName);
        dest.writeString(this.jobId);
        dest.writeString(this.clinicianId);
        dest.writeString(this.facilityId);
        dest.writeString(this.hourlyRate);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.facilityName);
        dest.writeString(this.notis);
    }

    /**
     * Gson uses a no-argument constructor when one exists, so field initializers such as
     * isExpanded = false also run for parsed objects.
     */
    public PendingPayment() {
    }

    /**
     * Sets every Gson-mapped field, including the Object-typed ones that the parcel methods leave
     * out. isExpanded keeps its default of false.
     */
    public PendingPayment(Integer id, String inviteId, String checkinTime, Object earlyCheckinComment, Object checkinComment, Object lateCheckinComment, String checkoutTime, Object actualCheckoutTime, Object earlyCheckoutComment, Object checkoutComment, Object lateCheckoutComment, String totalTime, String totalAmount, String facilityFee, String clinicianFee, String instantTransfer, String paidStatus, String completedBy, String createdAt, String updatedAt, String jobTitle, String timeStart, String timeEnd, String typeName, String jobId, String clinicianId, String facilityId, String hourlyRate, String firstName, String lastName, String facilityName, String notis) {
        this.id = id;
        this.inviteId = inviteId;
        this.checkinTime = checkinTime;
        this.earlyCheckinComment = earlyCheckinComment;
        this.checkinComment = checkinComment;
        this.lateCheckinComment = lateCheckinComment;
        this.checkoutTime = checkoutTime;
        this.actualCheckoutTime = actualCheckoutTime;
        this.earlyCheckoutComment = earlyCheckoutComment;
        this.checkoutComment = checkoutComment;
        this.lateCheckoutComment = lateCheckoutComment;
        this.totalTime = totalTime;
        this.totalAmount = totalAmount;
        this.facilityFee = facilityFee;
        this.clinicianFee = clinicianFee;
        this.instantTransfer = instantTransfer;
        this.paidStatus = paidStatus;
        this.completedBy = completedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.jobTitle = jobTitle;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.typeName = typeName;
        this.jobId = jobId;
        this.clinicianId = clinicianId;
        this.facilityId = facilityId;
        this.hourlyRate = hourlyRate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.facilityName = facilityName;
        this.notis = notis;
    }

    private PendingPayment(Parcel in) {
        // Reads the flag byte written by writeToParcel: 0 means id was null, and any other value
        // means an int follows.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        // The reads must match writeToParcel's order one for one. Fields never written there (the
        // Object-typed comments, actual checkout time and isExpanded) stay at null and false.
        this.inviteId = in.readString();
        this.checkinTime = in.readString();
        this.checkoutTime = in.readString();
        this.totalTime = in.readString();
        this.totalAmount = in.readString();
        this.facilityFee = in.readString();
        this.clinicianFee = in.readString();
        this.instantTransfer = in.readString();
        this.paidStatus = in.readString();
        this.completedBy = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.jobTitle = in.readString();
        this.timeStart = in.readString();
        this.timeEnd = in.readString();
        this.typeName = in.readString();
        this.jobId = in.readString();
        this.clinicianId = in.readString();
        this.facilityId = in.readString();
        this.hourlyRate = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.facilityName = in.readString();
        this.notis = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. CLPaymentsResponseModel
     * also passes it to createTypedArrayList to rebuild its list.
     */
    public static final Parcelable.Creator<PendingPayment> CREATOR = new Parcelable.Creator<PendingPayment>() {
        @Override
        public PendingPayment createFromParcel(Parcel source) {
            return new PendingPayment(source);
        }

        @Override
        public PendingPayment[] newArray(int size) {
            // Only allocates the array; every slot is null until filled.
            return new PendingPayment[size];
        }
    };
}
