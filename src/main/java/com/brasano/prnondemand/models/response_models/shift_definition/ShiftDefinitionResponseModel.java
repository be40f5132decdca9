/*
 * Parcelable Gson model of the shift-definition list reply, carrying the list, an error text and a
 * status code so the whole reply can be passed between components.
 */
package com.brasano.prnondemand.models.response_models.shift_definition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShiftDefinitionResponseModel implements Parcelable {

    @SerializedName("shift_defination")
    private List<ShiftDefinition> shiftDefinition = null;
    @SerializedName("error")
    private String error = null;
    @SerializedName("code_status")
    private Integer codeStatus;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getError() {
        return error;
    }

    public List<ShiftDefinition> getShiftDefinition() {
        return shiftDefinition;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setShiftDefinition(List<ShiftDefinition> shiftDefinition) {
        this.shiftDefinition = shiftDefinition;
    }

    public final static Parcelable.Creator<ShiftDefinitionResponseModel> CREATOR = new Creator< ShiftDefinitionResponseModel >() {

        public ShiftDefinitionResponseModel createFromParcel(Parcel in) {
            return new ShiftDefinitionResponseModel(in);
        }

        public ShiftDefinitionResponseModel[] newArray(int size) {
            return (new ShiftDefinitionResponseModel[size]);
        }

    }
            ;

    /**
     * Reads codeStatus behind a presence byte, then the typed list, then the error, matching
     * writeToParcel's order; changing either side alone corrupts the read.
     */
    public ShiftDefinitionResponseModel(Parcel in) {
        if (in.readByte() == 0) {
            this.codeStatus = null;
        } else {
            this.codeStatus = in.readInt();
        }
        // Each element is rebuilt with ShiftDefinition.CREATOR; a list written as null comes back
        // as null.
        this.shiftDefinition = in.createTypedArrayList(ShiftDefinition.CREATOR);
        this.error = in.readString();
    }

    public ShiftDefinitionResponseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An Integer cannot go through writeInt when null, so a 0 or 1 byte marks whether a value
        // follows.
        if (codeStatus == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(codeStatus);
        }
        dest.writeTypedList(shiftDefinition);
        dest.writeString(error);
    }
}
