/*
 * Represents one day of availability filled by Gson, storing the day number, times and status as
 * strings and parsing them when read. compareTo orders entries by numeric day number. The
 * Parcelable methods write and read the same six fields in matching order, with the nullable id
 * behind a presence byte.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Availability implements Comparable<Availability>, Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("day_name")
    private String dayName;
    @SerializedName("day_number")
    private String dayNumber;
    @SerializedName("day_start")
    private String dayStart;
    @SerializedName("day_end")
    private String dayEnd;
    @SerializedName("day_status")
    private String dayStatus;

    /**
     * Parses the stored string on every call, so compareTo sorts "10" after "2" rather than by
     * text; a non-numeric value throws NumberFormatException.
     */
    private Integer getDayNumber() {
        return Integer.valueOf(dayNumber);
    }

    public String getDayEnd() {
        return dayEnd;
    }

    public String getDayName() {
        return dayName;
    }

    public String getDayStart() {
        return dayStart;
    }

    /**
     * True only when the status string parses to 1, so "1" and "01" count as available and "0"
     * does not; getStatus returns the unparsed string.
     */
    public boolean getDayStatus() {
        return Integer.parseInt(dayStatus) == 1;
    }

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return dayStatus;
    }

    /**
     * The int overloads store the decimal text of the number, e.g. 900 becomes "900"; the String
     * overloads further down store the value as given.
     */
    public void setDayEnd(int dayEnd) {
        this.dayEnd = String.valueOf(dayEnd);
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setDayStart(int dayStart) {
        this.dayStart = String.valueOf(dayStart);
    }

    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id as a presence byte followed by the int, then the five strings in the order the
     * private Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.dayName);
        dest.writeString(this.dayNumber);
        dest.writeString(this.dayStart);
        dest.writeString(this.dayEnd);
        dest.writeString(this.dayStatus);
    }

    public Availability() {
    }

    /**
     * Ascending by the parsed day number of each entry.
     */
    @Override
    public int compareTo(Availability o) {
        return this.getDayNumber().compareTo(o.getDayNumber());
    }

    public void setDayEnd(String dayEnd) {
        this.dayEnd = dayEnd;
    }

    public void setDayStart(String dayStart) {
        this.dayStart = dayStart;
    }

    private Availability(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.dayName = in.readString();
        this.dayNumber = in.readString();
        this.dayStart = in.readString();
        this.dayEnd = in.readString();
        this.dayStatus = in.readString();
    }

    public static final Creator<Availability> CREATOR = new Creator<Availability>() {
        @Override
        public Availability createFromParcel(Parcel source) {
            return new Availability(source);
        }

        @Override
        public Availability[] newArray(int size) {
            return new Availability[size];
        }
    };
}
