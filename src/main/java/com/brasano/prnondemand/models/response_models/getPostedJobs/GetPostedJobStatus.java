/*
 * Carries the server's status for posted jobs: shift definitions, confirmed shifts, limits on
 * positions, rush hours and batches, timers, grid data and a base rate. Gson parses it from JSON,
 * and it moves between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle every field in the same order and format, because a Parcel is read back
 * as a plain sequence with no field names. The CREATOR connects that constructor to the framework.
 */
package com.brasano.prnondemand.models.response_models.getPostedJobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPostedJobStatus implements Parcelable {
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String error;
    @SerializedName("confirmed_shifts")
    private ArrayList<ShiftModel> confirmedShifts;
    @SerializedName("code_status")
    private Integer codeStatus;
    @SerializedName("setting")
    private Integer setting;
    @SerializedName("defination_type")
    private String definitionType;
    /**
     * Stays null when the JSON has no shift_definations key. A parcel round trip keeps that null,
     * because writeTypedList and createTypedArrayList both carry a null list through as null.
     */
    @SerializedName("shift_definations")
    private List<ShiftDefinition> shiftDefinition = null;
    @SerializedName("max_position_limit")
    private Integer maxShiftLimit;
    @SerializedName("additional_time")
    private Integer additionalTime;
    @SerializedName("remaining_seconds")
    private Integer remainingTime;
    @SerializedName("clinician_type")
    private Integer clinicianType;
    /**
     * Starts at -1 from its initializer. The Parcel constructor then replaces it with null or with
     * the parcelled value, so a restored object holds -1 only if -1 was written.
     */
    @SerializedName("rush_hour")
    private Integer rushHour = -1;
    @SerializedName("rush_hour_limit")
    private Integer rushHourLimit;
    @SerializedName("batch_limit")
    private Integer batchLimit;
    @SerializedName("ongoing_batches_count")
    private Integer ongoingBatches;
    @SerializedName("grid_data")
    private String gridData;
    @SerializedName("base_rate")
    private Double baseRate;

    public Double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    public String getGridData() {
        return gridData;
    }

    public void setGridData(String gridData) {
        this.gridData = gridData;
    }

    public Integer getOngoingBatches() {
        return ongoingBatches;
    }

    public Integer getBatchLimit() {
        return batchLimit;
    }

    public void setBatchLimit(Integer batchLimit) {
        this.batchLimit = batchLimit;
    }

    public Integer getRushHourLimit() {
        return rushHourLimit;
    }

    public void setRushHourLimit(Integer rushHourLimit) {
        this.rushHourLimit = rushHourLimit;
    }

    public Integer getRushHour() {
        return rushHour;
    }

    public void setRushHour(Integer rushHour) {
        this.rushHour = rushHour;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public Integer getCodeStatus() {

        return codeStatus;
    }

    public String getError() {
        return error;
    }


    public String getMessage() {

        return message;

    }

    public Integer getMaxShiftLimit() {
        return maxShiftLimit;
    }

    public void setMaxShiftLimit(Integer maxShiftLimit) {
        this.maxShiftLimit = maxShiftLimit;
    }

    public List<ShiftDefinition> getShiftDefinition() {
        return shiftDefinition;
    }

    public void setShiftDefinition(List<ShiftDefinition> shiftDefinition) {
        this.shiftDefinition = shiftDefinition;
    }

    public String getDefinitionType() {
        return definitionType;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    public ArrayList<ShiftModel> getConfirmedShifts() {
        return confirmedShifts;
    }

    /**
     * True only when additional_time is exactly 1; any other number, such as 0 or 2, gives false.
     */
    public boolean isAdditionalTime() {
        return additionalTime == 1;
    }

    public Integer getClinicianType() {
        return clinicianType;
    }

    public void setClinicianType(Integer clinicianType) {
        this.clinicianType = clinicianType;
    }

    public Integer getSetting() {
        return setting;
    }

    public void setSetting(Integer setting) {
        this.setting = setting;
    }

    /**
     * Writes the strings and typed lists first, then each nullable Integer as a presence byte
     * followed by the int only when it is present. For example, codeStatus 200 becomes byte 1 and
     * then int 200, while null becomes byte 0 alone. The last four fields use writeValue instead,
     * which stores its own type tag and also handles null. Any new field must be written here and
     * read in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.error);
        dest.writeString(this.definitionType);
        dest.writeTypedList(this.confirmedShifts);
        dest.writeTypedList(this.shiftDefinition);
        if (this.codeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.codeStatus);
        }
        if (this.remainingTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.remainingTime);
        }
        if (this.additionalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.additionalTime);
        }
        if (this.clinicianType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.clinicianType);
        }
        if (this.rushHour == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.rushHour);
        }
        if (this.setting == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.setting);
        }
        if (this.batchLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.batchLimit);
        }
        if (this.ongoingBatches == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ongoingBatches);
        }
        // writeValue puts a type tag before the value, so the reader must use readValue for these
        // four fields and not readInt.
        dest.writeValue(this.maxShiftLimit);
        dest.writeValue(this.rushHourLimit);
        dest.writeString(this.gridData);
        dest.writeValue(this.baseRate);

    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance in the exact order writeToParcel wrote it. A presence byte of 0 leaves
     * the field null and skips the int read. Reading any field out of step would shift every later
     * value and give wrong numbers or a failed cast.
     */
    private GetPostedJobStatus(Parcel in) {
        this.message = in.readString();
        this.error = in.readString();
        this.definitionType = in.readString();
        this.confirmedShifts = in.createTypedArrayList(ShiftModel.CREATOR);
        this.shiftDefinition = in.createTypedArrayList(ShiftDefinition.CREATOR);
        if (in.readByte() == 0) {
            this.codeStatus = null;
        } else {
            this.codeStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            this.remainingTime = null;
        } else {
            this.remainingTime = in.readInt();
        }
        if (in.readByte() == 0) {
            this.additionalTime = null;
        } else {
            this.additionalTime = in.readInt();
        }
        if (in.readByte() == 0) {
            this.clinicianType = null;
        } else {
            this.clinicianType = in.readInt();
        }
        if (in.readByte() == 0) {
            this.rushHour = null;
        } else {
            this.rushHour = in.readInt();
        }
        if (in.readByte() == 0) {
            this.setting = null;
        } else {
            this.setting = in.readInt();
        }

        if (in.readByte() == 0) {
            this.batchLimit = null;
        } else {
            this.batchLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            this.ongoingBatches = null;
        } else {
            this.ongoingBatches = in.readInt();

        }
        // readValue returns the boxed value, or null, as writeValue stored it; the cast relies on
        // the writer having stored an Integer.
        this.maxShiftLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rushHourLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gridData = in.readString();
        this.baseRate = (Double) in.readValue(Double.class.getClassLoader());


    }

    /**
     * Lets the Android framework create instances from a Parcel through the private constructor,
     * and create arrays of them when it reads typed lists.
     */
    public static final Creator<GetPostedJobStatus> CREATOR = new Creator<GetPostedJobStatus>() {
        @Override
        public GetPostedJobStatus createFromParcel(Parcel source) {
            return new GetPostedJobStatus(source);
        }

        @Override
        public GetPostedJobStatus[] newArray(int size) {
            return new GetPostedJobStatus[size];
        }
    };

}
