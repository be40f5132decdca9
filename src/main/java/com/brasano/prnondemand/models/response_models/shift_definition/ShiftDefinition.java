/*
 * Parcelable, comparable model of one shift definition, read from JSON by Gson and passed between
 * Android components through a Parcel. Identity, hashing and sort order all rest on shiftNumber
 * alone, so two objects with the same number are equal even if every other field differs. The two
 * short constructors build key-only instances that store the given id as the shift number.
 */
package com.brasano.prnondemand.models.response_models.shift_definition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShiftDefinition implements Parcelable, Comparable<ShiftDefinition> {

    @SerializedName("id")
    private Integer id;
    /**
     * Must match the JSON key exactly as the server sends it.
     */
    @SerializedName("defination_type")
    private String definitionType;
    @SerializedName("shift_number")
    private String shiftNumber;
    @SerializedName("shift_name")
    private String shiftName;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Used by Parcel to rebuild single objects and arrays; it delegates to the Parcel constructor.
     */
    public final static Parcelable.Creator<ShiftDefinition> CREATOR = new Creator<ShiftDefinition>() {

        public ShiftDefinition createFromParcel(Parcel in) {
            return new ShiftDefinition(in);
        }

        public ShiftDefinition[] newArray(int size) {
            return (new ShiftDefinition[size]);
        }

    }
            ;

    public ShiftDefinition() {
    }

    /**
     * Only shiftNumber and shiftName are set; the id field stays null, e.g. new ShiftDefinition(3,
     * "Day") has shiftNumber "3" and id null.
     */
    public ShiftDefinition(Integer id, String shiftName) {
        this.shiftNumber = String.valueOf(id);
        this.shiftName = shiftName;
    }

    public ShiftDefinition(Integer id) {
        this.shiftNumber = String.valueOf(id);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the leading byte is a null flag
     * for id, 0 meaning null.
     */
    public ShiftDefinition(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.definitionType = in.readString();
        this.shiftNumber = in.readString();
        this.shiftName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDefinitionType() {
        return definitionType;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    public String getShiftNumber() {
        return shiftNumber;
    }

    public void setShiftNumber(String shiftNumber) {
        this.shiftNumber = shiftNumber;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(id);
        }
        dest.writeString(definitionType);
        dest.writeString(shiftNumber);
        dest.writeString(shiftName);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShiftDefinition shiftDefinition = (ShiftDefinition) o;
        // Compares shiftNumber only; this instance's shiftNumber must be non-null or the call
        // throws.
        return shiftNumber.equals(shiftDefinition.shiftNumber);
    }

    @Override
    public int hashCode() {
        return shiftNumber != null ? shiftNumber.hashCode() : 0;
    }

    @Override
    public int compareTo(ShiftDefinition shiftDefinition) {

        // String order, not numeric: "10" sorts before "9" because '1' comes before '9'.
        return this.getShiftNumber().compareTo(shiftDefinition.getShiftNumber());
    }
}
