/*
 * Carries the fields of a push message payload, filled by Gson from snake_case keys, and lets the
 * same object be passed between Android components as a Parcelable. Every field is a String, so
 * each one is written and read with writeString and readString in one fixed sequence.
 * writeToParcel and the Parcel constructor must list the fields in that same order. CREATOR
 * rebuilds instances through the Parcel constructor, while the three-argument constructor builds a
 * message by hand.
 */
package com.brasano.prnondemand.models.response_models.fcmPush;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FCMPushResponseModel implements Parcelable
{
    @SerializedName ( "action" )
    private String action;

    @SerializedName ("body")
    private String body;

    @SerializedName ("short_msg")
    private String shortBody;

    @SerializedName ("title")
    private String title;

    @SerializedName ("invite_id")
    private String inviteID;

    @SerializedName ("setting")
    private String settings;

    @SerializedName ("cl_type")
    private String clType;

    /**
     * Gson matches the key shift_defination character for character, so renaming the Java field is
     * harmless, but editing this string stops the value from being filled.
     */
    @SerializedName ("shift_defination")
    private String definitionType;

    @SerializedName ("read_id")
    private String readID;

    @SerializedName ("job_id")
    private String jobID;

    @SerializedName ("facility_id")
    private String faID;

    /**
     * Leaves the other eight fields null. writeToParcel still writes them, because writeString
     * accepts null and readString returns it.
     */
    public FCMPushResponseModel (String action, String body, String title)
    {
        this.action = action;
        this.body = body;
        this.title = title;
    }

    public String getAction() { return action; }

    public String getBody() { return body; }

    public String getClType() { return clType; }

    public String getDefinitionType() { return definitionType; }

    public String getFaID() { return faID; }

    public String getInviteID() { return inviteID; }

    public String getJobID() { return jobID; }

    public String getReadID() { return readID; }

    public String getSettings() { return settings; }

    public String getShortBody() { return shortBody; }

    public String getTitle() { return title; }

    public void setAction(String action) { this.action = action; }

    public void setBody(String body) { this.body = body; }

    public void setClType(String clType) { this.clType = clType; }

    public void setDefinitionType(String definitionType) { this.definitionType = definitionType; }

    public void setInviteID(String inviteID) { this.inviteID = inviteID; }

    public void setJobID(String jobID) { this.jobID = jobID; }

    public void setReadID(String readID) { this.readID = readID; }

    public void setSettings(String settings) { this.settings = settings; }

    public void setShortBody(String shortBody) { this.shortBody = shortBody; }

    public void setTitle(String title) { this.title = title; }

    @Override
    public String toString()
    {
        // Prints only title, body and action, each under its own label line. A null field appears
        // as the text null, as StringBuilder.append does for a null String.
        return new StringBuilder("Title:\n").append (title).append("\nBody:\n").append (body).append("\nAction\n").append (action).toString();
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * The order written here is action, body, shortBody, title, inviteID, settings, clType,
     * definitionType, readID, jobID, faID. Inserting a field on only one side shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeString (this.action);
        dest.writeString (this.body);
        dest.writeString (this.shortBody);
        dest.writeString (this.title);
        dest.writeString (this.inviteID);
        dest.writeString (this.settings);
        dest.writeString (this.clType);
        dest.writeString (this.definitionType);
        dest.writeString (this.readID);
        dest.writeString (this.jobID);
        dest.writeString (this.faID);
    }

    /**
     * Must mirror writeToParcel one for one, reading eleven strings in the same sequence.
     */
    public FCMPushResponseModel (Parcel in)
    {
        this.action = in.readString();
        this.body = in.readString();
        this.shortBody = in.readString();
        this.title = in.readString();
        this.inviteID = in.readString();
        this.settings = in.readString();
        this.clType = in.readString();
        this.definitionType = in.readString();
        this.readID = in.readString();
        this.jobID = in.readString();
        this.faID = in.readString();
    }

    public static final Parcelable.Creator<FCMPushResponseModel> CREATOR = new Parcelable.Creator<FCMPushResponseModel>() {
        @Override
        public FCMPushResponseModel createFromParcel (Parcel source) { return new FCMPushResponseModel(source); }

        @Override
        public FCMPushResponseModel[] newArray (int size) { return new FCMPushResponseModel[size]; }
    };
}
