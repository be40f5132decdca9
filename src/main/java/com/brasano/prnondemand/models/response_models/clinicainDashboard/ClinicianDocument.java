/*
 * Describes one clinician document, holding its name, expiry date, stored path and key, as Gson
 * parses them from JSON. It travels between components as a Parcelable with four strings. getUrl
 * turns the stored path into a full download address on every call. The raw path is what gets
 * parceled and set, so the prefix is never stored. This class and ClinicianDocumentsModel both
 * report view type 107.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;

import app.ui.AppConfig;

public class ClinicianDocument implements BaseModel, Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("expiry_date")
    private String expiryDate;
    /**
     * Holds the path as it arrives under the JSON key "path", not a full address. setUrl stores
     * its argument as this raw path, and getUrl adds the prefix to it.
     */
    @SerializedName("path")
    private String url;
    @SerializedName("key")
    private String key;

    public ClinicianDocument() {
    }

    /**
     * Builds a document that has only a name. Expiry date, path and key stay null, so getUrl
     * returns null for it.
     */
    public ClinicianDocument(String name) {
        this.name = name;
    }

    @Override
    public int getViewType() {
        return 107;
    }

    public String getName() {
        return name;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getUrl() {
        AppConfig.getInstance();
        // Returns null when no path is stored. Otherwise it joins a fixed download endpoint, a
        // server document folder and the stored path.
        return url == null ? null : "https://staffing.example/" + "download?url=/var/www/html/public/doc/" + url;
    }

    public String getKey() {
        return key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns key, so anything that turns a document into text, such as string concatenation,
     * shows its key rather than its name.
     */
    @Override
    public String toString() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.expiryDate);
        dest.writeString(this.url);
        dest.writeString(this.key);
    }

    public ClinicianDocument(Parcel in) {
        this.name = in.readString();
        this.expiryDate = in.readString();
        this.url = in.readString();
        this.key = in.readString();
    }

    public static final Parcelable.Creator<ClinicianDocument> CREATOR = new Parcelable.Creator<ClinicianDocument>() {
        @Override
        public ClinicianDocument createFromParcel(Parcel source) {
            return new ClinicianDocument(source);
        }

        @Override
        public ClinicianDocument[] newArray(int size) {
            return new ClinicianDocument[size];
        }
    };
}
