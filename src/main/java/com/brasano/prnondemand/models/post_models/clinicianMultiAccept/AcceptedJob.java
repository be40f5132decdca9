/*
 * Represents one job acceptance keyed by an invite ID, with a status string and optional start and
 * end times. It can be passed between Android components as a Parcelable. Both equals and hashCode
 * depend on the invite ID, so collections treat entries with the same ID as one job.
 */
package com.brasano.prnondemand.models.post_models.clinicianMultiAccept;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AcceptedJob implements Parcelable {

    @SerializedName("invite_id")
    private Integer inviteID;
    @SerializedName("status")
    private String status;

    private String startTime;
    private String endTime;

    public AcceptedJob(Integer inviteID, String status) {
        this.inviteID = inviteID;
        this.status = status;
    }

    /**
     * Returns true when both objects carry equal invite IDs. Otherwise it falls back to Object
     * identity, so two jobs with different IDs are equal only if they are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        AcceptedJob newAcceptedJob = (AcceptedJob) obj;
        if (newAcceptedJob != null) {
            Integer newInviteID = newAcceptedJob.getInviteID();
            if (newInviteID.equals(this.getInviteID())) {
                return true;
            }
        }
        return super.equals(obj);
    }

    /**
     * Hashes the invite ID alone, matching equals, so every job with ID 7 gets the same hash
     * whatever its status or times; a null ID hashes to 0.
     */
    @Override
    public int hashCode() {
        return inviteID == null ? 0 : inviteID.hashCode();
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getInviteID() {
        return inviteID;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInviteID(Integer inviteID) {
        this.inviteID = inviteID;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Must read in exactly the order writeToParcel writes: a presence byte for the invite ID (0
     * means null), the int if present, then status, startTime and endTime.
     */
    public AcceptedJob(Parcel in) {
        if (in.readByte() == 0) {
            inviteID = null;
        } else {
            inviteID = in.readInt();
        }
        status = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    public static final Creator<AcceptedJob> CREATOR = new Creator<AcceptedJob>() {
        @Override
        public AcceptedJob createFromParcel(Parcel in) {
            return new AcceptedJob(in);
        }

        @Override
        public AcceptedJob[] newArray(int size) {
            return new AcceptedJob[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The leading byte lets a null invite ID survive the round trip, since writeInt cannot carry
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (inviteID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inviteID);
        }
        dest.writeString(status);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Leaves status and both times null.
     */
    public AcceptedJob(Integer inviteID) {
        this.inviteID = inviteID;
    }
}
