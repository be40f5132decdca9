/*
 * A per-type rate record: typeId, typeName, hourlyBaseRate and facilityId come from JSON. It also
 * holds edit-screen state in isEditButton, newBaseRate and oldBaseRate. Reading hourlyBaseRate
 * through its getter also copies it into oldBaseRate, so the getter changes state. Parceling
 * writes each nullable field as a presence byte followed by its value, in a fixed order that the
 * Parcel constructor must read back in exactly.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseRate implements Parcelable {

    @SerializedName("type_id")
    private Integer typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("hourly_base_rate")
    private Double hourlyBaseRate;
    @SerializedName("facility_id")
    private Integer facilityId;
    /**
     * Defaults to false only when a constructor runs. The field initializer runs as part of each
     * constructor.
     */
    private boolean isEditButton = false;
    /**
     * These three fields have no SerializedName annotation. Gson still matches them by their Java
     * field names if the JSON carries such keys.
     */
    private Double newBaseRate;
    private Double oldBaseRate;

    /**
     * Leaves typeId and facilityId null and the edit flag false.
     */
    public BaseRate(String typeName, Double hourlyBaseRate) {
        this.typeName = typeName;
        this.hourlyBaseRate = hourlyBaseRate;
    }

    /**
     * Records the current rate as oldBaseRate on every call. For example, with hourlyBaseRate 25.0
     * and newBaseRate set to 30.0, calling this makes oldBaseRate 25.0. A later
     * setHourlyBaseRate(30.0) followed by another call moves oldBaseRate to 30.0.
     */
    public Double getHourlyBaseRate() {
        setOldBaseRate(hourlyBaseRate);
        return hourlyBaseRate;
    }

    public Double getNewBaseRate() {
        return newBaseRate;
    }

    public Double getOldBaseRate() {
        return oldBaseRate;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isEditButton() {
        return isEditButton;
    }

    public void setEditButton(boolean editButton) {
        isEditButton = editButton;
    }

    public void setHourlyBaseRate(Double hourlyBaseRate) {
        this.hourlyBaseRate = hourlyBaseRate;
    }

    public void setNewBaseRate(Double newBaseRate) {
        this.newBaseRate = newBaseRate;
    }

    public void setOldBaseRate(Double oldBaseRate) {
        this.oldBaseRate = oldBaseRate;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed field is written as a byte 0 for null, or a byte 1 followed by the value. The
        // read side branches on that byte, so both sides must follow the same sequence.
        if (this.typeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.typeId);
        }
        dest.writeString(this.typeName);
        if (this.hourlyBaseRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.hourlyBaseRate);
        }
        if (this.facilityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.facilityId);
        }
        // The primitive boolean has no null case, so the single byte is the value itself: 1 for
        // true, 0 for false.
        dest.writeByte(this.isEditButton ? (byte) 1 : (byte) 0);
        if (this.newBaseRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.newBaseRate);
        }
        if (this.oldBaseRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.oldBaseRate);
        }
    }

    /**
     * Gives Gson a no-argument constructor to call, so the isEditButton initializer runs during
     * deserialization.
     */
    public BaseRate() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Reordering either side shifts every
     * later value.
     */
    public BaseRate(Parcel in) {
        if (in.readByte() == 0) {
            this.typeId = null;
        } else {
            this.typeId = in.readInt();
        }
        this.typeName = in.readString();
        if (in.readByte() == 0) {
            this.hourlyBaseRate = null;
        } else {
            this.hourlyBaseRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.facilityId = null;
        } else {
            this.facilityId = in.readInt();
        }
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true.
        this.isEditButton = in.readByte() != 0;
        if (in.readByte() == 0) {
            this.newBaseRate = null;
        } else {
            this.newBaseRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.oldBaseRate = null;
        } else {
            this.oldBaseRate = in.readDouble();
        }
    }

    public static final Parcelable.Creator<BaseRate> CREATOR = new Parcelable.Creator<BaseRate>() {
        @Override
        public BaseRate createFromParcel(Parcel source) {
            return new BaseRate(source);
        }

        @Override
        public BaseRate[] newArray(int size) {
            return new BaseRate[size];
        }
    };
}
