/*
 * Describes one open job as the server sends it, with Gson mapping the snake_case keys onto typed
 * fields, and carries it between Android components as a Parcelable. Nullable numbers are
 * parcelled as a presence byte followed by the value, and strings are written directly. The
 * private Parcel constructor reads every field back in exactly the order writeToParcel wrote them.
 * Equality and hashing look only at facilityId, and toString yields facilityName.
 */
package com.brasano.prnondemand.models.response_models.getNewJobsRequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.SerializedName;
import app.ui.AppConfig;

import java.util.Objects;

public class NewJob implements Parcelable {

    @SerializedName("job_id")
    private Integer jobId;
    @SerializedName("hourly_rate")
    private Double hourlyRate;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("facility_id")
    private Integer facilityId;
    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("lat")
    private Double latitude;
    /**
     * Read from the key lang and passed as the second, longitude, argument of LatLng.
     */
    @SerializedName("lang")
    private Double longitude;
    @SerializedName("picture")
    private String picture;
    @SerializedName("defination_type")
    private String definitionType;
    @SerializedName("clinician_type")
    private Integer clinicianType;
    @SerializedName("job_count")
    private Integer jobCount;

    public Integer getClinicianType() {
        return clinicianType;
    }

    public String getDefinitionType() {
        return definitionType;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    public Integer getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public Double getHourlyRate() {
        return hourlyRate;
    }

    public Integer getJobCount() {
        return jobCount;
    }

    public Integer getJobId() {
        return jobId;
    }

    /**
     * Builds a fresh LatLng on each call. Both coordinates must be non-null, because LatLng takes
     * primitive doubles and unboxing a null throws NullPointerException.
     */
    public LatLng getLatlng() {
        return new LatLng(this.latitude, this.longitude);
    }

    /**
     * Passes the raw picture value to AppConfig's resolveImageUrl on every call. The field, and so
     * the parcel, keep the value the server sent.
     */
    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public String toString() {
        return this.facilityName;
    }

    /**
     * Two jobs are equal whenever facilityId matches, including when both are null, even if jobId
     * or rate differ. hashCode hashes the same single field, which keeps hash-based collections
     * consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewJob that = (NewJob) o;
        return Objects.equals(facilityId, that.facilityId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(facilityId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable number is preceded by a flag byte, 0 for null and 1 for present, since
        // Parcel cannot hold a null int or double. The field order here is the wire format and
        // must stay in step with the Parcel constructor.
        if (this.jobId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.jobId);
        }
        if (this.hourlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.hourlyRate);
        }
        dest.writeString(this.typeName);
        if (this.facilityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.facilityId);
        }
        dest.writeString(this.facilityName);
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitude);
        }
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.longitude);
        }
        dest.writeString(this.picture);
        dest.writeString(this.definitionType);
        if (this.clinicianType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.clinicianType);
        }
        if (this.jobCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.jobCount);
        }
    }

    /**
     * Builds a job with only a facility id and name, and every other field stays null. Such an
     * object cannot be used with getLatlng.
     */
    public NewJob(Integer facilityId, String facilityName) {
        this.facilityId = facilityId;
        this.facilityName = facilityName;
    }

    /**
     * Reads a flag byte and then reads the value only if the flag is nonzero, matching
     * writeToParcel, which writes no value bytes after a 0. A new field must be added at the same
     * position in both methods.
     */
    private NewJob(Parcel in) {
        if (in.readByte() == 0) {
            this.jobId = null;
        } else {
            this.jobId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.hourlyRate = null;
        } else {
            this.hourlyRate = in.readDouble();
        }
        this.typeName = in.readString();
        if (in.readByte() == 0) {
            this.facilityId = null;
        } else {
            this.facilityId = in.readInt();
        }
        this.facilityName = in.readString();
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = in.readDouble();
        }
        this.picture = in.readString();
        this.definitionType = in.readString();
        if (in.readByte() == 0) {
            this.clinicianType = null;
        } else {
            this.clinicianType = in.readInt();
        }
        if (in.readByte() == 0) {
            this.jobCount = null;
        } else {
            this.jobCount = in.readInt();
        }
    }

    public static final Parcelable.Creator<NewJob> CREATOR = new Parcelable.Creator<NewJob>() {
        @Override
        public NewJob createFromParcel(Parcel source) {
            return new NewJob(source);
        }

        @Override
        public NewJob[] newArray(int size) {
            return new NewJob[size];
        }
    };
}
