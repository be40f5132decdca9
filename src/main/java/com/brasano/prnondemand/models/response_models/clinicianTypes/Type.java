package com.brasano.prnondemand.models.response_models.clinicianTypes;

import com.google.gson.annotations.SerializedName;

/**
 * One clinician type or facility skill. Lists of it are sorted by id, and toString gives the name
 * shown in the pickers.
 */
public class Type implements Comparable<Type> {

    @SerializedName("id")
    private Integer id;
    @SerializedName("type_name")
    private String typeName;

    public Integer getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Same value as getTypeName, under the name the sign-up screen reads.
     */
    public String getClinicianType() {
        return typeName;
    }

    /**
     * Same value as getId, under the name the sign-up screen reads.
     */
    public Integer getClinicianTypeId() {
        return id;
    }

    @Override
    public int compareTo(Type other) {
        return Integer.compare(id, other.id);
    }

    @Override
    public String toString() {
        return typeName;
    }
}
