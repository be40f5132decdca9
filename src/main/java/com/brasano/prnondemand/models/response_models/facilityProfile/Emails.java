/*
 * Data holder for an email record that Gson fills by matching snake_case JSON keys to camelCase
 * fields. Timestamps and expired are raw Strings that are never parsed here. The verification flag
 * is an Integer, not a boolean. Each getter and setter only reads or writes its field.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;

public class Emails {

/**
 * Stored as received. Any date comparison needs parsing outside this class.
 */
@SerializedName("created_at")
private String createdAt;
@SerializedName("email")
private String email;
/**
 * A String, not a boolean or date, so callers must read its format themselves.
 */
@SerializedName("expired")
private String expired;
@SerializedName("id")
private Integer id;
/**
 * Compare it with equals, or check it for null first. Unboxing a null value into an int throws
 * NullPointerException.
 */
@SerializedName("is_verified")
private Integer isVerified;
@SerializedName("token")
private String token;
@SerializedName("tos_ip")
private String tosIp;
@SerializedName("tos_timestamp")
private String tosTimestamp;
@SerializedName("updated_at")
private String updatedAt;
@SerializedName("user_type")
private String userType;

public String getCreatedAt() {
return createdAt;
}

public String getEmail() {
return email;
}

public String getExpired() {
return expired;
}

public Integer getId() {
return id;
}

/**
 * Returns the raw Integer and does not turn it into true or false.
 */
public Integer getIsVerified() {
return isVerified;
}

public String getToken() {
return token;
}

public String getTosIp() {
return tosIp;
}

public String getTosTimestamp() {
return tosTimestamp;
}

public String getUpdatedAt() {
return updatedAt;
}

public String getUserType() {
return userType;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public void setEmail(String email) {
this.email = email;
}

public void setExpired(String expired) {
this.expired = expired;
}

public void setId(Integer id) {
this.id = id;
}

public void setIsVerified(Integer isVerified) {
this.isVerified = isVerified;
}

public void setToken(String token) {
this.token = token;
}

public void setTosIp(String tosIp) {
this.tosIp = tosIp;
}

public void setTosTimestamp(String tosTimestamp) {
this.tosTimestamp = tosTimestamp;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

public void setUserType(String userType) {
this.userType = userType;
}

}
