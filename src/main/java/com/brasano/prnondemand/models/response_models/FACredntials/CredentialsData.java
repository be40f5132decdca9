/*
 * Holds one credential row that Gson reads from JSON and that can also be passed between Android
 * components as a Parcel. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them: lastWorkDate, then a presence byte and int for jobStatus, then seven
 * strings, then the documents list. Some getters shape values for display: getName joins the two
 * name parts, getPhone ensures a plus sign, and getPicture passes the stored value through
 * AppConfig's resolveImageUrl.
 */
package com.brasano.prnondemand.models.response_models.FACredntials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocument;

import app.ui.AppConfig;

import java.util.ArrayList;

public class CredentialsData implements Parcelable {

    @SerializedName("last_work_date")
    private String lastWorkDate;
    @SerializedName("job_status")
    private Integer jobStatus;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("address")
    private String address;
    @SerializedName("phone")
    private String phone;
    @SerializedName("picture")
    private String picture;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("id")
    private String id;
    @SerializedName("documents")
    private ArrayList<ClinicianDocument> documents;

    public CredentialsData(Parcel in) {
        lastWorkDate = in.readString();
        // A zero flag byte means writeToParcel saw a null jobStatus and wrote no int after the
        // flag. Reading an int here in that case would shift every later field.
        if (in.readByte() == 0) {
            jobStatus = null;
        } else {
            jobStatus = in.readInt();
        }
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
        phone = in.readString();
        picture = in.readString();
        typeName = in.readString();
        id = in.readString();
        // ClinicianDocument.CREATOR rebuilds each element that writeTypedList wrote at the end of
        // writeToParcel.
        documents = in.createTypedArrayList(ClinicianDocument.CREATOR);
    }

    public static final Creator<CredentialsData> CREATOR = new Creator<CredentialsData>() {
        @Override
        public CredentialsData createFromParcel(Parcel in) {
            return new CredentialsData(in);
        }

        @Override
        public CredentialsData[] newArray(int size) {
            return new CredentialsData[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public ArrayList<ClinicianDocument> getDocuments() {
        return documents;
    }

    public String getId() {
        return id;
    }

    public Integer getJobStatus() {
        return jobStatus;
    }

    public String getLastWorkDate() {
        return lastWorkDate;
    }

    /**
     * Null parts are joined as the text null. For example, firstName Sam with a null lastName
     * gives "Sam null".
     */
    public String getName() {
        return firstName + " " + lastName;
    }

    /**
     * A null phone gives an empty string. A number with no plus, such as 15550100, becomes
     * +15550100. A number with a plus anywhere in it is returned unchanged.
     */
    public String getPhone() {
        if (phone != null) {
            if (phone.contains("+")) {
                return phone;
            } else {
                return "+" + phone;
            }
        }
        return "";
    }

    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lastWorkDate);
        if (jobStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(jobStatus);
        }
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(picture);
        dest.writeString(typeName);
        dest.writeString(id);
        dest.writeTypedList(documents);
    }
}
