/*
 * Carries a user date-time and time zone alongside the device's, all as strings filled through
 * setters, and compares the two date-times as text.
 */
package com.brasano.prnondemand.models.local_model;

public class UserDateTime {

    private String userDateTime;
    private String userTimeZone;
    private String deviceDateTime;
    private String deviceTimeZone;

    public String getDeviceDateTime() {
        return deviceDateTime;
    }

    public String getDeviceTimeZone() {
        return deviceTimeZone;
    }

    public String getUserDateTime() {
        return userDateTime;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }
    /**
     * Compares only the two date-time strings, ignoring case; the time zones play no part, so
     * "10:00" in one zone and "10:00" in another count as equal. Throws NullPointerException if
     * userDateTime was never set, while a null deviceDateTime simply gives false.
     */
    public boolean isTimeEqual(){
        return userDateTime.equalsIgnoreCase(deviceDateTime);
    }

    public void setDeviceDateTime(String deviceDateTime) {
        this.deviceDateTime = deviceDateTime;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        this.deviceTimeZone = deviceTimeZone;
    }

    public void setUserDateTime(String userDateTime) {
        this.userDateTime = userDateTime;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }
}
