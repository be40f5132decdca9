/*
 * Gson model that Android can also pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the four fields in the same order, and CREATOR is what Android
 * calls to rebuild them. equals and hashCode look only at key, so contains, indexOf or a hash set
 * treats two entries with the same key as one.
 */
package com.brasano.prnondemand.models.post_models.credentialDocuementEmail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One document, named by its key: a credential picked for the email request, or a sign-up
 * document with its label, upload path and required flag. Two DocumentKeys are equal when their
 * keys are, so a list can be searched with a key-only instance.
 */
public class DocumentKey implements Parcelable {

    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;
    @SerializedName("path")
    public String path;
    @SerializedName("required")
    public boolean required;

    public DocumentKey() {
    }

    /**
     * A key-only instance, which is enough to find the full entry through equals.
     */
    public DocumentKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentKey)) return false;
        // Objects.equals treats two null keys as equal, so all entries without a key match each
        // other.
        return Objects.equals(key, ((DocumentKey) o).key);
    }

    @Override
    public int hashCode() {
        // Built from key alone to agree with equals. Changing key while the entry sits in a hash
        // set leaves it under the old hash.
        return Objects.hashCode(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(path);
        // The boolean travels as one byte, 1 for true and 0 for false, and the read side treats
        // any nonzero byte as true.
        dest.writeByte((byte) (required ? 1 : 0));
    }

    /**
     * Reads follow the write order key, value, path, required. A new field has to be added at the
     * same position in both places.
     */
    protected DocumentKey(Parcel in) {
        key = in.readString();
        value = in.readString();
        path = in.readString();
        required = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DocumentKey> CREATOR = new Parcelable.Creator<DocumentKey>() {
        @Override
        public DocumentKey createFromParcel(Parcel source) {
            return new DocumentKey(source);
        }

        @Override
        public DocumentKey[] newArray(int size) {
            return new DocumentKey[size];
        }
    };
}
