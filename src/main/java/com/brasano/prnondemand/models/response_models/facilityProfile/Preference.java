/*
 * Represents one toggleable facility preference, read from the JSON keys field, value and text,
 * with the integer value exposed as a boolean.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;

public class Preference {
    @SerializedName("field")
    private String id;
    @SerializedName("value")
    private Integer status;
    @SerializedName("text")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        // Unboxes status, so it must be non-null. It is true only when status is 1.
        return status == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores true as 1 and false as 0, so isStatus reads it back. A null argument fails when
     * unboxed in the if.
     */
    public void setStatus(Boolean status) {
        if (status)
            this.status = 1;
        else
            this.status = 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
