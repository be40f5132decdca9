/*
 * Plain data holder for a payment-card record that Gson fills by matching snake_case JSON keys to
 * camelCase fields. The address fields, dynamicLast4, name and tokenizationMethod are typed as
 * Object, so they accept any JSON value. Gson turns a JSON string into String, a number into
 * Double, an object into a map and null into null. Callers must check the runtime type before
 * using these values. There is no logic beyond plain getters and setters, and missing keys leave
 * fields null.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Card {

/**
 * Because the type is Object, a JSON string here comes back as a String. Casting it to any other
 * type fails at runtime.
 */
@SerializedName("address_city")
private Object addressCity;
@SerializedName("address_country")
private Object addressCountry;
@SerializedName("address_line1")
private Object addressLine1;
/**
 * The check fields share the Object typing of the address fields, so their values also need a type
 * check before use.
 */
@SerializedName("address_line1_check")
private Object addressLine1Check;
@SerializedName("address_line2")
private Object addressLine2;
@SerializedName("address_state")
private Object addressState;
@SerializedName("address_zip")
private Object addressZip;
@SerializedName("address_zip_check")
private Object addressZipCheck;
/**
 * Kept as raw Strings, with no check against any set of allowed values.
 */
@SerializedName("brand")
private String brand;
@SerializedName("country")
private String country;
@SerializedName("customer")
private String customer;
@SerializedName("cvc_check")
private String cvcCheck;
/**
 * Typed as Object, unlike last4, which is a String. A numeric value here would come back as a
 * Double and lose any leading zeros.
 */
@SerializedName("dynamic_last4")
private Object dynamicLast4;
/**
 * Gson reads these as whole numbers. A fractional value such as 1.5 makes parsing fail instead of
 * being rounded.
 */
@SerializedName("exp_month")
private Integer expMonth;
/**
 * Unboxing a null expMonth or expYear into an int throws NullPointerException, so check for null
 * before doing arithmetic with them.
 */
@SerializedName("exp_year")
private Integer expYear;
@SerializedName("fingerprint")
private String fingerprint;
@SerializedName("funding")
private String funding;
@SerializedName("id")
private String id;
/**
 * A String keeps leading zeros, so "0042" stays four characters.
 */
@SerializedName("last4")
private String last4;
/**
 * Elements are untyped and are built the same way as the Object fields. The field stays null when
 * the key is absent.
 */
@SerializedName("metadata")
private List<Object> metadata = null;
@SerializedName("name")
private Object name;
@SerializedName("number")
private String number;
@SerializedName("object")
private String object;
@SerializedName("tokenization_method")
private Object tokenizationMethod;

/**
 * Returns whatever Gson built, possibly null. Convert it with a type check, not a direct cast.
 */
public Object getAddressCity() {
return addressCity;
}

public Object getAddressCountry() {
return addressCountry;
}

public Object getAddressLine1() {
return addressLine1;
}

public Object getAddressLine1Check() {
return addressLine1Check;
}

public Object getAddressLine2() {
return addressLine2;
}

public Object getAddressState() {
return addressState;
}

public Object getAddressZip() {
return addressZip;
}

public Object getAddressZipCheck() {
return addressZipCheck;
}

public String getBrand() {
return brand;
}

public String getCountry() {
return country;
}

public String getCustomer() {
return customer;
}

public String getCvcCheck() {
return cvcCheck;
}

public Object getDynamicLast4() {
return dynamicLast4;
}

/**
 * Returns the boxed value, so comparisons between two cards must use equals, not ==.
 */
public Integer getExpMonth() {
return expMonth;
}

public Integer getExpYear() {
return expYear;
}

public String getFingerprint() {
return fingerprint;
}

public String getFunding() {
return funding;
}

public String getId() {
return id;
}

public String getLast4() {
return last4;
}

/**
 * Returns the stored list itself, so changes made through it affect this card.
 */
public List<Object> getMetadata() {
return metadata;
}

public Object getName() {
return name;
}

public String getNumber() {
return number;
}

public String getObject() {
return object;
}

public Object getTokenizationMethod() {
return tokenizationMethod;
}

/**
 * Any object is accepted because the field is untyped. Serializing again writes back whatever type
 * was set.
 */
public void setAddressCity(Object addressCity) {
this.addressCity = addressCity;
}

public void setAddressCountry(Object addressCountry) {
this.addressCountry = addressCountry;
}

public void setAddressLine1(Object addressLine1) {
this.addressLine1 = addressLine1;
}

public void setAddressLine1Check(Object addressLine1Check) {
this.addressLine1Check = addressLine1Check;
}

public void setAddressLine2(Object addressLine2) {
this.addressLine2 = addressLine2;
}

public void setAddressState(Object addressState) {
this.addressState = addressState;
}

public void setAddressZip(Object addressZip) {
this.addressZip = addressZip;
}

public void setAddressZipCheck(Object addressZipCheck) {
this.addressZipCheck = addressZipCheck;
}

public void setBrand(String brand) {
this.brand = brand;
}

public void setCountry(String country) {
this.country = country;
}

public void setCustomer(String customer) {
this.customer = customer;
}

public void setCvcCheck(String cvcCheck) {
this.cvcCheck = cvcCheck;
}

public void setDynamicLast4(Object dynamicLast4) {
this.dynamicLast4 = dynamicLast4;
}

public void setExpMonth(Integer expMonth) {
this.expMonth = expMonth;
}

public void setExpYear(Integer expYear) {
this.expYear = expYear;
}

public void setFingerprint(String fingerprint) {
this.fingerprint = fingerprint;
}

public void setFunding(String funding) {
this.funding = funding;
}

public void setId(String id) {
this.id = id;
}

public void setLast4(String last4) {
this.last4 = last4;
}

public void setMetadata(List<Object> metadata) {
this.metadata = metadata;
}

public void setName(Object name) {
this.name = name;
}

public void setNumber(String number) {
this.number = number;
}

public void setObject(String object) {
this.object = object;
}

public void setTokenizationMethod(Object tokenizationMethod) {
this.tokenizationMethod = tokenizationMethod;
}

}
