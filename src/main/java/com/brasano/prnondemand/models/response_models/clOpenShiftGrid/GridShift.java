/*
 * Holds one shift entry. Gson fills the facShift id, the start time, and two MultiShift lists from
 * the shifts and requests keys, while code sets dateStart and the selected flag. equals and
 * hashCode use only facShift and dateStart, so two objects with the same pair match in lists and
 * hash sets whatever their shift lists or selection. It is Parcelable, with the constructor
 * reading fields in writeToParcel's order, and it reports view type 1 through BaseModel.
 */
package com.brasano.prnondemand.models.response_models.clOpenShiftGrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;
import java.util.Objects;

public class GridShift implements BaseModel, Parcelable {

    @SerializedName("shifts")
    private ArrayList<MultiShift> confirmedShifts = null;

    @SerializedName("fac_shift")
    private Integer facShift;
    @SerializedName("requests")
    private ArrayList<MultiShift> multiShifts = null;

    @SerializedName("time_start")
    private String timeStart;

    private String dateStart;

    /**
     * This is a boxed Boolean, so it can hold null as well as true and false. It starts false for
     * objects built by the no-argument and two-argument constructors.
     */
    private Boolean isSelected = false;

    public GridShift(Parcel in) {
        if (in.readByte() == 0) {
            facShift = null;
        } else {
            facShift = in.readInt();
        }
        timeStart = in.readString();
        dateStart = in.readString();
        multiShifts = in.createTypedArrayList(MultiShift.CREATOR);
        confirmedShifts = in.createTypedArrayList(MultiShift.CREATOR);
        byte tmpIsSelected = in.readByte();
        // Reverses the three-state byte: 0 gives null, 1 gives true, and any other byte reads as
        // false.
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    public static final Creator<GridShift> CREATOR = new Creator<GridShift>() {
        @Override
        public GridShift createFromParcel(Parcel in) {
            return new GridShift(in);
        }

        @Override
        public GridShift[] newArray(int size) {
            return new GridShift[size];
        }
    };

    // Two shifts are the same when they share the facility shift and the start date
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            GridShift shift = (GridShift) o;
            // This object's facShift and dateStart must both be non-null, or the comparison throws
            // NullPointerException. Nulls in the other object only make the result false.
            return facShift.equals(shift.facShift) && dateStart.equals(shift.dateStart);
        }
        return false;
    }

    public ArrayList<MultiShift> getConfirmedShifts() {
        return confirmedShifts;
    }

    public String getDateStart() {
        return dateStart;
    }

    public Integer getFacShift() {
        return facShift;
    }

    public ArrayList<MultiShift> getMultiShifts() {
        return multiShifts;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTimeStart() {
        return timeStart;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal shifts share a hash code.
        // Objects.hash accepts null values.
        return Objects.hash(facShift, dateStart);
    }

    public void setConfirmedShifts(ArrayList<MultiShift> confirmedShifts) {
        this.confirmedShifts = confirmedShifts;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }


    public void setFacShift(Integer facShift) {
        this.facShift = facShift;
    }

    public void setMultiShifts(ArrayList<MultiShift> multiShifts) {
        this.multiShifts = multiShifts;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    @Override
    public String toString() {
        return "GridShift{" +
                "faceShift=" + facShift +
                ", timeStart='" + timeStart + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (facShift == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(facShift);
        }
        dest.writeString(timeStart);
        dest.writeString(dateStart);
        dest.writeTypedList(multiShifts);
        dest.writeTypedList(confirmedShifts);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }

    @Override
    public int getViewType() {
        // Every GridShift reports the same view type, 1, whatever its contents.
        return 1;
    }

    public GridShift() {
    }

    /**
     * Fills only the two fields that equals and hashCode use, so this object matches any shift
     * with the same facShift and dateStart in contains, indexOf or a hash set lookup.
     */
    public GridShift(String startDate , Integer facShift) {
        this.dateStart = startDate;
        this.facShift = facShift;
    }
}
