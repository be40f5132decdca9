/*
 * One day of availability: the day name and number plus three shift flags kept as raw strings. The
 * getters turn each flag into a boolean that is true only for the string "1", while the setters
 * take raw strings. Callers therefore write "1" to turn a shift on and read back booleans.
 * facilityId and contactId are Strings here.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;

public class FATextAvailability {

@SerializedName("admin_facility")
private String adminFacility;
@SerializedName("contact_id")
private String contactId;
@SerializedName("created_at")
private String createdAt;
@SerializedName("day_name")
private String dayName;
/**
 * The day number is an Integer, so it is null when the key is absent.
 */
@SerializedName("day_number")
private Integer dayNumber;
/**
 * Gson fills these from the JSON as raw strings, and they are read only through the boolean
 * getters below.
 */
@SerializedName("day_shift")
private String dayShift;
@SerializedName("evening_shift")
private String eveningShift;
@SerializedName("facility_id")
private String facilityId;
@SerializedName("id")
private Integer id;
@SerializedName("midnight_shift")
private String midnightShift;
@SerializedName("updated_at")
private String updatedAt;

public String getAdminFacility() {
return adminFacility;
}

public String getContactId() {
return contactId;
}

public String getCreatedAt() {
return createdAt;
}

public String getDayName() {
return dayName;
}

public Integer getDayNumber() {
return dayNumber;
}

/**
 * The comparison puts the constant first, so a null field gives false instead of throwing. For
 * example, "1" gives true, while "0", null, "" and "true" all give false.
 */
public boolean getDayShift() {
    return "1".equalsIgnoreCase(dayShift);
}

public boolean getEveningShift() {
    return "1".equalsIgnoreCase(eveningShift);
}

public String getFacilityId() {
return facilityId;
}

public Integer getId() {
return id;
}

/**
 * Uses the same "1" test as the day and evening shifts.
 */
public boolean  getMidnightShift() {
    return "1".equalsIgnoreCase(midnightShift);
}

public String getUpdatedAt() {
return updatedAt;
}

public void setAdminFacility(String adminFacility) {
this.adminFacility = adminFacility;
}

public void setContactId(String contactId) {
this.contactId = contactId;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public void setDayName(String dayName) {
this.dayName = dayName;
}

public void setDayNumber(Integer dayNumber) {
this.dayNumber = dayNumber;
}

/**
 * Takes a String even though the getter returns a boolean. Pass "1" to make getDayShift return
 * true; any other value, or null, makes it return false.
 */
public void setDayShift(String dayShift) {
this.dayShift = dayShift;
}

public void setEveningShift(String eveningShift) {
this.eveningShift = eveningShift;
}

public void setFacilityId(String facilityId) {
this.facilityId = facilityId;
}

public void setId(Integer id) {
this.id = id;
}

/**
 * Uses the same convention as the other shift setters: only "1" reads back as true.
 */
public void setMidnightShift(String midnightShift) {
this.midnightShift = midnightShift;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

}
